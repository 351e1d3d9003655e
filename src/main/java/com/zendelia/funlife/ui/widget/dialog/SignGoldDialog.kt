/*
 * Shows a non-cancellable popup announcing a fixed coin amount, which only its receive button
 * closes.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.funlife.R

/**
 * 领取金币弹框
 */
class SignGoldDialog(context: Context, private val amount: String) :
    Dialog(context, R.style.wechat_dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_dialog_sign_gold)
        // 不可取消
        setCancelable(false)
        val tvAmountBean = findViewById<TextView>(R.id.tv_amount_bean)
        // The amount appears in bold at 44 dp between a bold 25 dp plus sign and a regular 17 dp
        // 金币, so amount 50 reads +50金币; the string is shown as given, without parsing.
        SpanUtils.with(tvAmountBean).append("+").setTypeface(Typeface.DEFAULT_BOLD).setFontSize(25, true)
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_C79F4E)).append(amount)
            .setTypeface(Typeface.DEFAULT_BOLD).setFontSize(44, true)
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_C79F4E)).append("金币")
            .setTypeface(Typeface.DEFAULT).setFontSize(17, true)
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_95641F)).create()
        // With back and outside taps disabled, this listener is the only way to leave the dialog.
        findViewById<TextView>(R.id.btn_receive)?.setOnClickListener {
            // 领取后退出
            cancel()
        }

    }
    
}
