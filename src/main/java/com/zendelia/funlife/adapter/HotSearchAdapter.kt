/*
 * Binds a hot-search keyword chip and styles it as trending or plain based on its hotWord value.
 */
package com.zendelia.funlife.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.utils.clearDrawable
import com.zendelia.funlife.utils.setDrawableStart
import com.zendelia.funlife.utils.setTextColorc

class HotSearchAdapter : BaseQuickAdapter<BannerDataBean.DataBean, BaseViewHolder>(R.layout.layout_search_hot_item) {


    override fun convert(helper: BaseViewHolder, item: BannerDataBean.DataBean?) {
        val textView = helper.itemView.findViewById<TextView>(R.id.tv_history)
        textView.text = item?.name
        // Only hotWord 0 gets the hot icon, pink background and red text; any other value,
        // including a missing item, takes the plain style.
        when (item?.hotWord) {
            0 -> {
                textView.setDrawableStart(R.mipmap.icon_hot)
                textView.setBackgroundResource(R.drawable.shape_pink_bg)
                textView.setTextColorc(R.color.color_FF3C14)
            }
            else -> {
                // The plain branch resets the icon, background and color because a recycled view
                // may still carry the hot style.
                textView.clearDrawable()
                textView.setBackgroundResource(R.drawable.corner_f5f5f5_20dp)
                textView.setTextColorc(R.color.color_8c8c8c)
            }
        }
    }
}
