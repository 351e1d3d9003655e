/*
 * Binds one recommended-goods card in the earnings list from a GoodsDataBean. It sets the title,
 * source and original price, then the coupon tag, final price and the "highest rebate" tag. It
 * loads the cover and shop-logo images and marks free-buy goods with their own tags. A tap opens
 * the goods through JumpUtils unless AntiShakeUtils rejects it. Any exception during binding is
 * swallowed and only logged.
 */
package com.zendelia.funlife.adapter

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

class EarningsRecomDelegate(
    private val adapter: EarningsAdapter2
) : BaseMultiTypeAdapter.BaseDelegateAdapter(R.layout.layout_detail_recom_item) {

    override fun onBindViewHolder(holder: BaseViewHolder?, position: Int, item: Any?) {
        super.onBindViewHolder(holder, position, item)
        if (item is GoodsDataBean?) {
            try {
                // In this holder, setGone(id, false) hides the view, so layout_shop is always
                // hidden on this card.
                holder?.setText(com.zendelia.funlife.tqkb.R.id.tv_goods_name, item?.goodsTitle)
                    ?.setGone(R.id.layout_shop, false)
                    ?.setText(R.id.title_original_price, item?.goodsSourceMsg)
                    ?.setText(com.zendelia.funlife.tqkb.R.id.tv_original_price, "¥${item?.originalPrice}")  //原价显示
                // 优惠券
                if (item?.couponInfo != null) {
                    // The coupon tag shows only when amount is above 0. For example, amount 5
                    // shows "5元券", while amount 0 or null hides it. The text is set in both cases.
                    holder?.setGone(R.id.tv_coupon, (item?.couponInfo?.amount ?: 0) > 0)
                        ?.setText(R.id.tv_coupon, "${item?.couponInfo?.amount}元券")
                } else {
                    holder?.setGone(R.id.tv_coupon, false)
                }

                // 最终价格,最高返
                if (item?.vipPrice != null) {
                    // Without a vipPrice, the branch below clears the price text and hides the
                    // rebate tag.
                    val finalPrice = item?.vipPrice?.finalPrice
                    holder?.setText(com.zendelia.funlife.tqkb.R.id.tv_price, finalPrice)
                        ?.setGone(R.id.tv_rebate, !StringUtils.isEmpty(item?.vipPrice?.rebatePrice))
                        ?.setText(R.id.tv_rebate, "最高返${item?.vipPrice?.rebatePrice}")
                    // This overrides the setGone above: a non-empty rebatePrice that parses to 0.0
                    // still hides the tag. A non-numeric value is treated as 0.0 and hides it
                    // too.
                    val tvRebate = holder?.itemView?.findViewById<TextView>(R.id.tv_rebate)
                    // 返利大于0才显示最高返
                    val rebatePrice = item?.vipPrice?.rebatePrice?.toDoubleOrNull() ?: 0.0
                    tvRebate?.visibility = if (rebatePrice == 0.0) View.GONE else View.VISIBLE
                } else {
                    // Clearing the price text keeps a recycled card from showing an earlier item's
                    // price.
                    holder?.setText(com.zendelia.funlife.tqkb.R.id.tv_price, null)?.setGone(R.id.tv_rebate, false)
                }
                // The cover and shop logo go through two different ImageLoader methods, loadImage
                // and load.
                ImageLoader.loadImage(Glide.with(adapter.context), item?.coverPic, holder?.getView(com.zendelia.funlife.tqkb.R.id.iv_goods))
                ImageLoader.load(Glide.with(adapter.context), item?.goodsSourceLogo, holder?.getView(R.id.iv_shop_logo))
                // 是否自由购
                holder?.setGone(R.id.iv_tag_free, item?.activityFlag == 1)
                    ?.setImageResource(R.id.iv_price_type, if (item?.activityFlag == 1) R.mipmap.icon_biaoqian_free else R.mipmap.biaoqian_bg)
                //点击
                holder?.itemView?.setOnClickListener {
                    // Clicks that AntiShakeUtils judges invalid are dropped before navigating.
                    if (AntiShakeUtils.isInvalidClick(it)) return@setOnClickListener
                    JumpUtils.start(adapter.context, item)
                }
            } catch (e: Exception) {
                // The exception itself is not logged, only a fixed message.
                LogUtils.e("商品列表数据展示异常")
            }
        }
    }
}
