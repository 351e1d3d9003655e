// Stand-in for the TopOn (AnyThink) ad SDK: banner view that stays empty; loadAd reports onBannerFailed.
package com.anythink.banner.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.anythink.core.api.AdError;

public class ATBannerView extends FrameLayout {
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    /**
     * Always posts onBannerFailed; the real SDK requests an ad and can report onBannerLoaded.
     */
    public void loadAd() {
        ATBannerListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onBannerFailed(new AdError("ads not available")));
        }
    }

    public void destroy() {
        listener = null;
    }
}
