/*
 * Binds goods offered for a phone-bill coupon: the title, the original price with a ¥ prefix, a
 * cover image loaded through Glide, and a button whose text is built from two colored spans.
 */
package com.zendelia.funlife.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.PhoneBillGoodsBean
import com.zendelia.funlife.utils.ImageLoader

class PhoneBillListAdapter : BaseQuickAdapter<PhoneBillGoodsBean, BaseViewHolder>(R.layout.item_coupons_goods_list) {

    override fun convert(helper: BaseViewHolder, item: PhoneBillGoodsBean?) {
        helper.setText(R.id.tv_goods_name, item?.goodsTitle)
            .setText(R.id.tv_amount, "¥${item?.originalPrice}")
        val textView = helper.getView<TextView>(R.id.tv_button)
        val imgGoods = helper.getView<ImageView>(R.id.iv_goods)
        ImageLoader.loadImage(Glide.with(mContext), item?.coverPic, imgGoods)
        // Taps on the button are delivered to the adapter's child-click listener, not handled
        // here.
        helper.addOnClickListener(R.id.tv_button)
        // SpanUtils colors the span appended just before each setForegroundColor, so the spend
        // part is white and the return part is the yellow color. For example, limit 50 and amount
        // 10 give 花50元返10元, and create() writes it into textView.
        SpanUtils.with(textView).apply {
            append("花${item?.couponLimitAmount}元")
            setForegroundColor(ContextCompat.getColor(mContext, R.color.white))
            append("返${item?.couponAmount}元")
            setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FFFA7F))
        }.create()
    }
}
