/*
 * Serves a fixed array of fragments and titles to a ViewPager, with only the current page resumed.
 * clear takes the fragments out of the FragmentManager before the pages are replaced.
 */
package com.zendelia.funlife.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * ViewPager的Fragment页面；重新设置页面前先clear，移除旧页面，避免FragmentManager复用旧的Fragment
 */
class MyFragmentPagerAdapter(
    private val fm: FragmentManager,
    private val fragments: Array<out Fragment>,
    private val titles: Array<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * If the titles are fewer than the fragments, the extra pages get a null title.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)

    /**
     * Every added fragment is removed and the removal is committed at once, so it is done before
     * another adapter looks the fragments up. State loss is allowed, so the call also works after
     * the state is saved.
     */
    fun clear(container: ViewGroup?) {
        val transaction = fm.beginTransaction()
        fragments.forEach { if (it.isAdded) transaction.remove(it) }
        transaction.commitNowAllowingStateLoss()
    }
}
