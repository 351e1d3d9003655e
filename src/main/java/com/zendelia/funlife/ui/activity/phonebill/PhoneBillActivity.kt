/*
 * Shows a titled screen with a back button and a tab strip tied to a ViewPager2, one page per
 * entry in titles. Each page is a PhoneBillFragment built from its own position, and the mediator
 * labels each tab with the title at that same index.
 */
package com.zendelia.funlife.ui.activity.phonebill

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.databinding.ActivityPhoneBillBinding
import com.zendelia.funlife.ui.fragment.PhoneBillFragment
import com.zendelia.funlife.utils.setSelectedStyle

/**
 * @Description 优惠券页面
 **/
class PhoneBillActivity : BaseActivity() {

    private val binding: ActivityPhoneBillBinding by ActivityViewBinding(ActivityPhoneBillBinding::class.java, this)
    /**
     * Its size sets the page count, and index 0 to 2 is both the tab label and the position handed
     * to the fragment, so adding a title adds a page.
     */
    val titles = arrayListOf("未使用", "已使用", "已过期")
    override fun initData() {
        binding.include.tvTitle.text = "返现卡"
        binding.include.btnBack.setOnClickListener {
            finish()
        }
        binding.vpPhoneBill.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = titles.size

            // Only the position is passed, so each page's content depends on nothing else.
            override fun createFragment(position: Int): Fragment = PhoneBillFragment.newInstance(position)
        }
        TabLayoutMediator(
            binding.tabPhoneBill,
            binding.vpPhoneBill
        ) { tab, position -> tab.text = titles[position] }.attach()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_phone_bill
    }

    override fun initListener() {
        binding.tabPhoneBill.setSelectedStyle()
    }
}
