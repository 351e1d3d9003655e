/*
 * Binds one SpecialGood to a recommendation row in a single try block. Text fields are set first,
 * then the source logo and price caption chosen from goodsSource, then a position-dependent height
 * for the logo block, and last the main image through ImageLoader and Glide. A failure at any step
 * skips the remaining steps for that row and is only logged.
 */
package com.zendelia.funlife.adapter.goods

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.SpecialGood
import com.zendelia.funlife.utils.DeviceUtils
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.StringUtils

/**
 * 品牌特价适配器
 */
class BrandGoodsAdapter(private val context: Context, data: List<SpecialGood>) :
    BaseQuickAdapter<SpecialGood, BaseViewHolder>(R.layout.layout_detail_recom_item, data) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: SpecialGood) {
        try {
            // Coupon and rebate visibility depend on whether couponPrice and rebatePrice exceed
            // zero, with null counted as zero. Their texts are set either way. layout_shop
            // receives false on every bind.
            helper.setText(com.zendelia.funlife.tqkb.R.id.tv_goods_name, item.goodsName)
                .setText(com.zendelia.funlife.tqkb.R.id.tv_original_price, "¥" + item.originalPrice)
                .setGone(R.id.tv_coupon, (item.couponPrice ?: 0) > 0)
                .setText(R.id.tv_coupon, "${item.couponPrice}元券")
                .setText(com.zendelia.funlife.tqkb.R.id.tv_price, item.finalPrice.toString())
                .setGone(R.id.tv_rebate, (item.rebatePrice ?: 0.0) > 0)
                .setGone(R.id.layout_shop, false)
                .setText(R.id.tv_rebate, "最高返" + item.rebatePrice)
            val ivShopLogo = helper.getView<ImageView>(R.id.iv_shop_logo)
            val titleOriginalPrice = helper.getView<TextView>(R.id.title_original_price)
            // goodsSource 1, 2 and 3 each get their own logo and caption. Any other value, null
            // included, falls back to the Taobao logo and caption.
            when (item.goodsSource) {
                1 -> {
                    ivShopLogo.setImageResource(R.mipmap.logo_tianmao)
                    titleOriginalPrice.text = "天猫价"
                }
                2 -> {
                    ivShopLogo.setImageResource(R.mipmap.ic_home_jd)
                    titleOriginalPrice.text = "京东价"
                }
                3 -> {
                    ivShopLogo.setImageResource(R.mipmap.ic_home_pdd)
                    titleOriginalPrice.text = "拼多多价"
                }
                else -> {
                    ivShopLogo.setImageResource(R.mipmap.ic_home_taobao)
                    titleOriginalPrice.text = "淘宝价"

                }
            }
            // The logo block is 100dp tall only at adapter position 1 and 160dp at every other
            // position, converted to pixels by DeviceUtils.dpToPx. The width is wrap-content.
            helper.getView<RelativeLayout>(R.id.layout_logo).layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    DeviceUtils.dpToPx(context, if (helper.adapterPosition == 1) 100f else 160f)
                )
            // An empty mainImage starts no load for the goods image.
            if (!StringUtils.isEmpty(item.mainImage))
                ImageLoader.loadImage(
                    Glide.with(context),
                    item.mainImage,
                    helper.getView(com.zendelia.funlife.tqkb.R.id.iv_goods)
                )

        } catch (e: Exception) {
            // Only the message is logged, and the row keeps whatever was set before the failure.
            LogUtils.e("商品列表数据展示异常")
        }
    }

}
