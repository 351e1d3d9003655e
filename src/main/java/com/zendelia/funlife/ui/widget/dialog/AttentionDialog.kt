/*
 * Shows the follow prompt. The follow button runs the listener if one was set and then closes the
 * dialog, while the close button only closes it.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.zendelia.funlife.R
import com.zendelia.funlife.databinding.LayoutDialogAttentionBinding

/**
 * 关注公众号任务弹窗：点击去关注后回调并关闭
 */
class AttentionDialog(activity: Activity) : Dialog(activity, R.style.wechat_dialog) {

    private var attentionListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LayoutDialogAttentionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnFollow.setOnClickListener {
            attentionListener?.invoke()
            dismiss()
        }
        binding.btnClose.setOnClickListener { dismiss() }
    }

    /**
     * The field is read when the button is clicked, so the listener can be set before or after
     * show, and a later call replaces the earlier one.
     */
    fun setOnAttentionListener(listener: () -> Unit) {
        attentionListener = listener
    }
}
