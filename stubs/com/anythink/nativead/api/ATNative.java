// Stand-in for the TopOn (AnyThink) ad SDK: native ad loader. No ad is served: makeAdRequest
// reports onNativeAdLoadFail and getNativeAd returns null.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATNative {
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void makeAdRequest() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoadFail(new AdError("ads not available")));
        }
    }

    public NativeAd getNativeAd() {
        return null;
    }
}
