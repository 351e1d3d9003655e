/*
 * Draws a partly transparent mask over the whole activity window, with a clear hole over a target
 * view and guide views stacked beside that hole. Builder writes each option into one GuideView
 * before build(). show() attaches it to the decor view and posts placeViews(), which reads window
 * positions after layout, computes the hole, re-adds the guide and close views and invalidates.
 * onDraw then paints the mask in an offscreen layer and clears the hole with the CLEAR xfermode.
 * hide() detaches the view, and a later show() attaches it again and redoes placement.
 */
package com.zendelia.funlife.ui.widget.view

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 新手引导：半透明蒙层上挖出目标 View 的区域，在目标的一侧依次放文字引导图与按钮，可带关闭按钮。
 */
class GuideView private constructor(context: Context) : FrameLayout(context) {

    /**
     * Picks the side of the hole where guide views stack. LEFT and RIGHT align each piece's top
     * with the hole's top, while TOP and BOTTOM centre each piece horizontally in the mask.
     */
    enum class Direction { LEFT, TOP, RIGHT, BOTTOM }

    /**
     * CIRCULAR clears a circle whose diameter is the hole's longer side. RECTANGULAR clears a
     * rounded rectangle with corner radius `radius`.
     */
    enum class MyShape { CIRCULAR, RECTANGULAR }

    private var targetView: View? = null
    private var textGuideView: View? = null
    private var customGuideView: View? = null
    private var cancelView: View? = null
    /**
     * Pixel shift added to the target's position before the hole is set, so it moves the hole and
     * every piece placed from it.
     */
    private var offsetX = 0
    private var offsetY = 0
    private var direction = Direction.BOTTOM
    private var shape = MyShape.RECTANGULAR
    private var radius = 0
    private var contain = false
    private var bgColor = 0xB3000000.toInt()
    private var onCancelClick: (() -> Unit)? = null
    private var onBtnClick: (() -> Unit)? = null

    /**
     * Hole in this view's own coordinates. It stays empty until placeViews has run, so the first
     * frames show the plain mask.
     */
    private val hole = RectF()
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * CLEAR zeroes every pixel it covers, punching through the mask drawn earlier in the same
     * layer.
     */
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    init {
        // FrameLayout skips onDraw by default, so without this call the mask would not be painted.
        setWillNotDraw(false)
    }

    fun show() {
        // Needs an Activity context. With any other context show() returns and nothing is
        // attached.
        val decor = (context as? Activity)?.window?.decorView as? ViewGroup ?: return
        // Re-adding a view that already has a parent throws, so repeated show() calls only change
        // visibility and re-place.
        if (parent == null) {
            decor.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        visibility = View.VISIBLE
        // Posted so that window locations and the target's size are read after layout.
        post { placeViews() }
    }

    fun hide() {
        visibility = View.GONE
        (parent as? ViewGroup)?.removeView(this)
    }

    private fun placeViews() {
        // With no target, nothing is placed and the hole keeps its previous value, which is empty
        // on first show.
        val target = targetView ?: return
        val targetLoc = IntArray(2)
        val selfLoc = IntArray(2)
        target.getLocationInWindow(targetLoc)
        getLocationInWindow(selfLoc)
        // Converts window coordinates to this view's coordinates. For example, a target at
        // (100,300), the mask at (0,0) and an offset of (0,-10) give a hole left of 100 and a top
        // of 290.
        val left = (targetLoc[0] - selfLoc[0] + offsetX).toFloat()
        val top = (targetLoc[1] - selfLoc[1] + offsetY).toFloat()
        hole.set(left, top, left + target.width, top + target.height)

        // Clears earlier children so a second placement does not stack duplicates.
        removeAllViews()
        // The guide pieces are stacked from the hole outwards in the given direction.
        var y = if (direction == Direction.TOP) hole.top.toInt() else hole.bottom.toInt()
        // x starts at the hole's left edge for LEFT and at its right edge for every other
        // direction.
        var x = if (direction == Direction.LEFT) hole.left.toInt() else hole.right.toInt()
        listOfNotNull(textGuideView, customGuideView).forEach { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            // Width is capped at the mask width and height is unbounded, so measuredHeight is the
            // piece's full height.
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED)
            val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            lp.leftMargin = when (direction) {
                Direction.LEFT -> {
                    // x moves left by each piece's width and the margin is clamped at 0. With
                    // hole.left 50 and a piece 80 wide, x becomes -30 and the margin 0.
                    x -= view.measuredWidth
                    x.coerceAtLeast(0)
                }
                Direction.RIGHT -> {
                    // The piece starts at the current x, and x advances past it, so a second piece
                    // sits to the right of the first.
                    x += view.measuredWidth
                    x - view.measuredWidth
                }
                else -> ((width - view.measuredWidth) / 2)
            }
            // y moves up before placing, so the piece's bottom meets the hole top or the piece
            // above it.
            if (direction == Direction.TOP) y -= view.measuredHeight
            // The side directions pin every piece to the hole's top. TOP and BOTTOM use the
            // running y.
            lp.topMargin = if (direction == Direction.LEFT || direction == Direction.RIGHT) hole.top.toInt() else y
            // y advances after placing, so the next piece goes beneath this one.
            if (direction == Direction.BOTTOM) y += view.measuredHeight
            addView(view, lp)
        }
        // Only the custom guide view gets a click listener, and the text guide view stays
        // unclickable.
        customGuideView?.setOnClickListener { onBtnClick?.invoke() }
        cancelView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
            val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // The close button sits above the hole at its right edge.
            lp.leftMargin = (hole.right - view.measuredWidth).toInt().coerceAtLeast(0)
            // Both margins are clamped at 0. With a hole top of 20 and a button 40 tall, the top
            // margin is 0 and the button overlaps the hole.
            lp.topMargin = (hole.top - view.measuredHeight).toInt().coerceAtLeast(0)
            addView(view, lp)
            view.setOnClickListener { onCancelClick?.invoke() }
        }
        // Repaints the mask around the new hole.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The separate layer lets CLEAR erase only the mask's own pixels. restoreToCount then
        // composites the holed mask onto the window.
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        bgPaint.color = bgColor
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), bgPaint)
        // An empty hole, before placement or for a zero-size target, leaves the mask uncut.
        if (!hole.isEmpty) {
            when (shape) {
                // A 200x100 hole gives a radius of 100, so the circle reaches past the hole's
                // short sides.
                MyShape.CIRCULAR -> canvas.drawCircle(
                    hole.centerX(), hole.centerY(), maxOf(hole.width(), hole.height()) / 2, clearPaint
                )
                MyShape.RECTANGULAR -> canvas.drawRoundRect(hole, radius.toFloat(), radius.toFloat(), clearPaint)
            }
        }
        canvas.restoreToCount(layer)
        super.onDraw(canvas)
    }

    // With contain set, touches outside the guide views stop at the mask.
    override fun onTouchEvent(event: MotionEvent): Boolean = contain

    /**
     * Each setter writes straight into the single GuideView and returns the builder. build() hands
     * out that same instance, so setters called afterwards still change it.
     */
    class Builder private constructor(context: Context) {
        private val guideView = GuideView(context)

        fun setTargetView(view: View?) = apply { guideView.targetView = view }
        fun setTextGuideView(view: View?) = apply { guideView.textGuideView = view }
        fun setCustomGuideView(view: View?) = apply { guideView.customGuideView = view }
        fun setCancelView(view: View?) = apply { guideView.cancelView = view }
        fun setOffset(x: Int, y: Int) = apply {
            guideView.offsetX = x
            guideView.offsetY = y
        }
        fun setDirction(direction: Direction) = apply { guideView.direction = direction }
        fun setShape(shape: MyShape) = apply { guideView.shape = shape }
        fun setRadius(radius: Int) = apply { guideView.radius = radius }
        fun setContain(contain: Boolean) = apply { guideView.contain = contain }
        fun setBgColor(color: Int) = apply { guideView.bgColor = color }
        fun setOnCancelClickListener(listener: () -> Unit) = apply { guideView.onCancelClick = listener }
        fun setOnBtnClickListener(listener: () -> Unit) = apply { guideView.onBtnClick = listener }
        fun build(): GuideView = guideView

        companion object {
            /**
             * The only way to obtain a Builder, since its constructor is private.
             */
            fun newInstance(context: Context) = Builder(context)
        }
    }
}
