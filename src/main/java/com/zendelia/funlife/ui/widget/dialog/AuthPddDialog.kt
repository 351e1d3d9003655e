/*
 * Dialog fragment with a close icon and an authorize button; the button dismisses first and then
 * runs the optional authClick callback.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zendelia.funlife.R

class AuthPddDialog() : BaseDialogFragment() {

    /**
     * The no-argument primary constructor lets the framework re-create the fragment; a re-created
     * instance has a null authClick, so the button then only dismisses.
     */
    constructor(authClick: (() -> Unit)?) : this() {
        this.authClick = authClick
    }

    private var authClick: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.btn_pdd_auth)?.setOnClickListener {
            dismiss()
            authClick?.invoke()
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.dialog_auth_pdd
    }

}
