/*
 * Binds the top promotion tabs, each showing a title and a subtitle, and marks the checked tab by
 * restyling its subtitle. Each branch of convert sets background, text color and margin
 * explicitly, so a recycled row never keeps the previous tab's look. It also hides the divider on
 * the last row and bolds the title.
 */
package com.zendelia.funlife.adapter.home

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.home.HomeTopAdvBean
import com.zendelia.funlife.utils.DeviceUtils
import com.zendelia.funlife.utils.setTextColorc

class HomeAdvTabAdapter :
    BaseQuickAdapter<HomeTopAdvBean, BaseViewHolder>(R.layout.item_home_advert_tab) {

    override fun convert(helper: BaseViewHolder, item: HomeTopAdvBean?) {

        helper.setText(R.id.tv_advert_title, item?.title)
            .setText(R.id.tv_adv_subtitle, item?.subTitle)
        val tvSubTitle = helper.itemView.findViewById<TextView>(R.id.tv_adv_subtitle)
        // The cast allows null params. Margins are changed in place and then assigned back, so the
        // view lays itself out again with the new margin.
        val layoutParams = tvSubTitle.layoutParams as LinearLayout.LayoutParams?
        if (item?.checked == true) {
            // Checked tab: orange rounded background, white text, and a 2dp top margin converted
            // to pixels for the device.
            tvSubTitle.setBackgroundResource(R.drawable.shape_round_ff7001)
            tvSubTitle.setTextColorc(R.color.white)
            layoutParams?.setMargins(0,DeviceUtils.dpToPx(mContext,2f),0,0)
            if (layoutParams != null) {
                tvSubTitle.layoutParams = layoutParams
            }
        } else {
            tvSubTitle.setBackgroundColor(Color.TRANSPARENT)
            tvSubTitle.setTextColorc(R.color.color_A6A6A6)
            layoutParams?.setMargins(0,0,0,0)
            if (layoutParams != null) {
                tvSubTitle.layoutParams = layoutParams
            }
        }
        val splitLine = helper.itemView.findViewById<View>(R.id.split_line)
        // The last row has no divider. For example, with 4 tabs, position 3 hides it and positions
        // 0 to 2 show it.
        splitLine.visibility =
            if (helper.adapterPosition == data.size - 1) View.GONE else View.VISIBLE

        val tvAdvertTitle =
            helper.itemView.findViewById<TextView?>(R.id.tv_advert_title)
        val paint = tvAdvertTitle?.paint
        //加粗
        paint?.isFakeBoldText = true

    }
}
