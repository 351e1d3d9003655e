/*
 * Draws one rounded bar per page, with the current bar twice as long and in the highlight colour,
 * sized from count and screen density. bindIndicator hooks a page callback to a ViewPager2 and
 * takes its current item, and refresh sets count, remeasures and redraws. Page positions are
 * reduced modulo count, so a pager with more items than bars maps them back onto the bars. With
 * one page or none the view is gone.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * ViewPager2 的页码指示器：一排圆角短条，当前页的条更长并高亮
 */
class MyIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    /**
     * Sizes are given in dp and converted to px here.
     */
    private val normalWidth = 6 * density
    private val selectedWidth = 12 * density
    private val barHeight = 4 * density
    private val space = 4 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    private var count = 0
    private var current = 0

    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Example: with count 3, position 7 selects bar 1.
            current = if (count > 0) position % count else 0
            invalidate()
        }
    }

    fun bindIndicator(pager: ViewPager2, count: Int) {
        // Unregistering first keeps a second bind to the same pager from registering the callback
        // twice.
        pager.unregisterOnPageChangeCallback(callback)
        pager.registerOnPageChangeCallback(callback)
        current = if (count > 0) pager.currentItem % count else 0
        refresh(count)
    }

    fun refresh(count: Int) {
        this.count = count
        // Keeps current in range when count shrinks.
        if (current >= count) current = 0
        visibility = if (count > 1) VISIBLE else GONE
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // One long bar plus count-1 short bars, each with a gap. At density 2 and count 3: 24 +
        // 2*(12+8) = 64 px.
        val w = if (count <= 0) 0f else selectedWidth + (count - 1) * (normalWidth + space)
        setMeasuredDimension(
            resolveSize(w.toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(barHeight.toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        var x = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        for (i in 0 until count) {
            val w = if (i == current) selectedWidth else normalWidth
            paint.color = if (i == current) Color.parseColor("#FF3C14") else Color.parseColor("#DDDDDD")
            rect.set(x, top, x + w, top + barHeight)
            // A corner radius of half the height gives fully round ends.
            canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, paint)
            x += w + space
        }
    }
}
