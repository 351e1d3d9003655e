// Stand-in for the TopOn (AnyThink) ad SDK: container view of a native ad (stays empty).
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }
}
