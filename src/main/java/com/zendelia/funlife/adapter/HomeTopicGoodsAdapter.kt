/*
 * Binds a special-offer goods card. It shows the final price and a struck-through original price,
 * both formatted through format2, plus the main image. Coupon and rebate tags appear only when
 * their amounts are positive.
 */
package com.zendelia.funlife.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.SpecialGood
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.format2

class HomeTopicGoodsAdapter: BaseQuickAdapter<SpecialGood, BaseViewHolder>(R.layout.item_home_topic) {


    override fun convert(helper: BaseViewHolder, item: SpecialGood?) {
        helper.apply {
            setText(R.id.tv_topic_goods_price, item?.finalPrice?.format2())
                .setText(R.id.tv_topic_resource_price, item?.originalPrice?.format2())
                .setGone(R.id.tv_topic_coupon, item?.couponPrice ?: 0 > 0)
                .setText(R.id.tv_topic_coupon, String.format("%s元券",item?.couponPrice))
                .setGone(R.id.tv_topic_rebate, 0.0 < item?.rebatePrice ?: 0.0)
                .setText(R.id.tv_topic_rebate, String.format("最高返%s元",item?.rebatePrice))
            // Assigning flags replaces every earlier paint flag, so ANTI_ALIAS_FLAG is set again
            // next to the strike-through.
            getView<TextView>(R.id.tv_topic_resource_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            // A missing image URL is passed as an empty string rather than null.
            ImageLoader.loadImage(Glide.with(mContext), item?.mainImage?:"", getView<ImageView>(R.id.img_topic_goods))
        }
    }
}
