/*
 * Shows gold-coin earnings grouped by day. Each outer row sets its date and gives its nested
 * RecyclerView a new inner adapter over that day's entries, or over an empty list when there are
 * none.
 */
package com.zendelia.funlife.adapter

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.GoldDayGet
import com.zendelia.funlife.bean.GoldDetailListBean

/**
 *<p>金币版 获取明细
 */
class GoldDetailAdapter :
    BaseQuickAdapter<GoldDetailListBean, BaseViewHolder>(R.layout.item_gold_get_detail) {
    override fun convert(helper: BaseViewHolder, item: GoldDetailListBean?) {
        helper.setText(com.zendelia.funlife.tqkb.R.id.tv_time, item?.date)
        helper.getView<RecyclerView>(R.id.rv_today_gold).adapter = GoldDetailTodayAdapter(item?.list?: arrayListOf())

    }


    /**
     * 当天的金币获取的明细
     */
    inner class GoldDetailTodayAdapter : BaseQuickAdapter<GoldDayGet, BaseViewHolder> {
        override fun convert(helper: BaseViewHolder, item: GoldDayGet?) {
            // A missing createTime falls back to 0. The default pattern yyyy-MM-dd HH:mm:ss puts
            // the date in the first ten characters, so substring(10) keeps the leading space and
            // the time of day.
            val goldTime = TimeUtils.millis2String(item?.createTime ?: 0)
            helper.setText(R.id.tv_gold_time,goldTime.substring(10))
                .setText(R.id.tv_gold_name, item?.title)
                .setText(R.id.tv_gold_get_nub, "${if (item?.type == 0) "+" else "-"}${item?.goldBean}")

        }

        constructor(data: MutableList<GoldDayGet>) : super(R.layout.item_gold_today, data)

    }
}
