/*
 * Shows a list of image URLs, loading each into its cell through ImageLoader with a Glide request
 * tied to the adapter's context, and passes cell taps to onItemClick.
 */
package com.zendelia.funlife.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.utils.ImageLoader

class SquareHotImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_squarehot_img_item) {

    var onItemClick: ((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: String) {
        val imageUrl = item
        ImageLoader.loadImage(
            Glide.with(mContext), imageUrl, holder.getView<ImageView>(R.id.squarehot_img_item)
        )
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not at bind time, so the index reported
            // matches where the cell sits at that moment.
            onItemClick?.invoke(holder.layoutPosition)
        }
    }
}
