/*
 * Shows one tip at a time and every INTERVAL_MS slides the next tip up into place. Two TextViews
 * take turns: switchTask fills the hidden one, animates both by the view height, swaps the
 * references and reposts itself. setTipList and the attach and detach callbacks remove any pending
 * run before posting again, and a run is posted only for two or more tips. Tips pass through
 * Html.fromHtml, so markup is rendered rather than shown as text.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * 上下轮播的提示文字（支持 html 的 font 颜色），每隔几秒向上切换一条
 */
class LooperTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val tips = ArrayList<String>()
    /**
     * Position in tips of the text currently held by `current`.
     */
    private var index = 0
    private var current: TextView = newTextView()
    private var next: TextView = newTextView()

    private val switchTask = object : Runnable {
        override fun run() {
            // With fewer than two tips the loop ends here without reposting.
            if (tips.size < 2) return
            // Wraps around. With 3 tips, index 2 becomes 0.
            index = (index + 1) % tips.size
            setTip(next, tips[index])
            // The view height is the slide distance: next starts one height below and current
            // leaves one height above.
            val h = height.toFloat()
            next.translationY = h
            next.animate().translationY(0f).setDuration(ANIM_MS).start()
            current.animate().translationY(-h).setDuration(ANIM_MS).start()
            // The swap makes the next run refill the view that just slid out.
            val t = current
            current = next
            next = t
            postDelayed(this, INTERVAL_MS)
        }
    }

    init {
        addView(current)
        addView(next)
        // Parks next far below the frame so it stays out of sight until the first switch.
        next.translationY = Float.MAX_VALUE / 2
    }

    /**
     * Both views fill the same frame and overlap, told apart only by translationY.
     */
    private fun newTextView() = TextView(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        gravity = Gravity.CENTER_VERTICAL
        maxLines = 1
    }

    private fun setTip(view: TextView, tip: String) {
        @Suppress("DEPRECATION")
        view.text = Html.fromHtml(tip)
    }

    fun setTextColor(color: Int) {
        current.setTextColor(color)
        next.setTextColor(color)
    }

    /** 字号，单位 px */
    fun setTextSize(size: Float) {
        current.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        next.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    /** true 时文字改用粗体 */
    fun setIsReplaceFont(replace: Boolean) {
        val typeface = if (replace) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        current.typeface = typeface
        next.typeface = typeface
    }

    fun setTipList(list: List<String>) {
        // Removing the pending switch first keeps a new list from running two loops.
        removeCallbacks(switchTask)
        tips.clear()
        tips.addAll(list)
        index = 0
        // Cancelling animations and resetting positions leaves no view halfway through a slide.
        current.animate().cancel()
        next.animate().cancel()
        current.translationY = 0f
        next.translationY = Float.MAX_VALUE / 2
        // An empty list blanks the visible line.
        if (tips.isNotEmpty()) setTip(current, tips[0]) else current.text = ""
        if (tips.size > 1) postDelayed(switchTask, INTERVAL_MS)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing before posting avoids a second loop when the view is attached again.
        removeCallbacks(switchTask)
        if (tips.size > 1) postDelayed(switchTask, INTERVAL_MS)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(switchTask)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val INTERVAL_MS = 3000L
        private const val ANIM_MS = 500L
    }
}
