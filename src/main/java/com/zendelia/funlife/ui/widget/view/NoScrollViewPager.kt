/*
 * A ViewPager whose swipe paging is off by default and is switched on through setScanScroll. While
 * it is off, the pager neither intercepts nor handles touches, so its child views still receive
 * them. setCurrentItem(item) always jumps to the page without the smooth-scroll animation.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) :
        ViewPager(context, attrs) {

    private var isCanScroll = false

    fun setScanScroll(isCanScroll: Boolean) {

        this.isCanScroll = isCanScroll

    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return isCanScroll && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return isCanScroll && super.onTouchEvent(ev)
    }

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }

}
