/*
 * Binds GoodsBean flash-sale rows into square cards. It shows the discount text, the flash price
 * and a struck-through original price, each visible only when its formatted string is non-empty.
 * It then loads the cover image or clears the image view, and sizes the card from the adapter-wide
 * isUiOne flag. Exceptions during binding are caught and only a message is logged.
 */
package com.zendelia.funlife.adapter.goods

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView

import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.GoodsBean
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.format2
import com.zendelia.funlife.utils.StringUtils

/**
 * 秒杀适配器
 */
class SpikeGoodsAdapter(private val context: Context, data: List<GoodsBean>) :
    BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_spike_good, data) {

    /**
     * Shared by all rows and read on every bind, so changing it resizes only rows bound
     * afterwards.
     */
    private var isUiOne=false
    override fun convert(helper: BaseViewHolder, item: GoodsBean?) {
        try {
            // When the discount is 0.0 the discount text is cleared.
            if (item?.discountIntensity != 0.0) {
                helper.setText(R.id.tv_discount, "${item?.discountIntensity}折")
            } else {
                helper.setText(R.id.tv_discount, "")
            }
            // The flash-price text is always set, while its visibility follows whether format2
            // yields a non-empty string.
            helper.setGone(com.zendelia.funlife.tqkb.R.id.tv_spike_price,!StringUtils.isEmpty(item?.seckillPrice?.format2()))
                .setText(com.zendelia.funlife.tqkb.R.id.tv_spike_price, "¥${item?.seckillPrice?.format2()}")

            SpanUtils.with(helper.getView(com.zendelia.funlife.tqkb.R.id.tv_original_price))
                .append("¥${item?.originalPrice?.format2()}")
                .setStrikethrough()
                .create()
            helper.setGone(com.zendelia.funlife.tqkb.R.id.tv_original_price,!StringUtils.isEmpty(item?.originalPrice?.format2()))
            if (!StringUtils.isEmpty(item?.coverPic)) ImageLoader.loadImage(
                Glide.with(context),
                item?.coverPic,
                helper.getView(com.zendelia.funlife.tqkb.R.id.img_spike_goods)
            ) else {
                // With no cover, clearing the view cancels any pending Glide load and removes an
                // image left over from the holder's earlier item.
                Glide.with(context).clear(helper.getView<View>(com.zendelia.funlife.tqkb.R.id.img_spike_goods))
            }
            val cv=helper.getView<CardView>(R.id.cv)
            // false uses the dp_104 dimension and true uses dp_100. getDimension returns pixels as
            // a float, which toInt truncates.
            if (!isUiOne){
                val wh=  context.resources.getDimension(R.dimen.dp_104).toInt()
                setLayoutParams(wh,cv)
            }else{
                val wh=context.resources.getDimension(R.dimen.dp_100).toInt()
                setLayoutParams(wh,cv)
            }

        }catch (e:Exception){
            LogUtils.e("商品列表数据展示异常")
        }
    }

    fun isUiOne(b:Boolean){
        this.isUiOne=b
    }

    /**
     * Makes the view square by writing the same size into its existing layout params and
     * reassigning them, so the new size is applied. It relies on the view already having layout
     * params.
     */
    fun setLayoutParams(
        wh: Int,
        view: View
    ) {
        val layoutParams: ViewGroup.LayoutParams = view.layoutParams
        layoutParams.width = wh
        layoutParams.height = wh
        view.layoutParams = layoutParams
    }
}
