/*
 * Lists the category titles on the left of the equity page. The row whose position equals the
 * stored selection is styled with the primary colour, a bold face and the v_flag mark.
 */
package com.zendelia.funlife.adapter

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.GoodsCategoryDataBean

/**
 * 权益页左侧分类标题，选中项加粗、变色并显示标记
 */
class EquityTitleAdapter(private val context: Context, data: MutableList<GoodsCategoryDataBean>?) :
    BaseQuickAdapter<GoodsCategoryDataBean, BaseViewHolder>(R.layout.layout_equity_title_item, data) {

    private var selection = 0

    /**
     * This only stores the index, and rows restyle on their next bind, so the caller refreshes the
     * adapter afterwards.
     */
    fun setSelection(position: Int) {
        selection = position
    }

    override fun convert(helper: BaseViewHolder, item: GoodsCategoryDataBean?) {
        // The holder's adapter position is compared, so selection 0 marks the first row.
        // setVisible hides the flag of other rows with INVISIBLE, which keeps its space.
        val selected = helper.adapterPosition == selection
        helper.setText(R.id.tv_equity_title, item?.title)
            .setTextColor(
                R.id.tv_equity_title,
                ContextCompat.getColor(context, if (selected) R.color.colorPrimary else R.color.color_333333)
            )
            .setVisible(R.id.v_flag, selected)
        helper.getView<TextView>(R.id.tv_equity_title)?.typeface =
            if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
