package com.zendelia.funlife.tools;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * For tests where the ad network serves the rewarded video of a placement: it loads, plays, rewards and closes (a
 * load without a placement fails). Use with
 * {@code @Config(shadows = ServedRewardVideo.class, instrumentedPackages = "com.anythink.rewardvideo")}.
 */
@Implements(ATRewardVideoAd.class)
public class ServedRewardVideo {
    private ATRewardVideoListener listener;
    private String placementId;

    @Implementation
    protected void __constructor__(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Implementation
    protected void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void load() {
        if (placementId == null || placementId.isEmpty()) {
            listener.onRewardedVideoAdFailed(new AdError("no placement"));
        } else {
            listener.onRewardedVideoAdLoaded();
        }
    }

    @Implementation
    protected void show(Activity activity) {
        listener.onRewardedVideoAdPlayStart(null);
        listener.onReward(null);
        listener.onRewardedVideoAdClosed(null);
    }
}
