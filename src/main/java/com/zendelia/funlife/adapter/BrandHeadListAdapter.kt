/*
 * Renders a row of round brand logos. Each bind rebuilds the logo view's layout params as a fixed
 * 40dp square with margins that depend on its position. It then loads the rounded logo through
 * ImageLoader with Glide and a circle crop.
 */
package com.zendelia.funlife.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.BrandGoodsListBean
import com.zendelia.funlife.utils.DeviceUtils
import com.zendelia.funlife.utils.ImageLoader

class BrandHeadListAdapter(private val context: Context, private val brands: MutableList<BrandGoodsListBean>) : BaseQuickAdapter<BrandGoodsListBean, BaseViewHolder>(R.layout.layout_brand_head_list, brands) {

    override fun convert(helper: BaseViewHolder, item: BrandGoodsListBean?) {
        val ivBrand = helper.getView<ImageView>(R.id.iv_brand)
        val layoutParams = RelativeLayout.LayoutParams(getPx(40f), getPx(40f))
        // Start and end margins are 14dp at the first and last positions and 7dp elsewhere, so
        // neighbours sit 14dp apart (7 + 7) and the outer edges match; with three brands, position
        // 0 gets 14/7 and position 2 gets 7/14.
        val marginStart = if (helper.adapterPosition == 0) getPx(14f) else getPx(7f)
        val marginEnd = if (helper.adapterPosition == brands.size - 1) getPx(14f) else getPx(7f)
        layoutParams.setMargins(marginStart, getPx(7f), marginEnd, getPx(7f))
        ivBrand?.layoutParams = layoutParams
        ImageLoader.loadImageWithTransform(Glide.with(context), item?.roundedLogo, ivBrand, CircleCrop())
    }

    /**
     * Converts dp to whole pixels through DeviceUtils, using the adapter's context.
     */
    private fun getPx(dp: Float): Int {
        return DeviceUtils.dpToPx(context, dp)
    }
}
