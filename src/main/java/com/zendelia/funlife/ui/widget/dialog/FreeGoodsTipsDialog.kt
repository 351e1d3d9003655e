/*
 * Shows tip text passed to the constructor; outside touches do not close it. Its only button
 * forwards to the listener set through setOnBackClickListener.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.zendelia.funlife.R

class FreeGoodsTipsDialog(mContext: Context, private val tipsContent: String) :
    Dialog(mContext, R.style.wechat_dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_dialog_free_goods_tips)
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.tv_tips)?.text = tipsContent
        // The button never dismisses the dialog itself, so with no listener set it does nothing,
        // and the dialog stays open until the listener closes it.
        findViewById<TextView>(R.id.btn_close)?.setOnClickListener {
            onBackClickListener?.onceAgainClick()
        }
    }

    private var onBackClickListener: OnBackClickListener? = null

    interface OnBackClickListener {
        fun onceAgainClick()
    }

    fun setOnBackClickListener(onBackClickListener: OnBackClickListener?) {
        this.onBackClickListener = onBackClickListener
    }
}
