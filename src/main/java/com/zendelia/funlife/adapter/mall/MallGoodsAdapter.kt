/*
 * Shows one recommended-goods card from a GoodsDataBean: name, prices, coupon, rebate, images,
 * shop, a free-activity tag and monthly sales. A tap opens the goods through JumpUtils. All
 * binding runs in one try block, so an error stops at the failing field, logs, and leaves the rest
 * of the card as it was.
 */
package com.zendelia.funlife.adapter.mall

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.base.BaseMultiTypeAdapter
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.JumpUtils
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.StringUtils

class MallGoodsAdapter(val mallAdapter: MallAdapter) :
    BaseMultiTypeAdapter.BaseDelegateAdapter(R.layout.layout_detail_recom_item) {

    override fun onBindViewHolder(helper: BaseViewHolder?, position: Int, data: Any?) {
        super.onBindViewHolder(helper, position, data)
        // Null also passes this check, and fields then bind as null or "null" text.
        if (data is GoodsDataBean?) {
            try {
                helper?.setText(com.zendelia.funlife.tqkb.R.id.tv_goods_name, (data as? GoodsDataBean?)?.goodsTitle)
                    ?.setText(R.id.title_original_price, data?.goodsSourceMsg)
                    ?.setText(com.zendelia.funlife.tqkb.R.id.tv_original_price, "¥${data?.originalPrice}")
                if (data?.couponInfo != null) {
                    // The coupon shows only when its amount is above 0. A missing amount counts as
                    // 0.
                    helper?.setGone(R.id.tv_coupon, (data?.couponInfo?.amount ?: 0) > 0)?.setText(
                        R.id.tv_coupon,
                        "${data?.couponInfo?.amount}元券"
                    )
                } else {
                    helper?.setGone(R.id.tv_coupon, false)
                }
                if (data?.vipPrice != null) {
                    helper?.setText(com.zendelia.funlife.tqkb.R.id.tv_price, data?.vipPrice?.finalPrice)
                        ?.setGone(
                            R.id.tv_rebate,
                            !StringUtils.isEmpty(data?.vipPrice?.rebatePrice)
                        )
                        ?.setText(R.id.tv_rebate, "最高返${data?.vipPrice?.rebatePrice}元")
                    val tv_rebate = helper?.itemView?.findViewById<TextView>(R.id.tv_rebate)
                    // A non-numeric or missing rebate parses to 0.0. For example, "0.00" and "abc"
                    // hide the view, while "3.5" shows it.
                    val rebate = data?.vipPrice?.rebatePrice?.toDoubleOrNull() ?: 0.00
                    tv_rebate?.visibility = if (rebate == 0.00) View.GONE else View.VISIBLE

                }
                ImageLoader.loadImage(
                    Glide.with(mallAdapter.context), data?.coverPic,
                    helper?.getView(com.zendelia.funlife.tqkb.R.id.iv_goods)
                )
                ImageLoader.load(
                    Glide.with(mallAdapter.context),
                    data?.goodsSourceLogo, helper?.getView(R.id.iv_shop_logo)
                )
                // Flag 1 shows the free tag and uses the free price-label image. Any other value
                // shows the normal label.
                helper?.setGone(R.id.iv_tag_free, data?.activityFlag == 1)
                    ?.setImageResource(
                        R.id.iv_price_type,
                        if (data?.activityFlag == 1) R.mipmap.icon_biaoqian_free else R.mipmap.biaoqian_bg
                    )
                val shopTitle = data?.shopInfo?.shopTitle ?: ""
                // The shop row is shown only when there is a non-empty shop title.
                if (!StringUtils.isEmpty(data?.shopInfo?.shopTitle)) {
                    helper?.setText(R.id.tv_shop, shopTitle)?.setGone(R.id.layout_shop, true)
                } else {
                    helper?.setGone(R.id.layout_shop, false)
                }

                val num = data?.volume ?: 0
                // Examples: 12345 becomes 1.2345 and is formatted as "1.2万"; 9999 stays "9999"; 0
                // gives empty text. String.format uses the default locale, so the decimal mark can
                // differ.
                val sales = if (num != 0) {
                    if (num >= 10000) {
                        String.format("%.1f", num / 10000.00f) + "万"
                    } else {
                        num.toString()
                    }
                } else {
                    ""
                }
                if (num != 0) {
                    helper?.setText(com.zendelia.funlife.tqkb.R.id.tv_sales, "月销${sales}")
                } else {
                    helper?.setText(com.zendelia.funlife.tqkb.R.id.tv_sales, "")
                }
                helper?.itemView?.setOnClickListener {
                    if (AntiShakeUtils.isInvalidClick(it)) {
                        return@setOnClickListener
                    }
                    // The context is cast to Activity and the whole bean is passed on.
                    JumpUtils.start(mallAdapter.context as Activity?, data as GoodsDataBean?)
                }
            } catch (e: Exception) {
                LogUtils.e("商品列表数据展示异常")
            }
        }
    }

}
