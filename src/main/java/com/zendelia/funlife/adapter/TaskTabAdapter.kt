/*
 * Renders tab titles and gives the row whose adapter position equals selectPos larger, darker text
 * and the view_flag marker. selectPos is only read inside convert, so a new value shows only once
 * rows are rebound.
 */
package com.zendelia.funlife.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.utils.setTextColorc

/**
 * @description: 任务tab页面的title
 */
class TaskTabAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_task_title) {
    /**
     * 选中的position值
     */
    var selectPos = 0

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tv_task_title, item)
        val view = helper.getView<TextView>(R.id.tv_task_title)
        view.text = item

        // Example: with selectPos 2, row 2 gets 17sp dark text and every other row gets 15sp grey
        // text.
        if (selectPos == helper.adapterPosition) {
            view.textSize = 17f
            view.setTextColorc(R.color.color_1A1A1A)
        } else {
            view.textSize = 15f
            view.setTextColorc(R.color.color_666666)
        }

        // In this adapter library the flag means visible, so true shows the marker and false
        // removes it.
        helper.setGone(R.id.view_flag, selectPos == helper.adapterPosition)
    }
}
