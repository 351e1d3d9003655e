/*
 * Lays out every adapter item at once in rows from left to right, starting a new row when the next
 * item would cross the right padding. autoMeasure lets RecyclerView size itself to the laid-out
 * content.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * 流式布局：子项从左到右排列，一行放不下时换行；列表高度随内容变化（autoMeasure）。
 */
class FlowLayoutManager(context: Context, private val autoMeasure: Boolean) :
    RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled(): Boolean = autoMeasure

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        // Pre-layout passes place nothing; items are placed only in the real layout pass.
        if (itemCount == 0 || state.isPreLayout) return
        val left = paddingLeft
        val right = width - paddingRight
        var x = left
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val lp = view.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin
            val h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin
            // The x > left check keeps an item wider than the row at the start of its own row
            // rather than wrapping again. With right 500, x 420 and width 100, the item wraps: x
            // returns to left and y drops by the tallest item of the finished row.
            if (x + w > right && x > left) {
                x = left
                y += lineHeight
                lineHeight = 0
            }
            layoutDecoratedWithMargins(view, x, y, x + w, y + h)
            x += w
            lineHeight = maxOf(lineHeight, h)
        }
    }
}
