/*
 * View whose height is the system status bar height, looked up from the platform dimen resource,
 * while its width follows the normal default sizing.
 */
package com.zendelia.funlife.ui.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * 高度等于状态栏高度的占位 View，用于沉浸式页面顶部
 */
class StatusBarHeightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * A missing resource yields identifier 0, which gives a height of 0.
     */
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    private val statusBarHeight: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        .let { if (it > 0) resources.getDimensionPixelSize(it) else 0 }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // heightMeasureSpec is ignored, so any height set in layout has no effect.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), statusBarHeight)
    }
}
