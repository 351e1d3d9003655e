// Stand-in for the Shanyan one-key login SDK: no carrier sign-in in this build. openLoginAuth
// answers that the auth page could not be opened, so the app falls back to its SMS login.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    /** Result code for "the auth page did not open" (success would be 1000). */
    public static final int CODE_NOT_AVAILABLE = 1023;
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
    }

    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
    }

    public void openLoginAuth(boolean showLoading, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        if (openListener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    openListener.getOpenLoginAuthStatus(CODE_NOT_AVAILABLE, "one-key login not available"));
        }
    }

    public void finishAuthActivity() {
    }

    public void setLoadingVisibility(boolean visible) {
    }
}
