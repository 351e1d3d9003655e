/*
 * Every overload funnels into showToast(String?), which drops null or empty text and posts a short
 * toast with the app context on the UI thread.
 */
package com.zendelia.funlife.utils.ext

import android.widget.Toast
import androidx.annotation.StringRes
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils

/**
 * 短提示；空内容不提示，可在任意线程调用
 */
fun showToast(msg: String?) {
    if (msg.isNullOrEmpty()) return
    ThreadUtils.runOnUiThread {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show()
    }
}

fun showToast(@StringRes id: Int) {
    showToast(Utils.getApp().getString(id))
}

@JvmName("showToastExt")
fun String?.showToast() {
    showToast(this)
}
