// Stand-in for the TopOn (AnyThink) ad SDK: no ad network is linked into this build.
package com.anythink.core.api;

public class ATSDK {
    public static String getSDKVersionName() {
        return "none";
    }
}
