// Stand-in for the Alibc (Baichuan) e-commerce SDK: Taobao sign-in. There is no Taobao sign-in in
// this build: nobody is ever signed in and every call answers through onFailure.
package com.alibaba.alibclogin;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return false;
    }

    public void showLogin(AlibcLoginCallback callback) {
        fail(callback);
    }

    public void logout(AlibcLoginCallback callback) {
        fail(callback);
    }

    private static void fail(AlibcLoginCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(-1, "Taobao sign-in not available"));
        }
    }
}
