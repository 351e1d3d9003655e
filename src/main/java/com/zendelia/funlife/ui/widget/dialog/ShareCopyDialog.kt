/*
 * Shows a share dialog whose ll_share_text row calls the confirm listener and then dismisses,
 * while btn_cancel only dismisses. The listener must be passed to setClickListener before a tap;
 * with none set, the row just dismisses.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.zendelia.funlife.R
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener

class ShareCopyDialog : DialogFragment() {

    private var mListener: OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here in onCreate, before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.wechat_dialog)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.dialog_share_copy, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taps outside are ignored, but the back key can still cancel, since isCancelable is left
        // unchanged.
        dialog?.setCanceledOnTouchOutside(false)
        view?.findViewById<LinearLayout>(R.id.ll_share_text)
            ?.setOnNotMultiClickListener {
                mListener?.confirm()
                dismiss()
            }

        view?.findViewById<ImageView>(R.id.btn_cancel)
            ?.setOnClickListener {
                dismiss()
            }
    }


    fun setClickListener(listenerBuilder: OnClickListener) {
        this.mListener = listenerBuilder
    }

    interface OnClickListener {
        fun confirm()
    }
}
