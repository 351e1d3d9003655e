/*
 * Unwraps ContextWrapper layers until it reaches an Activity, then reports whether that Activity
 * is finishing or destroyed. A null context, or one with no Activity underneath, counts as
 * destroyed.
 */
package com.zendelia.funlife.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ActivityUtil {

    /**
     * 页面是否已销毁（或正在结束）；取不到 Activity 时按已销毁处理
     */
    public static boolean isDestroy(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return true;
        }
        Activity activity = (Activity) context;
        return activity.isFinishing() || activity.isDestroyed();
    }
}
