/*
 * Shows its drawable through baseMatrix, which fits the image centred in the view, followed by
 * zoomMatrix, which holds the user's scale and pan. Pinch and double tap change scale, drags pan
 * while zoomed, and every change goes through applyMatrix. applyMatrix shifts zoomMatrix so the
 * image stays centred or fills the edges, then sets imageMatrix. While zoomed or touched by more
 * than one finger, the parent is told not to intercept.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * 可双指缩放、双击放大/还原、放大后拖动的图片；未放大时把滑动交给外层（如 ViewPager）
 */
class ZoomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Recomputed whenever the drawable or the view size changes.
     */
    private val baseMatrix = Matrix()
    private val zoomMatrix = Matrix()
    private val drawMatrix = Matrix()
    /**
     * Tracked apart from the matrix and kept between MIN_SCALE and MAX_SCALE. Translations do not
     * change it.
     */
    private var scale = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Clamped scale. At 3.5 with a pinch factor of 1.5, the target is 4 and the applied
            // factor is 4/3.5, about 1.14.
            val target = (scale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            val factor = target / scale
            scale = target
            zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            applyMatrix()
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            // Unzoomed drags are not consumed here.
            if (scale <= MIN_SCALE) return false
            zoomMatrix.postTranslate(-dx, -dy)
            applyMatrix()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // A double tap at any zoom above 1 resets. At 1 it zooms to 2 around the tap point.
            if (scale > MIN_SCALE) {
                reset()
            } else {
                // scale is 1 in this branch, so setting it to 2 matches the postScale by 2.
                scale = DOUBLE_TAP_SCALE
                zoomMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.x, e.y)
                applyMatrix()
            }
            return true
        }
    })

    init {
        // imageMatrix only takes effect with the MATRIX scale type.
        scaleType = ScaleType.MATRIX
    }

    /** 还原为未缩放的居中显示 */
    fun reset() {
        // Clears the zoom, then refits, which also applies the matrix.
        scale = MIN_SCALE
        zoomMatrix.reset()
        updateBaseMatrix()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        updateBaseMatrix()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateBaseMatrix()
    }

    private fun updateBaseMatrix() {
        val d = drawable ?: return
        // Skipped until the view has a size and the drawable has a positive intrinsic size.
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        // CENTER fit: a 1000x500 image in a 500x500 view scales by 0.5 to 500x250, with 125 px
        // above and below.
        baseMatrix.setRectToRect(
            RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        applyMatrix()
    }

    private fun applyMatrix() {
        // The zoomed image never leaves a gap at an edge it can cover.
        val d = drawable
        // Maps the drawable bounds through the current combined matrix, then corrects zoomMatrix
        // from where they land.
        if (d != null) {
            drawMatrix.set(baseMatrix)
            drawMatrix.postConcat(zoomMatrix)
            val rect = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
            drawMatrix.mapRect(rect)
            zoomMatrix.postTranslate(edgeShift(rect.left, rect.right, width.toFloat()), edgeShift(rect.top, rect.bottom, height.toFloat()))
        }
        // Rebuilt after the correction so the shift is included.
        drawMatrix.set(baseMatrix)
        drawMatrix.postConcat(zoomMatrix)
        imageMatrix = drawMatrix
    }

    private fun edgeShift(start: Float, end: Float, size: Float): Float {
        val length = end - start
        return when {
            // An image shorter than the view is centred. For length 300 in 500 starting at 50, the
            // shift is 100-50 = 50.
            length <= size -> (size - length) / 2 - start
            // A gap at the start: for start 20 the shift is -20.
            start > 0 -> -start
            // A gap at the end: for end 480 in size 500 the shift is 20.
            end < size -> size - end
            else -> 0f
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // The parent may intercept only for unzoomed, single-finger touches.
        parent?.requestDisallowInterceptTouchEvent(scale > MIN_SCALE || event.pointerCount > 1)
        // Always consuming keeps the detectors receiving the whole gesture.
        return true
    }

    companion object {
        private const val MIN_SCALE = 1f
        private const val MAX_SCALE = 4f
        private const val DOUBLE_TAP_SCALE = 2f
    }
}
