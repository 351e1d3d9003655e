/*
 * Shows a payment-choice dialog with two exits: btn_close only dismisses, and iv_qg dismisses and
 * then passes the chosen pay type to onClick.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import com.zendelia.funlife.R

class OnePayInterceptDialog(
    val onClick: ((type: Int) -> Unit)?
) : BaseDialogFragment() {

    override fun getLayoutResource() = R.layout.dialog_one_pay_intercept

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        view?.findViewById<ImageView>(R.id.btn_close)
            ?.setOnClickListener { dismiss() }
        view?.findViewById<ImageView>(R.id.iv_qg)?.setOnClickListener {
            dismiss()
            // rb_zfb checked gives 2; any other state, including neither radio button checked,
            // gives 1.
            val payType: Int = if (view.findViewById<RadioButton>(R.id.rb_zfb).isChecked) 2 else 1
            onClick?.invoke(payType)
        }

    }


}
