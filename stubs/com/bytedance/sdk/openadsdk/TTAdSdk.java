// Stand-in for the Pangle (bytedance openadsdk) ad SDK: no ad network is linked into this build.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
