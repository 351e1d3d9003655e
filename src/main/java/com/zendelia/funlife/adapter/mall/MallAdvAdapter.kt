/*
 * Shows a full-width advertisement row from one banner bean: its title, cover and label images, an
 * optional subtitle, and a tap routed through MallAdapter.bannerClicked.
 */
package com.zendelia.funlife.adapter.mall

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.base.BaseMultiTypeAdapter
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.utils.ImageLoader

class MallAdvAdapter(val mallAdapter: MallAdapter) :
    BaseMultiTypeAdapter.BaseDelegateAdapter(R.layout.layout_item_mall_adv) {

    override fun onBindViewHolder(helper: BaseViewHolder?, position: Int, data: Any?) {
        super.onBindViewHolder(helper, position, data)
        // Null also passes this check. The row then binds empty fields, and a tap does nothing
        // because bannerClicked ignores null.
        if (data is BannerDataBean.DataBean?) {
            helper?.setText(R.id.tv_adv_title, (data as? BannerDataBean.DataBean?)?.title)
            ImageLoader.loadImage(Glide.with(mallAdapter.context),data?.coverPic,helper?.getView(R.id.iv_adv_mall))
            ImageLoader.load(Glide.with(mallAdapter.context),data?.labelPic,helper?.getView(R.id.iv_adv_label_mall))
            // The subtitle is hidden when it is null or empty.
            helper?.setText(R.id.tv_adv_subtitle, data?.subTitle)?.setGone(
                R.id.tv_adv_subtitle,
                !data?.subTitle.isNullOrEmpty()
            )
            helper?.itemView?.setOnClickListener {
                mallAdapter.bannerClicked(data, mallAdapter.context)
            }
        }

    }

}
