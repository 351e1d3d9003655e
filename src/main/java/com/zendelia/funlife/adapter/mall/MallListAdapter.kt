/*
 * Binds each mall tab row with its title and description. Colors are set on every path, and the
 * leading icon is set or cleared for every item id, so a recycled row never keeps the styling of
 * its previous item. A status of 1 greys the row out. Otherwise, isSelected decides whether the
 * subtitle is highlighted on an orange rounded background.
 */
package com.zendelia.funlife.adapter.mall

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.MallDataBean
import com.zendelia.funlife.utils.clearDrawable
import com.zendelia.funlife.utils.setDrawableStart

class MallListAdapter(private val context: Context, data: List<MallDataBean.DataBean>) :
    BaseQuickAdapter<MallDataBean.DataBean, BaseViewHolder>(
        R.layout.item_mall_advert_tab,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: MallDataBean.DataBean) {
        val tvTitle = helper.getView<TextView>(R.id.tv_advert_title)
        val tvSubTitle = helper.getView<TextView>(R.id.tv_adv_subtitle)
        helper.setText(R.id.tv_advert_title, item.title)
            .setText(R.id.tv_adv_subtitle, item.description)

        // With status 1, both texts turn grey and the subtitle background is cleared, whatever the
        // value of isSelected.
        if (item.status == 1) {
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_8E8E8E))
            tvSubTitle.setTextColor(ContextCompat.getColor(context, R.color.color_8E8E8E))
            tvSubTitle.setBackgroundColor(Color.TRANSPARENT)
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_303030))
            // Only a selected row gets white subtitle text on the orange rounded shape; an
            // unselected row gets light grey text with no background.
            if (item.isSelected) {
                tvSubTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvSubTitle.setBackgroundResource(R.drawable.shape_round_ff7001)
            } else {
                tvSubTitle.setTextColor(ContextCompat.getColor(context, R.color.color_A6A6A6))
                tvSubTitle.setBackgroundColor(Color.TRANSPARENT)
            }
        }

        // Ids 1000 to 1003 each get their own start icon; any other id clears the icon so a reused
        // view does not show a stale one.
        when (item.id) {
            1000 -> tvTitle.setDrawableStart(R.mipmap.ic_mall_tab_one)
            1001 -> tvTitle.setDrawableStart(R.mipmap.ic_mall_tab_tb)
            1002 -> tvTitle.setDrawableStart(R.mipmap.ic_mall_tab_jd)
            1003 -> tvTitle.setDrawableStart(R.mipmap.ic_mall_tab_pdd)
            else -> tvTitle.clearDrawable()
        }

    }
}
