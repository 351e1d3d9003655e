/*
 * Binds GoodsDataBean rows of three view types. Types 0 and 2 share the standard goods layout, and
 * type 1 uses the free-goods layout, as registered in init. convert first fills the parts common
 * to every type: source name and price, coupon, rebate visibility, monthly sales, cover and source
 * logo. It then branches on the holder's view type for the title, price and rebate text. A null
 * item flows through safe calls, and any exception is printed and logged, leaving the row as far
 * as binding got.
 */
package com.zendelia.funlife.adapter.goods

import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.utils.DeviceUtils
import com.zendelia.funlife.utils.ImageLoader

/**
 * 商品列表适配器
 */
class GoodsListAdapter(data: List<GoodsDataBean> = ArrayList()) :

    BaseMultiItemQuickAdapter<GoodsDataBean, BaseViewHolder>(data) {

    override fun convert(helper: BaseViewHolder, item: GoodsDataBean?) {

        try {
            helper.setText(R.id.tv_original_price_name, item?.goodsSourceMsg)
                .setText(com.zendelia.funlife.tqkb.R.id.tv_original_price, "¥" + item?.originalPrice)
            val couponInfo = item?.couponInfo
            // With no couponInfo, the coupon label gets the same false visibility value that a
            // zero amount produces.
            if (null != couponInfo) {
                helper
                    .setGone(R.id.tv_coupon, couponInfo.amount > 0)
                    .setText(R.id.tv_coupon, "${couponInfo.amount}元券")
            } else {
                helper.setGone(R.id.tv_coupon, false)
            }
            val vipPrice = item?.vipPrice
            // Here rebate visibility only checks that rebatePrice is a non-empty string. For types
            // 0 and 2 it is set again at the end from the parsed number.
            if (null != vipPrice) {
                helper.setGone(
                    R.id.tv_rebate,
                    !StringUtils.isEmpty(vipPrice.rebatePrice)
                )
            } else {
                helper.setGone(R.id.tv_rebate, false)
            }
            val volume: Int = item?.volume ?: 0
            if (volume != 0) {
                // Volumes of 10000 and above are shown in units of 万 with one decimal, so 12345
                // becomes 1.2345 and prints as "月销1.2万", while 9999 prints as "月销9999". A zero
                // volume or a null item clears the sales text.
                val v = if (volume >= 10000) String.format("%.1f%s", volume / 10000f, "万")
                else volume.toString()
                helper.setText(com.zendelia.funlife.tqkb.R.id.tv_sales, "月销$v")
            } else {
                helper.setText(com.zendelia.funlife.tqkb.R.id.tv_sales, null)
            }
            if (!StringUtils.isEmpty(item?.coverPic))
                // The cover image is loaded with 6dp rounded corners.
                ImageLoader.loadImageWithTransform(
                    Glide.with(mContext),
                    item?.coverPic,
                    helper.getView(com.zendelia.funlife.tqkb.R.id.iv_goods),
                    RoundedCorners(DeviceUtils.dpToPx(mContext, 6f))
                )
            if (!StringUtils.isEmpty(item?.goodsSourceLogo))
                ImageLoader.load(
                    Glide.with(mContext),
                    item?.goodsSourceLogo,
                    helper.getView(R.id.iv_shop_logo)
                )
            val textView = helper.getView<TextView>(com.zendelia.funlife.tqkb.R.id.tv_goods_name)
            // For type 1, a badge image prefixes the title, and the original price text set
            // earlier is replaced with the source name plus a struck-through price.
            if (helper.itemViewType == 1) {
                SpanUtils.with(textView)
                    .appendImage(R.mipmap.icon_huiyuan0yuan, 2)
                    .appendSpace(3)
                    .append(item?.goodsTitle ?: "").create()
                helper.setText(R.id.tv_rebate_zero, "返" + item?.returnAmount)
                SpanUtils.with(helper.getView(com.zendelia.funlife.tqkb.R.id.tv_original_price))
                    .append(item?.goodsSourceMsg + '¥' + item?.originalPrice)
                    .setStrikethrough()
                    .create()
            } else {
                SpanUtils.with(textView).append(item?.goodsTitle ?: "").create()
                //全优惠价
                helper.setText(
                    com.zendelia.funlife.tqkb.R.id.tv_price,
                    item?.vipPrice?.finalPrice
                ).setText(R.id.tv_rebate, "返" + item?.vipPrice?.rebatePrice)
                // rebatePrice is parsed as a number, and null or unparsable values count as 0.0.
                // So "0", "0.00" or "abc" all hide the label, overriding the visibility set
                // earlier.
                helper.itemView.findViewById<TextView>(R.id.tv_rebate).setVisibility(if ((item?.vipPrice?.rebatePrice?.toDoubleOrNull() ?: 0.0)==0.0) View.GONE else View.VISIBLE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("商品列表数据展示异常")
        }
    }

    /**
     * View types 0 and 2 map to the same layout, and type 1 maps to a separate layout.
     */
    init {
        addItemType(0, R.layout.layout_goods_list_item)
        addItemType(2, R.layout.layout_goods_list_item)
        addItemType(1, R.layout.layout_new_homefree_goods_list_item)
    }

}
