/*
 * Shows a title and content, then closes itself duration milliseconds after show through a
 * main-looper Handler. dismiss cancels the pending close, so a manual dismiss leaves no delayed
 * call behind.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.zendelia.funlife.R
import com.zendelia.funlife.databinding.LayoutDialogTaskFinishBinding

/**
 * 任务完成提示：标题与奖励内容，显示 duration 毫秒后自动关闭
 */
class TaskFinishDialog(
    context: Context,
    private val title: String?,
    private val content: String,
    private val duration: Int
) : Dialog(context, R.style.wechat_dialog) {

    private val handler = Handler(Looper.getMainLooper())
    private val autoDismiss = Runnable { dismiss() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LayoutDialogTaskFinishBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.text = title
        binding.tvContent.text = content
    }

    override fun show() {
        super.show()
        // Each show posts another close; a duration of 0 closes the dialog on the next turn of the
        // main loop.
        handler.postDelayed(autoDismiss, duration.toLong())
    }

    override fun dismiss() {
        // removeCallbacks drops every queued post of this Runnable, including those from repeated
        // show calls.
        handler.removeCallbacks(autoDismiss)
        super.dismiss()
    }
}
