/*
 * Shows a consent dialog that cannot be cancelled. Its text links to the user agreement and
 * privacy policy, and it reports the user's choice through two callbacks. onViewCreated wires the
 * disagree button to leftClick and the consent button to rightClick, and each dismisses the dialog
 * before running its callback. It then builds the styled body text. Tapping either link calls
 * startProtocolWeb, which opens WebContentActivity with that page's title and URL.
 */
package com.zendelia.funlife.ui.widget.dialog.protocol

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.ui.widget.dialog.BaseDialogFragment
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener

/**
 * @ClassName ProtocolPrivacyDialog
 * @Description 协议隐私弹框
 */
class ProtocolPrivacyDialog(
    private val leftClick: () -> Unit = {},
    private val rightClick: () -> Unit = {},
) : BaseDialogFragment() {

    override fun getLayoutResource(): Int {
        return R.layout.dialog_protocol_privacy
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches do not close the dialog, so only one of the two buttons
        // can end it.
        isCancelable = false
        view.findViewById<TextView>(R.id.dialog_protocol_privacy_disagree)
            ?.setOnNotMultiClickListener {
                // The dismiss happens before the callback, so leftClick runs while this dialog is
                // already closing.
                dismiss()
                leftClick.invoke()
            }
        view.findViewById<TextView>(R.id.dialog_protocol_privacy_consent)
            ?.setOnNotMultiClickListener {
                dismiss()
                rightClick.invoke()
            }
        // Without an attached context the method returns here. The button listeners above stay in
        // place, and only the content text is skipped.
        with(context ?: return) {
            view.findViewById<TextView>(R.id.dialog_protocol_privacy_content)?.run {
                // Removes the background that a clickable span would otherwise show while pressed.
                highlightColor = Color.TRANSPARENT
                SpanUtils.with(this)
                    .append("欢迎使用特权快报！\n我们将通过")
                    .append("《用户协议》").setClickSpan(ContextCompat.getColor(this@with, R.color.color_FFC20D), false) {
                        this@ProtocolPrivacyDialog.startProtocolWeb("用户协议", UrlPath.URL_AGREEMENT_YHXY)
                    }
                    .append("和")
                    .append("《隐私政策》").setClickSpan(ContextCompat.getColor(this@with, R.color.color_FFC20D), false) {
                        this@ProtocolPrivacyDialog.startProtocolWeb("隐私政策", UrlPath.URL_AGREEMENT_YSZC)
                    }
                    .append("帮助您了解我们收集，使用，储存和共享的个人信息的情况，特别是我们所收集的个人信息的类型与用途的对应关系。此外，您还能了解您所享有的相关权利及实现途径，以及我们为了保护好您的个人信息所采用的业界领先的安全技术。\n如您同意，请点击下方按钮开始接受我们的服务。")
                    .create()
            }
        }
    }

    /**
     * 启动协议页面
     */
    private fun startProtocolWeb(linkTitle: String, linkUrl: String) {
        // These are the extras WebContentActivity receives: the page title, its address, and
        // showClipBoard turned off.
        Bundle().apply {
            putString("Title", linkTitle)
            putString("URL", linkUrl)
            putBoolean("showClipBoard", false)
        }.also {
            // The return exits startProtocolWeb without launching anything when the fragment has
            // no context.
            with(context ?: return) {
                startActivity(Intent(this, WebContentActivity::class.java).putExtras(it))
            }
        }
    }
}
