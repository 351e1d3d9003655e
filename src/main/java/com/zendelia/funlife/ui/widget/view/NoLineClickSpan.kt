/*
 * Clickable span drawn in a colour parsed from a hex string and without underline. Its onClick
 * does nothing, so subclasses supply the action.
 */
package com.zendelia.funlife.ui.widget.view

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * 无下划线的可点击文字，颜色默认为#FFC20D；子类重写onClick处理点击
 */
open class NoLineClickSpan : ClickableSpan() {

    private var color = "#FFC20D"

    override fun updateDrawState(ds: TextPaint) {
        // Parsed on every draw, so a string Color.parseColor rejects throws here.
        ds.color = Color.parseColor(color)
        //去掉下划线效果
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
    }

    /**
     * Takes effect on the next draw of the span.
     */
    fun setColor(color: String) {
        this.color = color
    }
}
