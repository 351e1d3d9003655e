/*
 * Serves a fragment list and a matching title list to a ViewPager. This state adapter destroys
 * pages that leave its window and keeps their saved state.
 */
package com.zendelia.funlife.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * ViewPager的Fragment页面，标题与页面一一对应；只有当前页进入onResume（页面懒加载靠它）
 */
class MyPageAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<String>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * A missing title gives null instead of an out-of-range error.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)
}
