/*
 * Binds the mall header's centre banner row by handing the row data and the holder to the owning
 * MallHeadBannerAdapter's setBannerDataShow.
 */
package com.zendelia.funlife.adapter.mall

import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.base.BaseMultiTypeAdapter

/**
 * 商城头部的中部Banner，数据为 BannerDataBean.DataBean 列表
 */
open class BannerCenterDelegateAdapter(val adapter: MallHeadBannerAdapter) :
    BaseMultiTypeAdapter.BaseDelegateAdapter(R.layout.layout_item_mall_banner_center) {

    override fun onBindViewHolder(helper: BaseViewHolder?, position: Int, data: Any?) {
        // The base method is empty, so all binding is left to setBannerDataShow.
        super.onBindViewHolder(helper, position, data)
        adapter.setBannerDataShow(data, helper)
    }
}
