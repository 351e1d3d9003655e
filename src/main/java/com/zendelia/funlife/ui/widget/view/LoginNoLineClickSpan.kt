/*
 * A clickable text span that draws its text in a settable color, #FFC20D by default, with no
 * underline. onClick does nothing, so an open subclass supplies the action.
 */
package com.zendelia.funlife.ui.widget.view

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class LoginNoLineClickSpan : ClickableSpan() {

    //设置颜色默认为#FFC20D
    private var color = "#FFC20D"

    override fun updateDrawState(ds: TextPaint) {

        ds.run {

            color = Color.parseColor(this@LoginNoLineClickSpan.color)
            //去掉下划线效果
            isUnderlineText = false

        }

    }

    override fun onClick(widget: View) {

    }

    /**
     * An unparseable color string is accepted here and throws later, when updateDrawState draws
     * the span.
     */
    fun setColor(color: String) {
        this.color = color
    }

}
