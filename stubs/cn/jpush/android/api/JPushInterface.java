// Stand-in for the JPush push SDK: no push service in this build, so the device has no registration id.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void init(Context context) {
    }

    public static void reportNotificationOpened(Context context, String msgId, byte romType) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
