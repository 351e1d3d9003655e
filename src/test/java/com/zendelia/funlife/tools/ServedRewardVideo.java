package com.zendelia.funlife.tools;

import android.app.Activity;

import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * For tests where the ad network serves the rewarded video: it loads, plays, rewards and closes. Use with
 * {@code @Config(shadows = ServedRewardVideo.class, instrumentedPackages = "com.anythink.rewardvideo")}.
 */
@Implements(ATRewardVideoAd.class)
public class ServedRewardVideo {
    private ATRewardVideoListener listener;

    @Implementation
    protected void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void load() {
        listener.onRewardedVideoAdLoaded();
    }

    @Implementation
    protected void show(Activity activity) {
        listener.onRewardedVideoAdPlayStart(null);
        listener.onReward(null);
        listener.onRewardedVideoAdClosed(null);
    }
}
