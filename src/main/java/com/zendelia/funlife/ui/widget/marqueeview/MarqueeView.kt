/*
 * Wraps a vertical RecyclerView that blocks touches and scrolls it with a Runnable that reposts
 * itself. startScroll cancels any earlier run, sets the scrolling flag and posts the task. Each
 * run moves 2 px every 16 ms in uniform mode, or otherwise smooth-scrolls by the first child's
 * height every 2 s. stopScroll, or detaching from the window, clears the flag and removes pending
 * posts.
 */
package com.zendelia.funlife.ui.widget.marqueeview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 自动向上滚动的列表。
 * uniform 为 true 时匀速连续滚动，否则每隔一段时间滚动一行。
 */
class MarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    var recyclerView: RecyclerView? = null
        private set

    var adapter: RecyclerView.Adapter<*>? = null
        set(value) {
            field = value
            // A different adapter is set on the list; the one already attached is not set again.
            if (recyclerView?.adapter !== value) recyclerView?.adapter = value
        }

    private var uniform = false
    private var scrolling = false

    private val scrollTask = object : Runnable {
        override fun run() {
            val rv = recyclerView ?: return
            // Returning here ends the chain of reposts once scrolling is off.
            if (!scrolling) return
            if (uniform) {
                rv.scrollBy(0, UNIFORM_STEP_PX)
                rv.postDelayed(this, UNIFORM_FRAME_MS)
            } else {
                // With no child laid out the step is 0, but the task keeps reposting and starts
                // moving once rows appear.
                rv.smoothScrollBy(0, rv.getChildAt(0)?.height ?: 0)
                rv.postDelayed(this, LINE_INTERVAL_MS)
            }
        }
    }

    init {
        recyclerView = object : RecyclerView(context) {
            // The list only moves by itself.
            override fun onInterceptTouchEvent(e: MotionEvent?): Boolean = true
            override fun onTouchEvent(e: MotionEvent?): Boolean = true
        }.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            overScrollMode = OVER_SCROLL_NEVER
        }
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Read at the next run of the task; only startScroll also applies the mode to the first delay.
     */
    fun setUniform(uniform: Boolean) {
        this.uniform = uniform
    }

    fun startScroll() {
        stopScroll()
        scrolling = true
        recyclerView?.postDelayed(scrollTask, if (uniform) UNIFORM_FRAME_MS else LINE_INTERVAL_MS)
    }

    fun stopScroll() {
        scrolling = false
        recyclerView?.removeCallbacks(scrollTask)
    }

    override fun onDetachedFromWindow() {
        stopScroll()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val UNIFORM_STEP_PX = 2
        private const val UNIFORM_FRAME_MS = 16L
        private const val LINE_INTERVAL_MS = 2000L
    }
}
