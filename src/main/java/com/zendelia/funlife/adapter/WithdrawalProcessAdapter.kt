/*
 * Draws withdrawal progress as a vertical timeline with one row per process step. Each row shows
 * the step description, an optional reject reason and an optional time. The connector line above
 * the first row and below the last is hidden, and withdrawStatus chooses the state icon and text
 * colour. The left column is then sized to the measured height of the right column, so the track
 * runs the full height of each row's text.
 */
package com.zendelia.funlife.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.WithdrawDetialDataBean
import com.zendelia.funlife.utils.DateUtil
import com.zendelia.funlife.utils.DeviceUtils
import com.zendelia.funlife.utils.StringUtils

class WithdrawalProcessAdapter(private val context: Context) :
    BaseQuickAdapter<WithdrawDetialDataBean.WithdrawProcessListBean, BaseViewHolder>(R.layout.layout_withdraw_process_item) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: WithdrawDetialDataBean.WithdrawProcessListBean?) {
        // tv_content shows only when rejectDesc is non-empty, and tv_time only when the date is
        // above 0; a null date counts as 0, so the time stays blank and hidden. The top line is
        // made invisible but keeps its space on row 0. The bottom line is removed entirely on the
        // row at data.size - 1.
        helper.setText(com.zendelia.funlife.tqkb.R.id.tv_title, item?.withdrawProcessDesc)
            .setText(com.zendelia.funlife.tqkb.R.id.tv_content, item?.rejectDesc)
            .setGone(com.zendelia.funlife.tqkb.R.id.tv_content, !StringUtils.isEmpty(item?.rejectDesc))
            .setText(com.zendelia.funlife.tqkb.R.id.tv_time, if (item?.withdrawProcessDate ?: 0 > 0) DateUtil.getDateTime(item?.withdrawProcessDate ?: 0) else "")
            .setGone(com.zendelia.funlife.tqkb.R.id.tv_time, item?.withdrawProcessDate ?: 0 > 0)
            .setVisible(R.id.line_top, helper.adapterPosition != 0)
            .setGone(R.id.line_bottom, helper.adapterPosition != data.size - 1)
        // Statuses 1 and 3 share blue text and differ only in icon, 2 is orange, and 4, null and
        // any other value are grey with different icons.
        when (item?.withdrawStatus) {
            1 -> helper.setImageResource(R.id.iv_state, R.mipmap.icon_gou_doing)
                .setTextColor(com.zendelia.funlife.tqkb.R.id.tv_title, ContextCompat.getColor(context, R.color.color_279CF3))
                .setTextColor(com.zendelia.funlife.tqkb.R.id.tv_content, ContextCompat.getColor(context, R.color.color_279CF3))
            2 -> helper.setImageResource(R.id.iv_state, R.mipmap.icon_gou_no)
                .setTextColor(com.zendelia.funlife.tqkb.R.id.tv_title, ContextCompat.getColor(context, R.color.color_FF6D00))
                .setTextColor(com.zendelia.funlife.tqkb.R.id.tv_content, ContextCompat.getColor(context, R.color.color_FF6D00))
            3 -> helper.setImageResource(R.id.iv_state, R.mipmap.icon_gou_yes)
                .setTextColor(com.zendelia.funlife.tqkb.R.id.tv_title, ContextCompat.getColor(context, R.color.color_279CF3))
                .setTextColor(com.zendelia.funlife.tqkb.R.id.tv_content, ContextCompat.getColor(context, R.color.color_279CF3))
            4 -> helper.setImageResource(R.id.iv_state, R.mipmap.icon_gou_empty)
                .setTextColor(com.zendelia.funlife.tqkb.R.id.tv_title, ContextCompat.getColor(context, R.color.color_999999))
                .setTextColor(com.zendelia.funlife.tqkb.R.id.tv_content, ContextCompat.getColor(context, R.color.color_999999))
            else -> helper.setImageResource(R.id.iv_state, R.mipmap.icon_gou_grey)
                .setTextColor(com.zendelia.funlife.tqkb.R.id.tv_title, ContextCompat.getColor(context, R.color.color_999999))
                .setTextColor(com.zendelia.funlife.tqkb.R.id.tv_content, ContextCompat.getColor(context, R.color.color_999999))
        }
        val view = helper.getView<LinearLayout>(R.id.layout_right)
        // Passing 0 for both specs measures unconstrained, so measuredHeight is the right column's
        // own wanted height rather than a size imposed by the parent.
        view.measure(0, 0)
        val height = view.measuredHeight
        // The old layout params are replaced with new ones that are 30dp wide and exactly as tall
        // as the height just measured.
        helper.getView<LinearLayout>(R.id.layout_left)
            .layoutParams = LinearLayout.LayoutParams(DeviceUtils.dpToPx(context, 30f), height)
    }
}
