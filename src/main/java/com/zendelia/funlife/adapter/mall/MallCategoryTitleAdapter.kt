/*
 * Renders one title tab of the mall category list, marking the selected tab with a visible flag
 * view and a darker title colour.
 */
package com.zendelia.funlife.adapter.mall

import android.content.Context

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.mall.MallCategoryBean

class MallCategoryTitleAdapter(private val context: Context) :
    BaseQuickAdapter<MallCategoryBean, BaseViewHolder>(R.layout.layout_equity_title_item) {
    /**
     * Selection is only read from the item's selected flag and never changed here, so the caller
     * updates the flag and refreshes to move the highlight. A null item shows as unselected.
     */
    override fun convert(helper: BaseViewHolder, item: MallCategoryBean?) {
        helper.setText(R.id.tv_equity_title, item?.title)
            .setGone(R.id.v_flag, item?.selected == true)
            .setTextColor(
                R.id.tv_equity_title,
                if (item?.selected == true) ContextCompat.getColor(
                    context,
                    R.color.color_333333
                ) else ContextCompat.getColor(
                    context,
                    R.color.color_676767
                )
            )
    }
}
