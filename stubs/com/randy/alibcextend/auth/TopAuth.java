// Stand-in for the alibcextend Taobao authorisation add-on: no Taobao authorisation in this build,
// so the dialog answers through onError and no token is ever issued.
package com.randy.alibcextend.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class TopAuth {
    public static void showAuthDialog(Activity activity, int iconRes, String appName, String appKey, AuthCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onError("-1", "Taobao authorisation not available"));
        }
    }
}
