package com.zendelia.funlife.utils;

import android.view.View;

import com.zendelia.funlife.R;

public class AntiShakeUtils {
    private static final long INTERNAL_TIME = 1000;

    /**
     * 默认设置 view 点击时间间隔为 1秒
     * @param target view 正在被点击的对象
     * @return false：没有被快速多次点击
     */
    public static boolean isInvalidClick(View target) {
        return isInvalidClick(target, INTERNAL_TIME);
    }

    /**
     * 自定义 view 点击间隔时间
     * @param target view 正在被点击的对象
     * @param internalTime 限制点击的时间
     * @return false：没有被快速多次点击
     */
    public static boolean isInvalidClick(View target, long internalTime) {
        long currentTime = System.currentTimeMillis();
        Object flag = target.getTag(R.id.last_click_time);

        // The first click on a view has no stored time and is always accepted.
        if (null == flag) {
            target.setTag(R.id.last_click_time, currentTime);
            return false;
        }
        long lastClickTime = (long) flag;
        // Only an accepted click refreshes the stored time, so the gap is measured from the last
        // accepted click, not the last tap. Taps at 0, 600 and 1100 ms: 600 is rejected and 1100
        // is accepted.
        boolean isInvalidClick = currentTime - lastClickTime < internalTime;
        if (!isInvalidClick) {
            target.setTag(R.id.last_click_time, currentTime);
        }
        return isInvalidClick;
    }
}
