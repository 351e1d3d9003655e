// Stand-in for the Tencent GDT ad SDK: no ad network is linked into this build.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static String getIntegrationSDKVersion() {
        return "none";
    }
}
