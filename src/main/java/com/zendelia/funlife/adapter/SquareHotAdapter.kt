/*
 * Hands each hot square item to the SquareHotItemView in its layout for rendering. Taps on the
 * goods-try view are reported through the adapter's child-click listener.
 */
package com.zendelia.funlife.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.SquareHot
import com.zendelia.funlife.ui.activity.SquareHotItemView

class SquareHotAdapter : BaseQuickAdapter<SquareHot, BaseViewHolder>(R.layout.layout_squarehot_item) {

    override fun convert(holder: BaseViewHolder, item: SquareHot) {
        holder.getView<SquareHotItemView>(R.id.squarehot_item).setData(item)
        holder.addOnClickListener(R.id.squarehot_item_goods_try)
    }

}
