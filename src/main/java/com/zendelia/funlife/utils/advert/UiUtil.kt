/*
 * Reads screen measurements in pixels from platform resources and the WindowManager.
 */
package com.zendelia.funlife.utils.advert

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

object UiUtil {

    /** 状态栏高度(px) */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Returns 0 when the platform dimen is not found.
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    }

    /** 屏幕真实高度(px)，含状态栏与导航栏 */
    @JvmStatic
    fun getRealHeight(context: Context): Int {
        // Without a WindowManager, displayMetrics is used; its height may leave out system bars.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            ?: return context.resources.displayMetrics.heightPixels
        val metrics = DisplayMetrics()
        // getRealMetrics includes the system decorations, unlike displayMetrics.
        windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics.heightPixels
    }
}
