/*
 * setOnNotMultiClickListener runs block only when AntiShakeUtils.isInvalidClick returns false for
 * the clicked view. Both dp helpers delegate to DeviceUtils.dpToPx with the app context.
 */
package com.zendelia.funlife.utils.ext

import android.view.View
import com.blankj.utilcode.util.Utils
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.DeviceUtils

/**
 * 防连点的点击事件（同一 view 1 秒内只响应一次）
 */
fun View.setOnNotMultiClickListener(block: (View) -> Unit) {
    setOnClickListener {
        if (!AntiShakeUtils.isInvalidClick(it)) {
            block(it)
        }
    }
}

/** dp 转 px */
@JvmName("getDpValue")
fun Int.getDp(): Int = getDp(this)

/** dp 转 px */
fun getDp(value: Int): Int = DeviceUtils.dpToPx(Utils.getApp(), value.toFloat())
