/*
 * Loads each banner's coverPic into its grid cell through ImageLoader.
 */
package com.zendelia.funlife.adapter.task

import android.content.Context
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.utils.ImageLoader

/**
 * Description: 赚钱页运营banner（图片格子）
 */
class CashBannerAdapter(private val context: Context?, data: MutableList<BannerDataBean.DataBean>) :
    BaseQuickAdapter<BannerDataBean.DataBean, BaseViewHolder>(R.layout.layout_cash_banner_item, data) {

    override fun convert(helper: BaseViewHolder, item: BannerDataBean.DataBean?) {
        // When no context was given, the Glide request uses mContext instead, which
        // BaseQuickAdapter fills when it creates holders.
        ImageLoader.load(Glide.with(context ?: mContext), item?.coverPic, helper.getView(R.id.iv_banner))
    }
}
