/*
 * Shows a DialogFragment with an amount, a close button and a check button. The check button only
 * forwards to a listener registered through setOnClickListener and does not dismiss the dialog
 * itself. The style is set in onCreate so it applies before the dialog is built.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zendelia.funlife.R

class GoldConvertDialog(val amount: String = "") : DialogFragment() {
    /**
     * Null until setOnClickListener is called. Check taps are ignored while it is null.
     */
    private var mConfirmListener: OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.wechat_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_gold_convert, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside taps don't close the dialog, but back still can because isCancelable keeps its
        // default.
        dialog?.setCanceledOnTouchOutside(false)
        this.view?.findViewById<TextView>(R.id.tv_amount)?.text = amount
        this.view?.findViewById<ImageView>(R.id.btn_close)?.setOnClickListener { this.dismiss() }
        this.view?.findViewById<View>(R.id.btn_check)?.setOnClickListener {
            mConfirmListener?.onCheckClick()
        }
    }

    fun setOnClickListener(dismissListener: OnClickListener) {
        mConfirmListener = dismissListener
    }


    interface OnClickListener {
        fun onCheckClick()
    }
}
