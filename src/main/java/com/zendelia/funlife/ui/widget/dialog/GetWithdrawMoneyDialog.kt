/*
 * Shows a cash reward amount in a dialog that cannot be cancelled. The continue button calls
 * loadAd with the activity, the reward's appCodeSeat, 106 and "", and then dismisses; the close
 * icon only dismisses. When isDouble is set, the title, tip and button texts switch to the
 * doubling versions.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.CashRewardBean
import com.zendelia.funlife.utils.ext.loadAd
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener

class GetWithdrawMoneyDialog(
    private val mContext: Activity? = null,
    private val rewardBean: CashRewardBean? = null,
    private val isDouble: Boolean = false,
) : BaseDialogFragment() {

    override fun getLayoutResource(): Int {
        return R.layout.dialog_withdraw_get
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        view?.findViewById<TextView>(R.id.tv_money)?.text = rewardBean?.amount
        view?.findViewById<TextView>(R.id.tv_go_on)?.setOnNotMultiClickListener {
            loadAd(mContext, rewardBean?.appCodeSeat, 106, "")
            dismiss()
        }
        view?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }
        if (isDouble) {
            view?.findViewById<TextView>(R.id.tv_title)?.let {
                // A null amount counts as 0.0, so it gets the failure title, as does any value at
                // or below zero. For example, "0.5" gives the success title.
                it.text = if ((rewardBean?.amount?.toDouble() ?: 0.0) <= 0) "翻倍失败" else "恭喜翻倍成功"
            }
            view?.findViewById<TextView>(R.id.tv_tips)?.let {
                it.text = "看视频继续翻倍"
            }
            view?.findViewById<TextView>(R.id.tv_go_on)?.let {
                it.text = "再翻两倍"
            }
        }
    }
}
