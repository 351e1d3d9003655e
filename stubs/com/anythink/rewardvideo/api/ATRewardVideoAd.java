// Stand-in for the TopOn (AnyThink) ad SDK: rewarded video. No ad is served: load reports
// onRewardedVideoAdFailed, show does nothing and no reward is ever given.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

public class ATRewardVideoAd {
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        ATRewardVideoListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onRewardedVideoAdFailed(new AdError("ads not available")));
        }
    }

    public void show(Activity activity) {
    }
}
