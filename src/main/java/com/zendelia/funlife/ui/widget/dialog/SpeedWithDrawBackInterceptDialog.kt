/*
 * Shows a non-cancellable back-press intercept popup whose two buttons both dismiss it and store
 * false through ConfigUtils.setSpeedBack.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zendelia.funlife.R
import com.zendelia.funlife.utils.ConfigUtils

class SpeedWithDrawBackInterceptDialog : BaseDialogFragment() {
    override fun getLayoutResource(): Int {
        return R.layout.dialog_speed_back
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back and outside taps are blocked, so only the two listeners below can close the dialog,
        // and each writes the same flag.
        isCancelable = false
        this.view?.findViewById<ImageView>(R.id.btn_cancel)?.setOnClickListener {
            this.dismiss()
            ConfigUtils.setSpeedBack(context, false)
        }
        this.view?.findViewById<TextView>(R.id.tv_continue)?.setOnClickListener {
            this.dismiss()
            ConfigUtils.setSpeedBack(context, false)
        }
    }
}
