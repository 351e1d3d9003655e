// Stand-in for Alibaba's UTDevice (utdid) device-id SDK: no device id is issued in this build.
package com.ut.device;

import android.content.Context;

public class UTDevice {
    public static String getUtdid(Context context) {
        return "";
    }
}
