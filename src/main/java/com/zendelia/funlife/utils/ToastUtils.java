/*
 * Static helpers that pass a message or a string resource straight to ToastExtKt.showToast.
 */
package com.zendelia.funlife.utils;

import android.content.Context;

import com.zendelia.funlife.utils.ext.ToastExtKt;

public class ToastUtils {

    /**
     * The Context is not used; only msg is forwarded.
     */
    public static void showMessage(final Context act, final String msg) {
        ToastExtKt.showToast(msg);
    }

    /**
     * duration is not forwarded, so the toast length is whatever showToast uses.
     */
    public static void showMessageDuration(final String msg, final int duration) {
        ToastExtKt.showToast(msg);
    }

    public static void shortToast(String content) {
        ToastExtKt.showToast(content);
    }

    public static void shortToast(int resourceId) {
        ToastExtKt.showToast(resourceId);
    }

}
