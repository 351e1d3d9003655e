/*
 * Shows a dialog that cannot be cancelled, built on the withdraw layout, saying that no withdrawal
 * amount was earned. onViewCreated overwrites the layout's title, amount, tip and button text, and
 * both the button and the close icon only dismiss it.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zendelia.funlife.R

/**
 * 看视频后提现余额仍为0时的提示；与 GetWithdrawMoneyDialog 共用布局
 */
class GetNoWithdrawMoneyDialog : BaseDialogFragment() {

    override fun getLayoutResource(): Int {
        return R.layout.dialog_withdraw_get
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back key and outside taps are ignored, so the button or the close icon is the only
        // way to close the dialog.
        isCancelable = false
        view.findViewById<TextView>(R.id.tv_title)?.text = "暂未获得提现金额"
        view.findViewById<TextView>(R.id.tv_money)?.text = "0.00"
        view.findViewById<TextView>(R.id.tv_tips)?.text = "明天再来看视频领取提现金额"
        view.findViewById<TextView>(R.id.tv_go_on)?.let {
            it.text = "我知道了"
            it.setOnClickListener { dismiss() }
        }
        view.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener { dismiss() }
    }
}
