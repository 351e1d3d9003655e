package com.zendelia.funlife.ui.widget.countdown

import android.content.Context
import android.util.AttributeSet

/**
 * 倒计时控件，沿用 cn.iwgang 的 CountdownView
 */
class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : cn.iwgang.countdownview.CountdownView(context, attrs, defStyleAttr)
