/*
 * Binds a welfare entry in the mine section by loading its cover picture into the row image.
 */
package com.zendelia.funlife.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.utils.ImageLoader

/**
 *<p>我的福利
 */
class MineWelfareAdapter :
    BaseQuickAdapter<BannerDataBean.DataBean, BaseViewHolder>(R.layout.item_mine_welfare) {
    override fun convert(helper: BaseViewHolder, item: BannerDataBean.DataBean?) {
        val ivWelfare = helper.getView<ImageView>(R.id.iv_welfare)
        // Only the cover image is bound; this row shows none of the item's other fields.
        ImageLoader.loadImage(Glide.with(mContext),item?.coverPic,ivWelfare)
    }
}
