// Stand-in for the TopOn (AnyThink) ad SDK: no ad network is linked into this build.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    public static void init(Context context, String appId, String appKey) {
    }

    public static String getSDKVersionName() {
        return "none";
    }
}
