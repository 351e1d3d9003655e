/*
 * Presents the first-order red packet with a countdown of its remaining validity, computed from
 * the server's expire time and current time. Opening the packet records a click and starts the web
 * page, and showing the dialog records an exposure. Both records carry the popup id when a
 * popupNewVo is given. The timer is kept in a field so dismiss can cancel it, and both the open
 * and close buttons leave through dismiss.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.FirstOrderBagDataBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.databinding.LayoutDialogFirstOrderBagBinding
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.DateUtil

/**
 * 首单红包弹窗：剩余有效时间倒计时，点击拆开进入首单红包页面
 */
class FirstOrderBagDialog(
    private val activity: Activity?,
    private val data: FirstOrderBagDataBean.DataBean?,
    private val popupNewVo: PopupNewVo?
) : Dialog(activity!!, R.style.wechat_dialog) {

    private var downTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LayoutDialogFirstOrderBagBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        // Both times are in milliseconds; a bag without remaining time shows no timer.
        val time = (data?.expireTime ?: 0L) - (data?.nowTime ?: 0L)
        if (time > 0) {
            binding.layoutTimer.visibility = View.VISIBLE
            // The text is set once before the first tick, with seconds passed to DateUtil. For
            // example, 3723000 ms left gives 3723 s.
            binding.tvTimer.setCountDownTime(DateUtil.getTimeWithHours2(time / 1000))
            // The timer ticks every second for the remaining time. onFinish hides the timer but
            // leaves the dialog open.
            downTimer = object : CountDownTimer(time, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.tvTimer.setCountDownTime(DateUtil.getTimeWithHours2(millisUntilFinished / 1000))
                }

                override fun onFinish() {
                    binding.layoutTimer.visibility = View.GONE
                }
            }.start()
        } else {
            binding.layoutTimer.visibility = View.GONE
        }
        binding.btnOpenBag.setOnClickListener { openBag(it) }
        binding.llOpen.setOnClickListener { openBag(it) }
        binding.btnClose.setOnClickListener { dismiss() }
    }

    private fun openBag(view: View) {
        // Rapid repeated clicks are dropped, so one tap starts only one web page.
        if (AntiShakeUtils.isInvalidClick(view)) return
        // The click is reported only when a popup record exists, with its id passed as text.
        popupNewVo?.let { ClickRecordUtil.dialogPoint("click", "${it.id}") }
        activity?.startActivity(
            Intent(activity, WebContentActivity::class.java)
                .putExtra("Title", "首单红包")
                .putExtra("URL", UrlPath.URL_FIRST_ORDER_BAG)
        )
        // Closing here goes through the overridden dismiss, so the countdown is cancelled as well.
        dismiss()
    }

    override fun show() {
        super.show()
        popupNewVo?.let { ClickRecordUtil.dialogPoint("expose", "${it.id}") }
    }

    override fun dismiss() {
        // Stopping the timer keeps its ticks from updating views after the dialog is gone.
        downTimer?.cancel()
        super.dismiss()
    }
}
