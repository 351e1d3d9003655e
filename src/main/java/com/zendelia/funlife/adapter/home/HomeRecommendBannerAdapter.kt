/*
 * Draws the home banner carousel as one delegate cell of HomeRecommendAdapter, with a list of
 * banner entries as its data. It collects each entry's cover picture in list order, so the
 * position the carousel reports on a tap points to the same entry passed to
 * parentAdapter.bannerClicked. It also turns off nested scrolling and touch interception in the
 * carousel's inner pager while it sits inside the outer list.
 */
package com.zendelia.funlife.adapter.home

import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.base.BaseMultiTypeAdapter
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.ui.widget.view.ImageAdapter
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

class HomeRecommendBannerAdapter(private val parentAdapter: HomeRecommendAdapter) :
    BaseMultiTypeAdapter.BaseDelegateAdapter(R.layout.item_home_banner) {
    override fun onBindViewHolder(holder: BaseViewHolder?, position: Int, data: Any?) {
        super.onBindViewHolder(holder, position, data)
        // A null list also passes this check and yields a carousel with no images.
        if (data is ArrayList<*>?) {
            try {
                val bannerList: ArrayList<BannerDataBean.DataBean>? =
                    data as? ArrayList<BannerDataBean.DataBean>
                val banner = holder?.getView<Banner<String, ImageAdapter>>(R.id.banner_home)
                val bannerImgList = ArrayList<String>()
                if (bannerList != null) {
                    for (bannerBean in bannerList) {
                        // Order follows bannerList: tapping the second image reports position 1,
                        // which is the second entry.
                        bannerImgList.add(bannerBean.coverPic)
                    }
                }

                //设置banner
                banner
                    ?.setAdapter(ImageAdapter(parentAdapter.activity, bannerImgList))
                    ?.setOnBannerListener { o, position ->
                        parentAdapter.bannerClicked(
                            position,
                            bannerList,
                            parentAdapter.activity
                        )
                    }
                    ?.setIndicator(CircleIndicator(parentAdapter.activity))
                    ?.start()
                //banner嵌套在RecyclerView中，关闭内部ViewPager2的嵌套滑动
                banner?.viewPager2?.getChildAt(0)?.isNestedScrollingEnabled = false
                //关闭banner的事件拦截
                banner?.setIntercept(false)
            } catch (e: Exception) {
                // Any failure while binding is only printed, and the cell keeps whatever state it
                // had.
                e.printStackTrace()
            }
        }
    }
}
