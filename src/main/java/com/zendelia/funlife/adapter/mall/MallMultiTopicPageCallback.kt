/*
 * Forwards every ViewPager2 page event unchanged to the MagicIndicator, so the tab indicator moves
 * with swipes. It takes effect only once registered on the pager with
 * registerOnPageChangeCallback.
 */
package com.zendelia.funlife.adapter.mall

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * 多专题模块：把 ViewPager2 的翻页传给顶部的 MagicIndicator
 */
class MallMultiTopicPageCallback(
    private val magicIndicator: MagicIndicator?,
    private val viewPager: ViewPager2?
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // With a null indicator, each forwarded event does nothing.
        magicIndicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        magicIndicator?.onPageSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        magicIndicator?.onPageScrollStateChanged(state)
    }
}
