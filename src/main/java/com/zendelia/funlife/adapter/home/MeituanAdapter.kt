/*
 * Binds one store record per home-list row: name, logo, score, a sales line and a cost line built
 * from string templates, and optional rank and delivery labels. It then fills up to three product
 * previews. convert handles the store fields and passes each product that is present to
 * setSkuData, which sets that slot's image and name and builds its two-price line. Rows are
 * recycled, so slots two and three are blanked when the list is shorter, and the whole product
 * group is hidden when the list is empty.
 */
package com.zendelia.funlife.adapter.home

import android.graphics.Color
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.home.PoiData
import com.zendelia.funlife.bean.home.Sku

/**
 * @ClassName MeituanAdapter.kt
 */
class MeituanAdapter :
    BaseQuickAdapter<PoiData, BaseViewHolder>(R.layout.item_home_meituan) {

    override fun convert(helper: BaseViewHolder, item: PoiData?) {
        helper.setText(R.id.tv_name, item?.name)
            .setImage(R.id.siv_logo, item?.picture)
            .setText(R.id.tv_star, item?.wmPoiScore)
            .setText(R.id.tv_sales, "月售${item?.monthSaleNumStr}  ${item?.deliveryTimeTip}  ${item?.deliveryDistance}")
            .setText(R.id.tv_cost, "起送${item?.minPriceTip}  ${item?.shippingFeeTip}  人均¥${item?.averagePrice}")
            .setText(R.id.tv_hot, item?.poiRankLabel.toString())
            .setGone(R.id.tv_hot, !item?.poiRankLabel.isNullOrEmpty())
            .setText(R.id.tv_support_self, item?.deliveryType)
            .setGone(R.id.tv_support_self, !item?.deliveryType.isNullOrEmpty())

        // A null record or a null product list counts as zero products, so the slot checks below
        // need no further null handling.
        val size = item?.skuList?.size ?: 0
        helper.setGone(R.id.sku_group, size > 0)

        if (size > 0) {
            setSkuData(
                helper,
                R.id.siv_goods1,
                R.id.tv_goods_name1,
                R.id.tv_price1,
                item?.skuList?.get(0)
            )
        }

        // With two products, for example, slots one and two are filled and slot three is blanked
        // below, so a recycled row never shows the previous store's third product.
        if (size > 1) {
            setSkuData(
                helper,
                R.id.siv_goods2,
                R.id.tv_goods_name2,
                R.id.tv_price2,
                item?.skuList?.get(1)
            )
        } else {
            helper.setImage(R.id.siv_goods2, null)
                .setText(R.id.tv_goods_name2, "")
                .setText(R.id.tv_price2, "")
        }

        if (size > 2) {
            setSkuData(
                helper,
                R.id.siv_goods3,
                R.id.tv_goods_name3,
                R.id.tv_price3,
                item?.skuList?.get(2)
            )
        } else {
            helper.setImage(R.id.siv_goods3, null)
                .setText(R.id.tv_goods_name3, "")
                .setText(R.id.tv_price3, "")
        }
    }

    private fun setSkuData(
        helper: BaseViewHolder,
        img: Int,
        name: Int,
        priceText: Int,
        skuData: Sku?
    ) {
        helper.setImage(img, skuData?.picUrl)
            .setText(
                name,
                skuData?.name
            )
        // Each style call applies to the text appended just before it: the currency sign at 8sp,
        // the sale price at 12sp, two unstyled spaces, then the original price at 8sp, struck
        // through and grey.
        SpanUtils.with(helper.getView<TextView>(priceText)).run {
            append("¥")
            setFontSize(8, true)
            append(skuData?.actPrice.toString())
            setFontSize(12, true)
            append("  ")
            append("¥${skuData?.oriPrice}")
            setFontSize(8, true)
            setStrikethrough()
            setForegroundColor(Color.parseColor("#8A8B8C"))
            create()
        }
    }
}
