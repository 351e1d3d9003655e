/*
 * Binds one day of the daily red-packet list. It shows the date, the amount only for status 1 and
 * the openable mark only for status 2, and it fades the row for status 0 or 1.
 */
package com.zendelia.funlife.adapter.task

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.TaskPacketDataBean

/**
 * Description: 赚钱页每日红包列表。
 * status: 0 已失效，1 已拆完，3 未到拆红包时间，其余（2）可拆
 */
class RedPackAdapter(private val activity: Activity, data: MutableList<TaskPacketDataBean.DataBean>) :
    BaseQuickAdapter<TaskPacketDataBean.DataBean, BaseViewHolder>(R.layout.layout_red_packet_item, data) {

    override fun convert(helper: BaseViewHolder, item: TaskPacketDataBean.DataBean?) {
        val status = item?.status
        // setGone hides a view with GONE. A status 3 row shows neither the amount nor the mark at
        // full opacity, and a null item hides both.
        helper.setText(R.id.tv_day, item?.date)
            .setText(R.id.tv_packet_amount, if (status == 1) "¥${item?.amount ?: ""}" else "")
            .setGone(R.id.tv_packet_amount, status == 1)
            .setGone(R.id.iv_can_open, status == 2)
        // 失效或已拆完的红包半透明显示
        helper.getView<android.view.View>(R.id.layout_packet)?.alpha =
            if (status == 0 || status == 1) 0.5f else 1f
    }
}
