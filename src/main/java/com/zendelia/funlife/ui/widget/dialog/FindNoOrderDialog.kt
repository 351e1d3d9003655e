/*
 * Offers two actions when no order was found: try the lookup again or go to order recovery. Both
 * buttons only run their listeners and leave closing to the caller. The close button cancels, and
 * touches outside are ignored.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.zendelia.funlife.R
import com.zendelia.funlife.databinding.LayoutDialogFindNoOrderBinding

/**
 * 未找到订单弹窗：再查一次，或去找回订单
 */
class FindNoOrderDialog(context: Context) : Dialog(context, R.style.wechat_dialog) {

    private var onceAgainListener: (() -> Unit)? = null
    private var findOrderListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LayoutDialogFindNoOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        binding.btnOnceAgain.setOnClickListener { onceAgainListener?.invoke() }
        binding.btnFindOrder.setOnClickListener { findOrderListener?.invoke() }
        binding.btnClose.setOnClickListener { cancel() }
    }

    /**
     * Listeners are read at click time, so they can be set after the dialog is shown. A button
     * whose listener was never set does nothing.
     */
    fun setOnOnceAgainClickListener(listener: () -> Unit) {
        onceAgainListener = listener
    }

    fun setOnFindOrderClickListener(listener: () -> Unit) {
        findOrderListener = listener
    }
}
