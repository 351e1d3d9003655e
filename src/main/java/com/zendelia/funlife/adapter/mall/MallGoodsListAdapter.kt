/*
 * Binds one recommended goods card: title, source, prices, coupon and rebate tags, cover and
 * shop-logo images, a free-activity tag, shop name and monthly sales. Each optional part is filled
 * in one branch and hidden or blanked in the other, so a recycled card carries nothing over from
 * its previous goods. The whole bind runs in one try block. A click on the card records an event
 * and opens the goods through JumpUtils.
 */
package com.zendelia.funlife.adapter.mall

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.JumpUtils
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.StringUtils

/**
 * @ClassName MallGoodsListAdapter.kt
 * @Description 商品推荐列表
 */
class MallGoodsListAdapter(val context: BaseActivity) :
    BaseQuickAdapter<GoodsDataBean, BaseViewHolder>(R.layout.layout_detail_recom_item) {

    override fun convert(holder: BaseViewHolder, data: GoodsDataBean?) {

        try {
            holder.setText(R.id.tv_goods_name, data?.goodsTitle)
                ?.setText(R.id.title_original_price, data?.goodsSourceMsg)
                ?.setText(R.id.tv_original_price, "¥${data?.originalPrice}")

            //大额券
            val couponInfo = data?.couponInfo
            if (couponInfo != null) {
                // The coupon tag is shown only for a positive amount, its text is set either way,
                // and a missing coupon hides the tag.
                holder.setGone(R.id.tv_coupon, couponInfo.amount > 0)
                    ?.setText(R.id.tv_coupon, "${couponInfo.amount}元券")
            } else {
                holder.setGone(R.id.tv_coupon,false)
            }
            //价格
            val vipPrice = data?.vipPrice
            if (vipPrice != null) {
                holder.setText(R.id.tv_price, vipPrice.finalPrice)
                    ?.setGone(
                        R.id.tv_rebate,
                        !StringUtils.isEmpty(vipPrice.rebatePrice)
                    )
                    ?.setText(R.id.tv_rebate, "最高返${vipPrice.rebatePrice}元")
                // This overrides the visibility set just above. A rebate that parses to zero, such
                // as "0.00", hides the tag, and a null rebate counts as zero. Text that is not a
                // number also counts as zero.
                var priceTag = holder.itemView.findViewById<TextView>(R.id.tv_rebate)
                priceTag?.visibility = if ((vipPrice.rebatePrice?.toDoubleOrNull() ?: 0.0) == 0.0) View.GONE else View.VISIBLE
            } else {
                // Without price data the price text is cleared and the rebate tag is hidden.
                holder.setText(R.id.tv_price, null)?.setGone(R.id.tv_rebate, false)
            }

            //主图
            ImageLoader.loadImage(
                Glide.with(context), data?.coverPic,
                holder.getView<ImageView>(R.id.iv_goods)
            )
            ImageLoader.load(
                Glide.with(context), data?.goodsSourceLogo,
                holder.getView<ImageView>(R.id.iv_shop_logo)
            )
            //标签
            holder.setGone(R.id.iv_tag_free, data?.activityFlag == 1)
                ?.setImageResource(
                    R.id.iv_price_type,
                    if (data?.activityFlag == 1) R.mipmap.icon_biaoqian_free else R.mipmap.biaoqian_bg
                )

            val shopName = data?.shopInfo?.shopTitle ?: ""

            //店铺
            if (!StringUtils.isEmpty(data?.shopInfo?.shopTitle)) {
                holder.setText(R.id.tv_shop, shopName)
                    ?.setGone(R.id.layout_shop, true)
            } else {
                holder.setGone(R.id.layout_shop, false)
            }

            //销量
            val sales = data?.volume ?: 0
            if (sales != 0) {
                // Counts of 10000 or more are shown in units of ten thousand with one decimal, so
                // 12345 becomes 1.2 followed by 万. Smaller counts print as they are, and zero or
                // null clears the text.
                val salesStr =
                    if (sales >= 10000) String.format("%.1f", sales / 10000f) + "万" else "$sales"
                holder.setText(R.id.tv_sales, "月销${salesStr}")
            } else {
                holder.setText(R.id.tv_sales, "")
            }

            holder.itemView.setOnClickListener {
                // A click that AntiShakeUtils judges invalid returns before anything is recorded
                // or opened.
                if (AntiShakeUtils.isInvalidClick(it)) {
                    return@setOnClickListener
                }
                ClickRecordUtil.mallEventRecord(
                    "COMMEND"
                )
                // The listener captures the record from this bind, so a click opens the goods
                // currently bound to the row, and a null shopType is passed as 0.
                JumpUtils.start(
                    context as Activity,
                    data,
                    data?.shopType ?: 0
                )
            }
        } catch (e: Exception) {
            // On any exception only a fixed message is logged, and views not yet set in this bind
            // keep their earlier values.
            LogUtils.e("商品列表数据展示异常")
        }

    }
}
