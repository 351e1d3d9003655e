// Stand-in for the TopOn (AnyThink) ad SDK: native ad load callbacks (only onNativeAdLoadFail ever fires).
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError adError);
}
