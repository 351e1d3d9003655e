/*
 * Converts sizes between dp, px and sp and reads screen metrics. dpToPx and pxToDp do not use
 * system density; they treat the screen width as 360 units.
 */
package com.zendelia.funlife.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DeviceUtils {
    public static int dpToPx(Context context, float dpValue) {
        // On a 1080 px wide screen one unit is 3 px, so dpToPx(10) is (int)(30 + 0.5) = 30.
        float scale = 360;
        return (int) (dpValue * (context.getResources().getDisplayMetrics().widthPixels / scale) + 0.5f);
    }

    public static int pxToDp(Context context, int pxValue) {
        float scale = 360;
        // The inverse of dpToPx on the same 1080 px screen: 30 px gives (30 − 0.5) / 3 = 9.83,
        // which truncates to 9.
        return (int) ((pxValue - 0.5f) / (context.getResources().getDisplayMetrics().widthPixels / scale));
    }

    public static float spToPx(Context context, float sp) {
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return sp * scale;
    }

    /**
     * 获取手机屏幕
     *
     * @param activity
     * @return
     */
    public static DisplayMetrics getScreenPix(Activity activity) {
        DisplayMetrics metric = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric;
    }

    /**
     * 获取屏幕宽度
     *
     * @param activity
     * @return
     */
    public static float getScreenWidth(Activity activity) {
        WindowManager wm = (WindowManager) activity.getSystemService(Activity.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        // Returns the width in dp using system density; it is 0 when the window service is
        // missing.
        return dm.widthPixels / dm.density;
    }
}
