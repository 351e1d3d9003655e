// Stands in for the skeleton library (com.ethanhua.skeleton.SkeletonScreen).
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
