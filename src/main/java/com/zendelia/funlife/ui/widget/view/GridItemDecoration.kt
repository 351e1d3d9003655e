/*
 * Adds spacing around RecyclerView items and can fill it with a colour. position works out each
 * child's column, span size, row, last row and span count for grid, staggered and linear managers.
 * getItemOffsets turns these into left and right shares of horizontalSpan and top and bottom gaps
 * of verticalSpan. onDraw paints the strips between each child's decorated bounds and its own
 * edges.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 网格列表的间距：列间距 horizontalSpan，行间距 verticalSpan，间距按 color 着色。
 * showFirstLine 在第一行之上留间距，showLastLine 在最后一行之下留间距。
 */
class GridItemDecoration private constructor(builder: Builder) : RecyclerView.ItemDecoration() {

    private val verticalSpan = builder.verticalSpan
    private val horizontalSpan = builder.horizontalSpan
    private val showFirstLine = builder.showFirstLine
    private val showLastLine = builder.showLastLine
    private val paint = Paint().apply { color = builder.color }

    private class Position(val column: Int, val spanSize: Int, val row: Int, val lastRow: Int, val spanCount: Int)

    private fun position(parent: RecyclerView, view: View): Position? {
        val pos = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        /**
         * Children with no adapter position, and empty adapters, get no offsets.
         */
        if (pos == RecyclerView.NO_POSITION || count == 0) return null
        return when (val manager = parent.layoutManager) {
            is GridLayoutManager -> {
                val lookup = manager.spanSizeLookup
                val spanCount = manager.spanCount
                Position(
                    lookup.getSpanIndex(pos, spanCount), lookup.getSpanSize(pos),
                    lookup.getSpanGroupIndex(pos, spanCount), lookup.getSpanGroupIndex(count - 1, spanCount),
                    spanCount
                )
            }
            is StaggeredGridLayoutManager -> {
                val spanCount = manager.spanCount
                val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                val span = if (lp.isFullSpan) spanCount else 1
                // Rows are taken as position divided by span count; with 3 spans, position 7 gives
                // row 2.
                Position(lp.spanIndex, span, pos / spanCount, (count - 1) / spanCount, spanCount)
            }
            is LinearLayoutManager -> {
                // A vertical list is one column with one row per item; a horizontal list is one
                // row, with each item as its own column out of count columns.
                if (manager.orientation == RecyclerView.VERTICAL) Position(0, 1, pos, count - 1, 1)
                else Position(pos, 1, 0, 0, count)
            }
            else -> null
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val p = position(parent, view) ?: return
        // Each column gives up the same share of the gaps, so the columns keep equal widths.
        outRect.left = p.column * horizontalSpan / p.spanCount
        outRect.right = horizontalSpan - (p.column + p.spanSize) * horizontalSpan / p.spanCount
        outRect.top = if (p.row == 0 && showFirstLine) verticalSpan else 0
        // The last row keeps its bottom gap unless showLastLine is false.
        outRect.bottom = if (p.row == p.lastRow && !showLastLine) 0 else verticalSpan
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The default transparent colour skips drawing altogether.
        if (paint.color == Color.TRANSPARENT) return
        val rect = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The decorated bounds include offsets and margins. The left and right strips run the
            // full height, and the top and bottom strips only the child's width.
            parent.getDecoratedBoundsWithMargins(child, rect)
            c.drawRect(rect.left.toFloat(), rect.top.toFloat(), child.left.toFloat(), rect.bottom.toFloat(), paint)
            c.drawRect(child.right.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat(), paint)
            c.drawRect(child.left.toFloat(), rect.top.toFloat(), child.right.toFloat(), child.top.toFloat(), paint)
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), rect.bottom.toFloat(), paint)
        }
    }

    class Builder(private val context: Context) {
        internal var verticalSpan = 0
        internal var horizontalSpan = 0
        internal var color = Color.TRANSPARENT
        internal var showFirstLine = false
        internal var showLastLine = true

        /**
         * Resource overloads read the dimension as whole pixels; the Float overloads truncate the
         * pixel value given.
         */
        fun setVerticalSpan(@DimenRes resId: Int) = apply { verticalSpan = context.resources.getDimensionPixelSize(resId) }

        /** 行间距，单位 px */
        fun setVerticalSpan(px: Float) = apply { verticalSpan = px.toInt() }

        fun setHorizontalSpan(@DimenRes resId: Int) = apply { horizontalSpan = context.resources.getDimensionPixelSize(resId) }

        /** 列间距，单位 px */
        fun setHorizontalSpan(px: Float) = apply { horizontalSpan = px.toInt() }

        fun setColor(@ColorInt color: Int) = apply { this.color = color }

        fun setShowFirstLine(show: Boolean) = apply { showFirstLine = show }

        fun setShowLastLine(show: Boolean) = apply { showLastLine = show }

        fun build(): GridItemDecoration = GridItemDecoration(this)
    }
}
