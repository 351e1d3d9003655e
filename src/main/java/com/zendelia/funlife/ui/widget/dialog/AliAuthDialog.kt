/*
 * Shows a dialog asking the user to start an authorization step; the start button runs the
 * optional auth callback and then dismisses, while the close icon cancels.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.zendelia.funlife.R

class AliAuthDialog(val mContext: Context, val linkUrl: String?, val auth: (() -> Unit)?) :
    Dialog(mContext, R.style.wechat_dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_dialog_ali_auth)
        // The back key cannot close it, so the two buttons are the only way out.
        setCancelable(false)
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            cancel()
        }
        findViewById<TextView>(R.id.btn_start_auth).apply {
            setOnClickListener {
                auth?.invoke()
                this@AliAuthDialog.dismiss()
            }
        }
    }
}
