// Stand-in for the Pangle (bytedance openadsdk) ad SDK: hands out loaders that serve no ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    public String getSDKVersion() {
        return "none";
    }
}
