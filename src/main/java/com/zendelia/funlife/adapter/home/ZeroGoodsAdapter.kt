/*
 * Binds a zero-price goods card, where only the original price, shown as a struck-through line,
 * and the cover image come from the item.
 */
package com.zendelia.funlife.adapter.home

import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.utils.ImageLoader

/**
 * @ClassName ZeroGoodsAdapter.kt
 * @Description 0元购商品列表适配器
 */
class ZeroGoodsAdapter :
    BaseQuickAdapter<GoodsDataBean, BaseViewHolder>(R.layout.layout_zero_entrance) {
    override fun convert(helper: BaseViewHolder, item: GoodsDataBean?) {
        // The strikethrough follows the second append, so it covers only the currency sign and
        // amount and not the leading label.
        SpanUtils.with(helper.getView<TextView>(R.id.tv_price))
            .append("原价:")
            .append("¥${item?.originalPrice}")
            .setStrikethrough()
            .create()
        ImageLoader.loadImage(
            Glide.with(mContext), item?.coverPic,
            helper.getView<ImageView>(R.id.iv_img)
        )
    }

}
