/*
 * Shows a small transparent tips popup next to an anchor and hides it automatically near the end
 * of a four-second countdown. The countdown starts in init, when the object is built, not when it
 * is shown, so any delay before showing shortens its time on screen. cancelTimer stops the
 * countdown without dismissing the popup.
 */
package com.zendelia.funlife.ui.widget.popupwindow

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.zendelia.funlife.R
import com.zendelia.funlife.utils.DeviceUtils

class HomeSearchTipsPopWindow(val context: Activity) : PopupWindow(context) {

    //提示框显示后4秒消失的倒计时
    private val countTimer = CountTimer(4000, 500)

    init {

        contentView = LayoutInflater.from(context).inflate(R.layout.layout_home_tips_pop, null)

        isFocusable = true

        width = WindowManager.LayoutParams.WRAP_CONTENT

        height = WindowManager.LayoutParams.WRAP_CONTENT

        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        countTimer.start()

    }

    fun cancelTimer() {

        countTimer.cancel()

    }

    override fun showAsDropDown(anchor: View?) {

        if (anchor == null) {
            return
        } else {
            // Places the popup 25 dp to the right of and 6 dp above the anchor's bottom-left
            // corner. A null anchor shows nothing.
            super.showAsDropDown(anchor, DeviceUtils.dpToPx(context, 25f), -DeviceUtils.dpToPx(context, 6f))
        }

    }

    private inner class CountTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            cancel()
        }

        override fun onTick(millisUntilFinished: Long) {

            //剩余时间小于1秒时,进行弹框的消失操作
            if (millisUntilFinished < 1000 && isShowing) {

                dismiss()

            }

        }

    }

}
