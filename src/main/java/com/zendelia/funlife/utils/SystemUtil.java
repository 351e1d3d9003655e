/*
 * Reads the device model and brand from Build, and looks up a device identifier once, then keeps
 * it in a static field.
 */
package com.zendelia.funlife.utils;

import android.os.Build;

import com.blankj.utilcode.util.PhoneUtils;

public class SystemUtil {
    public static String IMEI = "null";
    public static String DEVICE_ID = "null";

    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getImei() {
        // The text null means the lookup has not run yet. Any result replaces it, even an empty
        // one, so later calls just return the cached value.
        if ("null".equals(DEVICE_ID)) {
            try {
                String imei = "";
                // On Android 10 and newer no lookup is made, and the cached value becomes empty.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
                    imei = PhoneUtils.getDeviceId();
                }
                DEVICE_ID = imei == null ? "" : imei;
                return DEVICE_ID;
            } catch (Exception e) {
                DEVICE_ID = "";
                return DEVICE_ID;
            }
        } else {
            return DEVICE_ID;
        }
    }
}
