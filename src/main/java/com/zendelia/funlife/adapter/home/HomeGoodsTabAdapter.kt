/*
 * Binds goods category tabs, making the checked tab larger and darker and showing its v_flag
 * marker only on that tab.
 */
package com.zendelia.funlife.adapter.home

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.home.HomeGoodsTabsBean
import com.zendelia.funlife.utils.setTextColorc

class HomeGoodsTabAdapter :
    BaseQuickAdapter<HomeGoodsTabsBean, BaseViewHolder>(R.layout.item_home_goods_tab) {

    override fun convert(helper: BaseViewHolder, item: HomeGoodsTabsBean?) {

        val tvTabTitle = helper.itemView.findViewById<TextView>(R.id.tv_tab_title)
        // Checked tabs get 15sp dark text and others 13sp lighter text. Both branches set both
        // values, so a recycled row resets.
        if (item?.checked == true) {
            tvTabTitle.setTextColorc(R.color.color_333333)
            tvTabTitle.textSize = 15f
        } else {
            tvTabTitle.setTextColorc(R.color.color_666666)
            tvTabTitle.textSize = 13f
        }
        tvTabTitle.text = item?.title
        // setGone takes a visible flag, so the marker shows only when checked is true; a null item
        // counts as unchecked.
        helper.setGone(R.id.v_flag, item?.checked == true)

    }
}
