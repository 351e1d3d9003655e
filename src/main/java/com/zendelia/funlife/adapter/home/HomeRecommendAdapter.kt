/*
 * Feeds the home promotion area with banner rows and goods rows. It also gives its delegates two
 * helpers: a cell image height that keeps the picture's aspect ratio, and a banner click handler.
 */
package com.zendelia.funlife.adapter.home

import com.blankj.utilcode.util.ScreenUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.base.BaseMultiTypeAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean

/**
 * 首页运营位：类型1为运营banner，类型2为推荐商品图（一行四个）
 */
open class HomeRecommendAdapter(val activity: BaseActivity) : BaseMultiTypeAdapter() {

    override fun getDelegateFactory(): DelegateAdapterFactory {
        return object : DelegateAdapterFactory() {
            override fun getAdapter(type: Int): BaseDelegateAdapter {
                return when (type) {
                    TYPE_BANNER -> HomeRecommendBannerAdapter(this@HomeRecommendAdapter)
                    TYPE_GOODS -> HomeRecommendGoodsAdapter(this@HomeRecommendAdapter)
                    else -> BaseDelegateAdapter(R.layout.item_empty)
                }
            }
        }
    }

    /**
     * 按图片宽高比算出一格（屏宽的四分之一）中的图片高度
     */
    fun getImageHeight(width: Int, height: Int): Int {
        // A width of zero or less returns 0 rather than dividing by zero. Example: a 1080-pixel
        // screen gives 270-pixel cells, and a 300x400 image gets a height of 270*400/300 = 360.
        if (width <= 0) return 0
        val itemWidth = ScreenUtils.getScreenWidth() / SPAN_COUNT
        return itemWidth * height / width
    }

    fun bannerClicked(position: Int, list: List<BannerDataBean.DataBean>?, activity: BaseActivity) {
        // A null list, or an index outside the list, gives null, so the click does nothing.
        bannerClicked(list?.getOrNull(position), activity)
    }

    fun bannerClicked(data: BannerDataBean.DataBean?, activity: BaseActivity) {
        if (data == null) return
        //跳转之前，先判断是否需要登录
        if (activity.shouldLoginFirst()) return
        // This runs only when the data is non-null and shouldLoginFirst returned false.
        activity.bannerJump(data)
    }

    companion object {
        const val TYPE_BANNER = 1
        const val TYPE_GOODS = 2
        const val SPAN_COUNT = 4
    }
}
