// Stand-in for the Tencent GDT ad SDK: video area of a native ad (stays empty, no ad is served).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    // inflated from the app's layouts
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
