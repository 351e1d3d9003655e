// Stands in for the skeleton library (com.ethanhua.skeleton.Skeleton): Skeleton.bind(view) starts a builder.
package com.ethanhua.skeleton;

import android.view.View;

public class Skeleton {

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
