// Stand-in for the Tencent GDT ad SDK: set-up; no ad network is linked into this build.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    public static void init(Context context, String appId) {
    }
}
