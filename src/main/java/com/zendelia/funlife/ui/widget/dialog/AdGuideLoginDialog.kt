/*
 * Shows a dialog that reports a red-packet amount as received and offers a way to the login
 * screen. onCreate builds the styled message from BaseApplication.redAmount and wires the
 * continue-login and close views. Both views close the dialog through the overridden dismiss, so
 * each of those exits also resets BaseApplication.physicsReturn to 0.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.listener.DialogOpenListener
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.activity.login.LoginActivity

class AdGuideLoginDialog(val activity: Activity) : Dialog(activity, R.style.wechat_dialog) {
    private var mListener: DialogOpenListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_ad_guide_login)
        val tvContent = this.findViewById<TextView>(R.id.tv_content)
        tvContent?.apply {
            // Builds one spannable line: the amount at 26 sp and the currency unit at 17 sp, both
            // in the highlight colour, then the success text at 17 sp in white; the true flag
            // makes SpanUtils read each size as sp.
            SpanUtils.with(this)
                .append(BaseApplication.redAmount)
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_FFFA7F))
                .setFontSize(26, true)
                .append("元")
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_FFFA7F))
                .setFontSize(17, true)
                .append("红包领取成功！")
                .setForegroundColor(ContextCompat.getColor(context, R.color.white))
                .setFontSize(17, true)
                .create()
        }
        val tvContinueLogin = this.findViewById<TextView>(R.id.tv_continue_login)
        // Dismissing first also resets physicsReturn. The click is recorded before LoginActivity
        // is launched. startActivity only queues the launch, so AD_LOGIN is already true by the
        // time LoginActivity is created.
        tvContinueLogin?.setOnClickListener {
            dismiss()
            ClickRecordUtil.recordGuideIntercept("loginButtonClick")
            activity.startActivity(Intent(activity, LoginActivity::class.java))
            BaseApplication.AD_LOGIN = true
        }
        val ivClose = this.findViewById<ImageView>(R.id.iv_close)
        ivClose?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Runs for both the close and continue-login taps, so physicsReturn is back at 0 whichever
     * button closed the dialog.
     */
    override fun dismiss() {
        super.dismiss()
        BaseApplication.physicsReturn = 0
    }

    fun setOnClickListener(listenerBuilder: DialogOpenListener) {
        this.mListener = listenerBuilder
    }
}
