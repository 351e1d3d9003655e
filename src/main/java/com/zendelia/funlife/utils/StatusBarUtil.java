/*
 * Adjusts the status bar through utilcode's BarUtils: a transparent bar with an optional dark tint
 * and a view offset, light or dark icons, and a height lookup. Null activities are ignored.
 */
package com.zendelia.funlife.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;

/**
 * 状态栏：沉浸、深浅色图标、高度
 */
public class StatusBarUtil {

    /**
     * 内容延伸到状态栏下；alpha 为状态栏上黑色遮罩的透明度（0 为全透明），needOffsetView 下移一个状态栏高度
     */
    public static void setTranslucentForImageViewInFragment(Activity activity, int alpha, View needOffsetView) {
        if (activity == null) {
            return;
        }
        BarUtils.transparentStatusBar(activity);
        // alpha goes into Color.argb, so its range is 0–255. For example, 64 lays about 25% black
        // over the content, and 0 keeps the bar fully transparent.
        if (alpha > 0) {
            BarUtils.setStatusBarColor(activity, Color.argb(alpha, 0, 0, 0));
        }
        if (needOffsetView != null) {
            // The top margin keeps this view from sitting under the now-transparent status bar.
            BarUtils.addMarginTopEqualStatusBarHeight(needOffsetView);
        }
    }

    /** 浅色状态栏：深色图标文字 */
    public static void setLightMode(Activity activity) {
        if (activity != null) {
            BarUtils.setStatusBarLightMode(activity, true);
        }
    }

    /** 深色状态栏：浅色图标文字 */
    public static void setDarkMode(Activity activity) {
        if (activity != null) {
            BarUtils.setStatusBarLightMode(activity, false);
        }
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform dimen status_bar_height and falls back to BarUtils when that
        // identifier is not found.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : BarUtils.getStatusBarHeight();
    }
}
