/*
 * Binds the top banner row of the earnings list, where the row's item is a list of banner beans.
 * Each bean's cover picture becomes one image URL for a Banner with a circle indicator. A tap
 * passes the bean at the tapped position to bannerJump on the context of the owning
 * EarningsAdapter2. Any exception while binding is caught and printed.
 */
package com.zendelia.funlife.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.base.BaseMultiTypeAdapter
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.ui.widget.view.ImageAdapter
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

class EarningsBannerDelegate(
    private val adapter: EarningsAdapter2
) : BaseMultiTypeAdapter.BaseDelegateAdapter(R.layout.item_earnings_top_banner) {

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder?, position: Int, item: Any?) {
        super.onBindViewHolder(holder, position, item)
        // A null item also passes this check; data is then null, list stays empty and tapping
        // passes null to bannerJump.
        if (item is ArrayList<*>?) {
            try {
                // The as? cast only checks for ArrayList, not its element type, which is why the
                // unchecked warning is suppressed above.
                val data = item as? ArrayList<BannerDataBean.DataBean>
                val banner = holder?.getView<Banner<String, ImageAdapter>>(R.id.earning_banner)
                val list = ArrayList<String?>()
                // Builds list in the same order as data, so a banner position indexes both lists
                // alike.
                data?.forEach {
                    list.add(it.coverPic)
                }
                if (banner != null) with(banner) {
                    setAdapter(ImageAdapter(this@EarningsBannerDelegate.adapter.context, list))
                    setIndicator(CircleIndicator(banner.context))
                    // Turns off nested scrolling on the ViewPager2's first child, so banner swipes
                    // do not drive the outer list's nested scrolling.
                    viewPager2?.getChildAt(0)?.isNestedScrollingEnabled = false
                    setIntercept(false)
                    // The listener's second argument is the tapped data position, used to pick the
                    // bean from data.
                    setOnBannerListener { _, p ->
                        this@EarningsBannerDelegate.adapter.context.bannerJump(data?.get(p))
                    }?.start()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
