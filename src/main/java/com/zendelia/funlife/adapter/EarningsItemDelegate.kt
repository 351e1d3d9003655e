/*
 * Binds one order row of the earnings list from an OrderDetailVo. It loads the goods and mall
 * images, fills the text fields and sets a corner flag. A rebateType of 2 switches the row to a
 * payout-style layout: it changes the time label, hides the order number and uses the primary
 * color for the amount. Images load through Glide, scoped to the context of the owning
 * EarningsAdapter2.
 */
package com.zendelia.funlife.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.base.BaseMultiTypeAdapter
import com.zendelia.funlife.bean.OrderDetailVo
import com.zendelia.funlife.utils.DateUtil
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.setTextColorc

class EarningsItemDelegate(
    private val adapter: EarningsAdapter2
) : BaseMultiTypeAdapter.BaseDelegateAdapter(R.layout.layout_earnings_item) {

    override fun onBindViewHolder(holder: BaseViewHolder?, position: Int, item: Any?) {
        super.onBindViewHolder(holder, position, item)
        // A null item also passes this check, so every field below is read null-safely.
        if (item is OrderDetailVo?) {
            var url = item?.imgUrl ?: ""
            if (!url.startsWith("http")) {
                url = "https:${url}"
            }
            ImageLoader.loadImage(Glide.with(adapter.context), url, holder?.getView(R.id.iv_goods_logo))
            holder?.setText(R.id.tv_type, item?.orderSourceDesc)
                ?.setText(R.id.tv_order_type, item?.statusDesc)
                ?.setText(com.zendelia.funlife.tqkb.R.id.tv_goods_name, item?.goodsName)
                ?.setText(R.id.tv_rebate_money, item?.amount)
                ?.setText(R.id.tv_order_number, "订单编号：${item?.orderNo}")
                ?.setText(R.id.tv_order_time, "${if (item?.rebateType == 2) "发放" else "下单"}时间：${DateUtil.getDateTime(item?.orderTime ?: 0L)}")
            // For rebateType 2 the row hides the order number and its time label reads as a payout
            // time instead of an order time.
            holder?.getView<TextView>(R.id.tv_order_number)?.visibility = if (item?.rebateType == 2) View.GONE else View.VISIBLE

            // 店铺icon
            val logoView = holder?.getView<ImageView>(R.id.iv_order_logo)
            // A null or empty mallUrl hides the shop icon; otherwise the icon is shown again,
            // because a recycled view may have been hidden before.
            if (item?.mallUrl.isNullOrEmpty()) {
                logoView?.visibility = View.GONE
            } else {
                logoView?.visibility = View.VISIBLE
                ImageLoader.load(Glide.with(adapter.context), item?.mallUrl ?: "", logoView)
            }

            // 左上标记
            val flagView = holder?.getView<ImageView>(R.id.iv_flag)
            // Only orderType 1 and 3 get a flag image. Resource 0 clears the image, so a recycled
            // row does not keep an earlier flag.
            when (item?.orderType) {
                1 -> flagView?.setImageResource(R.mipmap.ic_0_buy)
                3 -> flagView?.setImageResource(R.mipmap.ic_miaos)
                else -> flagView?.setImageResource(0)
            }
            // 设置文字颜色
            val tvAccountPrefix = holder?.getView<TextView>(R.id.tv_account_prefix)
            val tvRebateMoney = holder?.getView<TextView>(R.id.tv_rebate_money)
            // The prefix and the amount always share one color, chosen by the same rebateType
            // test.
            tvAccountPrefix?.setTextColorc(if (item?.rebateType == 2) R.color.colorPrimary else R.color.color_333333)
            tvRebateMoney?.setTextColorc(if (item?.rebateType == 2) R.color.colorPrimary else R.color.color_333333)
        }
    }
}
