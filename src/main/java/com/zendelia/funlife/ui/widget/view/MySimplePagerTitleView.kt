/*
 * Pager tab title that turns bold when selected and plain when deselected, with horizontal padding
 * chosen by tab count.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 多专题标签：选中项加粗；标签较多时收窄左右间距
 */
class MySimplePagerTitleView(context: Context) : SimplePagerTitleView(context) {

    fun setTabCount(count: Int) {
        // More than 4 tabs gives 8dp on each side, otherwise 10dp. At density 3 that is 24 or 30
        // px.
        val padding = ((if (count > 4) 8 else 10) * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        // Set after super, so bold is the last change applied on selection.
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        typeface = Typeface.DEFAULT
    }
}
