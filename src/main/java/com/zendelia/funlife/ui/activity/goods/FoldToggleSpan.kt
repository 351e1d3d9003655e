package com.zendelia.funlife.ui.activity.goods

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * description: 返现领取教程的“展开/收起”文字。
 * The tap itself is handled by the title's click listener set in setProcessFold, which also
 * fires for taps on this span; the span only keeps the text colour and drops the underline.
 */
class FoldToggleSpan : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
    }
}
