/*
 * Shows a non-cancelable dialog with an amount. One button runs the caller's callback and then
 * dismisses, and a close icon only dismisses.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zendelia.funlife.R
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener

//额度获得
class GetWithdrawQuotaDialog(private val amount: String? = "", val click: () -> Unit = {}) :
    BaseDialogFragment() {
    override fun getLayoutResource(): Int {
        return R.layout.dialog_withdraw_quota_get
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false

        this.view?.findViewById<TextView>(R.id.tv_money)?.text = amount

        // setOnNotMultiClickListener guards this against repeated taps. The callback is invoked
        // before dismiss.
        this.view?.findViewById<TextView>(R.id.tv_go_see)?.setOnNotMultiClickListener {
            click.invoke()
            dismiss()
        }
        this.view?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener { dismiss() }
    }

}
