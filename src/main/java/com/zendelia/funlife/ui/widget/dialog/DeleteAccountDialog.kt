/*
 * Shows a dialog where the user must pick a deletion reason from a radio group before confirming;
 * outside touches do not close it. The radio listener stores the selected id in checkId. The
 * confirm button checks that id, and if a reason was picked it runs the callback set through
 * setClickListener and then dismisses. The close icon only dismisses.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zendelia.funlife.R
import com.zendelia.funlife.utils.ext.showToast

class DeleteAccountDialog : DialogFragment() {
    /**
     * -1 means no reason has been picked yet. RadioGroup also reports -1 when its selection is
     * cleared, which blocks confirm again.
     */
    private var checkId = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.wechat_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.dialog_delete_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //外部点击不取消
        dialog?.setCanceledOnTouchOutside(false)
        view?.findViewById<RadioGroup>(R.id.rg_reason)?.setOnCheckedChangeListener { group, checkedId ->
            checkId = checkedId
        }
        view?.findViewById<TextView>(R.id.btn_confirm)?.setOnClickListener {
            if (checkId == -1) {
                showToast("请选择您的注销原因")
            } else {
                // mListener stays null until setClickListener is called, so without it confirm
                // only dismisses; the chosen id is never passed to the callback.
                mListener?.confirmClick?.invoke()
                dismiss()
            }
        }

        view?.findViewById<ImageView>(R.id.btn_cancel)?.setOnClickListener {
            dismiss()

        }
    }

    /** dialog监听器 */
    private var mListener: ListenerBuilder? = null

    /** 点击监听器配置 */
    inner class ListenerBuilder {
        var confirmClick: () -> Unit = { }
    }

    fun setClickListener(confirmClick: () -> Unit = { }) {
        mListener = ListenerBuilder().apply {
            this.confirmClick = confirmClick
        }
    }
}
