/*
 * Shows the brand module from a list of Brand. A carousel uses HomeBrandBannerAdapter with a
 * rectangle indicator, and a "more" link opens BrandListActivity for the first brand. The whole
 * ll_brand block is hidden when the list is empty.
 */
package com.zendelia.funlife.adapter.mall

import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.CollectionUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.HomeBrandBannerAdapter
import com.zendelia.funlife.adapter.base.BaseMultiTypeAdapter
import com.zendelia.funlife.bean.Brand
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.activity.goods.BrandListActivity
import com.zendelia.funlife.utils.AntiShakeUtils
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils

class MallBrandAdapter(val mallAdapter: MallAdapter) :
    BaseMultiTypeAdapter.BaseDelegateAdapter(R.layout.layout_home_big_brand) {

    override fun onBindViewHolder(helper: BaseViewHolder?, position: Int, data: Any?) {
        super.onBindViewHolder(helper, position, data)
        // Null or non-list data makes this cast throw, so the row needs a list, even an empty one.
        val brandData: java.util.ArrayList<Brand> = data as ArrayList<Brand>
        if (CollectionUtils.isNotEmpty(brandData)) {
            val brandBannerAdapter = HomeBrandBannerAdapter(mallAdapter.context, brandData)
            val banner = helper?.getView<Banner<Any, *>>(R.id.banner_brand)
            // The carousel is tied to the activity's lifecycle. The indicator is 13dp wide when
            // selected, 6dp wide otherwise, and 4dp high with 2dp corners.
            banner?.addBannerLifecycleObserver(mallAdapter.context)
                ?.setAdapter(brandBannerAdapter)
                ?.setIndicator(RectangleIndicator(mallAdapter.context))
                ?.setIndicatorSelectedWidth(BannerUtils.dp2px(13f))
                ?.setIndicatorNormalWidth(BannerUtils.dp2px(6f))
                ?.setIndicatorHeight(BannerUtils.dp2px(4f))
                ?.setIndicatorRadius(BannerUtils.dp2px(2f))
                ?.setIndicatorNormalColor(Color.parseColor("#DDDDDD"))
                ?.setIndicatorSelectedColor(Color.parseColor("#78430D"))?.start()

            helper?.getView<TextView>(R.id.tv_more_brand)?.setOnClickListener {
                // Repeated quick taps are dropped.
                if (AntiShakeUtils.isInvalidClick(it)) {
                    return@setOnClickListener
                }
                ClickRecordUtil.mallEventRecord("BRAND")
                // Index 0 exists here because the list was checked as non-empty above. A brand
                // without an id opens nothing.
                val brandId = brandData[0].id
                if (brandId != null) {
                    BrandListActivity.start(brandId)
                }
            }
        }
        helper?.setGone(R.id.ll_brand, CollectionUtils.isNotEmpty(brandData))
    }

}
