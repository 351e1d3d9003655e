/*
 * Shows a centered, full-width Dialog with a countdown and a buy button, tied to a BaseActivity.
 * onCreate sizes the window and wires the button. It then starts a CountDownTimer that pushes the
 * remaining time into the CountdownView once a second and dismisses the dialog when time runs out.
 * The overridden dismiss cancels the timer and stops the view, so neither an early close nor a
 * timeout leaves a timer running. show does nothing when ActivityUtil.isDestroy reports the
 * activity.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.iwgang.countdownview.CountdownView
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.utils.ActivityUtil
import com.zendelia.funlife.utils.AntiShakeUtils

class FirstOrderBagDialog2(private val context: BaseActivity, private val time: Long? = 0) :
    Dialog(context, R.style.wechat_dialog) {
    private var downTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_dialog_first_order_bag_2)
        val window = window
        val lp = window?.attributes
        window?.setGravity(Gravity.CENTER)
        window?.windowManager
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
        // Outside touches cancel the dialog, which goes through the overridden dismiss and so also
        // stops the timer.
        setCanceledOnTouchOutside(true)
        initView()
        initData()
    }

    private fun initData() {
        // checkNotNull throws if time is null. For example, 5000 ticks about once a second down to
        // zero and then dismisses, while 0 finishes almost at once.
        if (checkNotNull(time) >= 0) {
            findViewById<CountdownView>(R.id.tv_time_down)?.updateShow(time)
            // 倒计时刷新展示，结束后关闭弹窗
            downTimer = object : CountDownTimer(time, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    findViewById<CountdownView>(R.id.tv_time_down)?.updateShow(millisUntilFinished)
                }

                override fun onFinish() {
                    dismiss()
                }
            }
            downTimer?.start()
        }
    }


    private fun initView() {
        val buyBtn = findViewById<TextView>(R.id.btn_bag_dialog_buy)
        buyBtn?.setOnClickListener {
            // Clicks that AntiShakeUtils.isInvalidClick flags are dropped. If no listener has been
            // set, a valid click also does nothing.
            val checkedClick = AntiShakeUtils.isInvalidClick(it)
            if (checkedClick) {
                return@setOnClickListener
            }
            mBuyClickListener?.buyClick(it)
        }
    }

    override fun dismiss() {
        downTimer?.cancel()
        findViewById<CountdownView>(R.id.tv_time_down)?.stop()
        super.dismiss()
    }

    private var mBuyClickListener: OnBuyClickListener? = null

    interface OnBuyClickListener {
        fun buyClick(view: View)
    }

    override fun show() {
        if (ActivityUtil.isDestroy(context)) {
            return
        }
        super.show()
    }

    fun setOnBuyClickListener(onBuyClickListener: OnBuyClickListener) {
        this.mBuyClickListener = onBuyClickListener
    }
}
