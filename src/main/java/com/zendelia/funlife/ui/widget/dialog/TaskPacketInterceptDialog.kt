/*
 * Warns, in a dialog that cannot be cancelled, that packets are still unopened. It forwards the
 * continue and leave buttons to listeners set by the caller; neither button dismisses the dialog
 * by itself.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.zendelia.funlife.R
import com.zendelia.funlife.databinding.LayoutDialogTaskPacketInterceptBinding

/**
 * 拆红包挽留弹窗：还有待拆的红包时提示，继续拆或离开。
 * currentTime 为下一个红包还需等待的毫秒数，0 表示现在就可以拆。
 */
class TaskPacketInterceptDialog(
    activity: Activity,
    private val currentTime: Long
) : Dialog(activity, R.style.wechat_dialog) {

    private var continueListener: (() -> Unit)? = null
    private var leaveListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LayoutDialogTaskPacketInterceptBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        // Milliseconds are cut to whole seconds, so anything under 1000 ms counts as ready now;
        // 125000 ms gives 125 s, shown as 02:05.
        val second = currentTime / 1000
        binding.tvInterceptTips.text = if (second > 0) {
            // Minutes are not wrapped into hours, so 3725 s shows as 62:05.
            String.format("还有红包待拆开，%02d:%02d后即可领取", second / 60, second % 60)
        } else {
            "还有红包待拆开，现在离开将错过奖励"
        }
        binding.btnContinue.setOnClickListener { continueListener?.invoke() }
        binding.btnLeave.setOnClickListener { leaveListener?.invoke() }
    }

    fun setOnContinueClickListener(listener: () -> Unit) {
        continueListener = listener
    }

    fun setOnLeaveClickListener(listener: () -> Unit) {
        leaveListener = listener
    }
}
