// Stand-in for the TopOn (AnyThink) ad SDK: splash ad. No ad is served: loadAd reports onNoAdError.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;

import java.util.Map;

/**
 * Setters drop their values, unlike the SDK's builder, which keeps them.
 */
public class ATSplashAd {
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, Object requestInfo, ATSplashAdListener listener, int timeout) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void loadAd() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onNoAdError(new AdError("ads not available")));
        }
    }

    /**
     * Does nothing here, unlike the SDK, which shows the loaded splash ad in the container.
     */
    public void show(Activity activity, ViewGroup container) {
    }

    public static void checkSplashDefaultConfigList(Context context, String placementId, Map<String, Object> extra) {
    }
}
