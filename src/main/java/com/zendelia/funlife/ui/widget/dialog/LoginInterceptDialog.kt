/*
 * Shows a non-cancelable dialog on the login page telling the user that a new-user cash red packet
 * can be claimed after logging in. The continue button only dismisses. Exit dismisses and then
 * notifies the listener set through setOnClickListener.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.listener.DialogOpenListener

//用户登录页拦截弹框
class LoginInterceptDialog(context: Context, val amount: String?) :
    Dialog(context, R.style.wechat_dialog) {

    private var mListener: DialogOpenListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_login_intercept)
        setCancelable(false)
        // Mixes 14sp body text with an 18sp highlighted amount. A null amount shows as 88元.
        findViewById<TextView>(R.id.tv_content)?.apply {
            SpanUtils.with(this)
                .append("登录即可领取新人专享现金红包")
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_333333))
                .setFontSize(14, true)
                .append("${amount ?: "88"}元")
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_F5101E))
                .setFontSize(18, true)
                .append("支付宝提现秒到账")
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_333333))
                .setFontSize(14, true)
                .create()
        }

        // tv_continue_login is looked up here as a RelativeLayout, so the view with that id in
        // this layout must be one.
        findViewById<RelativeLayout>(R.id.tv_continue_login)?.setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_exit)?.setOnClickListener {
            dismiss()
            // The listener is optional. When it is unset, exit only closes the dialog.
            mListener?.open()
        }
    }

    fun setOnClickListener(listenerBuilder: DialogOpenListener) {
        mListener = listenerBuilder
    }
}
