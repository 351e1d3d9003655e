/*
 * Shows the second consent dialog, which cannot be cancelled and says the service cannot be used
 * without agreement. It carries the same links to the user agreement and privacy policy. It works
 * like ProtocolPrivacyDialog: the disagree button runs leftClick, the consent button runs
 * rightClick, and both dismiss the dialog first. Link taps go through startProtocolWeb to
 * WebContentActivity. Unlike the first dialog, its buttons use plain setOnClickListener.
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

/**
 * @ClassName ProtocolPrivacySecDialog
 * @Description 协议隐私二次
 */
class ProtocolPrivacySecDialog (
    private val leftClick: () -> Unit = {},
    private val rightClick: () -> Unit = {},
) : BaseDialogFragment() {

    override fun getLayoutResource(): Int {
        return R.layout.dialog_protocolprivacysec_view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog cannot be cancelled, so the user must pick a button and the host always gets
        // one of the two callbacks.
        isCancelable = false
        view.findViewById<TextView>(R.id.dialog_protocol_privacy_sec_disagree)
            ?.setOnClickListener {
                // The dialog is dismissed first, so leftClick runs after this dialog has started
                // closing.
                dismiss()
                leftClick.invoke()
            }
        view.findViewById<TextView>(R.id.dialog_protocol_privacy_sec_consent)
            ?.setOnClickListener {
                dismiss()
                rightClick.invoke()
            }
        // The method returns early when the fragment is detached. The buttons stay wired and only
        // the body text is left unset.
        with(context ?: return) {
            view.findViewById<TextView>(R.id.dialog_protocol_privacy_sec_content)?.run {
                highlightColor = Color.TRANSPARENT
                // SpanUtils appends plain and clickable runs in order, and create() builds the
                // result and sets it on this TextView.
                SpanUtils.with(this)
                    .append("亲爱的用户，您的信任对我们非常重要！\n我们深知个人信息对您的重要性，我们将按法律法规要求，采取相应安全保护措施，尽力保护您的个人信息安全可控。在使用特权快报服务前，请您务必同意")
                    .append("《用户协议》").setClickSpan(ContextCompat.getColor(this@with, R.color.color_FFC20D), false) {
                        this@ProtocolPrivacySecDialog.startProtocolWeb("用户协议", UrlPath.URL_AGREEMENT_YHXY)
                    }
                    .append("和")
                    .append("《隐私政策》").setClickSpan(ContextCompat.getColor(this@with, R.color.color_FFC20D), false) {
                        this@ProtocolPrivacySecDialog.startProtocolWeb("隐私政策", UrlPath.URL_AGREEMENT_YSZC)
                    }
                    .append("若您仍不同意本隐私协议和用户协议，很遗憾我们将无法为您提供服务。")
                    .create()
            }
        }
    }

    /**
     * 启动协议页面
     */
    private fun startProtocolWeb(linkTitle: String, linkUrl: String) {
        // These are the same extras as in ProtocolPrivacyDialog: title, URL, and showClipBoard set
        // to false for the web page.
        Bundle().apply {
            putString("Title", linkTitle)
            putString("URL", linkUrl)
            putBoolean("showClipBoard", false)
        }.also {
            // When the context is null the function returns and no activity starts.
            with(context ?: return) {
                startActivity(Intent(this, WebContentActivity::class.java).putExtras(it))
            }
        }
    }
}
