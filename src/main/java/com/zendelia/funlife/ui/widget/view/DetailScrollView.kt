/*
 * Tracks the scroll offset of a NestedScrollView for two listeners. One gets a title-bar colour
 * ratio from how far the banner has scrolled under the title. The other gets the index of the last
 * section offset, in list order, that the scroll has reached. setPosition records the chosen index
 * and smooth-scrolls to that offset.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * 商品详情的滚动视图：
 * 滚过顶部 banner 时按比例回调标题栏颜色（0 透明 ~ 1 不透明）；
 * 滚动到各模块时回调对应的 tab 下标，setPosition 滚动到 tab 对应的模块。
 */
class DetailScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    interface OnScrollChangedColorListener {
        fun onChanged(percentage: Float)
        fun onChangedFirstColor(percentage: Float)
        fun onChangedSecondColor(percentage: Float)
    }

    private var banner: View? = null
    private var titleHeight = 0
    private var distances: List<Int> = emptyList()
    private var currentIndex = 0
    private var colorListener: OnScrollChangedColorListener? = null
    private var indicateListener: ((Int) -> Unit)? = null

    fun setBanner(view: View, titleHeight: Int) {
        this.banner = view
        this.titleHeight = titleHeight
    }

    fun setArrayDistance(list: List<Int>) {
        distances = list
    }

    /** 滚动到第 position 个模块 */
    fun setPosition(position: Int) {
        val y = distances.getOrNull(position) ?: return
        currentIndex = position
        smoothScrollTo(0, y)
    }

    fun setOnScrollChangedColorListener(listener: OnScrollChangedColorListener) {
        colorListener = listener
    }

    fun setOnSelectedIndicateChangedListener(listener: (pageIndex: Int) -> Unit) {
        indicateListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Without a banner, or with one no taller than the title, the range is not positive and
        // the ratio stays at 1.
        val range = (banner?.height ?: 0) - titleHeight
        // For a 600 px banner and a 100 px title, the range is 500, so t = 250 gives 0.5 and
        // anything past 500 stays at 1.
        val percentage = if (range <= 0) 1f else (t.toFloat() / range).coerceIn(0f, 1f)
        colorListener?.let {
            it.onChanged(percentage)
            // The ratio is split into two halves, each rescaled to 0..1: 0.3 gives a first-colour
            // value of 0.6, and 0.8 gives a second-colour value of 0.6.
            if (percentage <= 0.5f) it.onChangedFirstColor(percentage * 2)
            else it.onChangedSecondColor((percentage - 0.5f) * 2)
        }
        // The module shown is the last one whose top has been scrolled to.
        var index = 0
        // With offsets 0, 800 and 1500 and t = 900, index ends at 1.
        distances.forEachIndexed { i, d -> if (t >= d) index = i }
        // Only a change is reported, and an empty list never reports.
        if (distances.isNotEmpty() && index != currentIndex) {
            currentIndex = index
            indicateListener?.invoke(index)
        }
    }
}
