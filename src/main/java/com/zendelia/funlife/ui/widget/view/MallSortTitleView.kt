/*
 * Sort bar whose tabs each feed a sort code into onSortClick. onSortClick first marks the matching
 * tab with setViewState and then passes the code to clickListener. sortType is the only state and
 * decides the price tab's toggle. Callers can use setViewState to show a state without firing the
 * listener.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zendelia.funlife.databinding.LayoutMallGoodsSortTitleBinding

/**
 * 商城商品列表的排序栏：综合 0，销量 1，价格从高到低 3 / 从低到高 4（再点切换），比例 5。
 * 点击后先更新自身选中状态，再把排序类型交给 clickListener。
 */
class MallSortTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutMallGoodsSortTitleBinding.inflate(LayoutInflater.from(context), this, true)
    private var sortType = SORT_COMPLEX
    private var clickListener: ((sortType: Int) -> Unit)? = null

    init {
        binding.tvComplex.setOnClickListener { onSortClick(SORT_COMPLEX) }
        binding.tvSales.setOnClickListener { onSortClick(SORT_SALES) }
        binding.tvPrice.setOnClickListener {
            // From any code other than 4 a price click yields 4, and from 4 it yields 3, so
            // repeated clicks go 4, 3, 4.
            onSortClick(if (sortType == SORT_PRICE_UP) SORT_PRICE_DOWN else SORT_PRICE_UP)
        }
        binding.llRatio.setOnClickListener { onSortClick(SORT_RATIO) }
        // Starts on code 0 without calling the listener.
        setViewState(SORT_COMPLEX)
    }

    /** 电商平台 1001淘宝 1002京东 1003拼多多；只有淘宝商品按比例排序 */
    fun setMallSource(source: Int) {
        // Only source 1001 shows the ratio tab. Any other value hides it.
        binding.llRatio.visibility = if (source == 1001) View.VISIBLE else View.GONE
    }

    fun setClickListener(listener: (sortType: Int) -> Unit) {
        clickListener = listener
    }

    /**
     * Codes other than 0, 1, 3, 4 and 5 deselect every tab and show the plain price label.
     */
    fun setViewState(sortType: Int) {
        this.sortType = sortType
        binding.tvComplex.isSelected = sortType == SORT_COMPLEX
        binding.tvSales.isSelected = sortType == SORT_SALES
        // Both price codes select the same tab, and only the arrow in its text tells them apart.
        binding.tvPrice.isSelected = sortType == SORT_PRICE_DOWN || sortType == SORT_PRICE_UP
        binding.tvPrice.text = when (sortType) {
            SORT_PRICE_DOWN -> "价格↓"
            SORT_PRICE_UP -> "价格↑"
            else -> "价格"
        }
        binding.tvRatio.isSelected = sortType == SORT_RATIO
    }

    private fun onSortClick(type: Int) {
        // The state is updated before the callback, so a listener that calls setViewState itself
        // sets the final look.
        setViewState(type)
        clickListener?.invoke(type)
    }

    companion object {
        const val SORT_COMPLEX = 0
        const val SORT_SALES = 1
        const val SORT_PRICE_DOWN = 3
        const val SORT_PRICE_UP = 4
        const val SORT_RATIO = 5
    }
}
