/*
 * Lists withdrawal records, filling the same row layout in one of two ways chosen by status.
 * Records with status -1 take amount and time from withdrawAmount and approvalTime, and get a
 * fixed title plus a status label and colour derived from the approvalProcess string. All other
 * records take amount, time and label straight from amount, createTime and statusMsg, use a
 * different fixed title, and take only colour and border from the numeric status. Any exception
 * during binding is swallowed.
 */
package com.zendelia.funlife.adapter

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.WithdrawalRecordDataBean
import com.zendelia.funlife.utils.DateUtil

class WithdrawalRecordAdapter(private val context: Context, data: MutableList<WithdrawalRecordDataBean>) :
    BaseQuickAdapter<WithdrawalRecordDataBean, BaseViewHolder>(R.layout.layout_withdraw_record_list_item, data) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: WithdrawalRecordDataBean?) {
        // A throw is caught here and does not leave convert. Views set before the throw keep their
        // new values, and views after it keep whatever the recycled row showed before.
        try {
            // Only a non-null item with status -1 takes this branch. A null item falls into the
            // else branch, where the amount prints as "- ¥ null".
            val isVap = item != null && item.status == -1
            if (isVap) {
                // A null approvalTime becomes 0, so the date formatter always receives a number.
                helper.setText(com.zendelia.funlife.tqkb.R.id.tv_amount, "- ¥ ${item?.withdrawAmount}")
                    .setText(com.zendelia.funlife.tqkb.R.id.tv_time, DateUtil.getDateTime(item?.approvalTime ?: 0))
                    .setText(R.id.tv_record_title, "返利提现")
                // A null approvalProcess becomes an empty string and, like any unlisted value,
                // gets the orange 审核中 style. Both rejected values share the red style.
                when(item?.approvalProcess?:""){
                    "operate-rejected" -> helper.setText(R.id.tv_record_status, "审核失败")
                        .setTextColor(R.id.tv_record_status, ContextCompat.getColor(context, R.color.color_EC513D))
                        .setBackgroundRes(R.id.tv_record_status, R.drawable.corner_stroke_ec513d_10dp)
                    "finance-rejected" -> helper.setText(R.id.tv_record_status, "打款失败")
                        .setTextColor(R.id.tv_record_status, ContextCompat.getColor(context, R.color.color_EC513D))
                        .setBackgroundRes(R.id.tv_record_status, R.drawable.corner_stroke_ec513d_10dp)
                    "in-finance-approval" -> helper.setText(R.id.tv_record_status, "打款中")
                        .setTextColor(R.id.tv_record_status, ContextCompat.getColor(context, R.color.color_EF914A))
                        .setBackgroundRes(R.id.tv_record_status, R.drawable.corner_stroke_ef914a_10dp)
                    "finance-approval" -> helper.setText(R.id.tv_record_status, "已完成")
                        .setTextColor(R.id.tv_record_status, ContextCompat.getColor(context, R.color.color_279CF3))
                        .setBackgroundRes(R.id.tv_record_status, R.drawable.corner_stroke_279cf3_10dp)
                    else -> helper.setText(R.id.tv_record_status, "审核中")
                        .setTextColor(R.id.tv_record_status, ContextCompat.getColor(context, R.color.color_EF914A))
                        .setBackgroundRes(R.id.tv_record_status, R.drawable.corner_stroke_ef914a_10dp)
                }
            } else {
                helper.setText(com.zendelia.funlife.tqkb.R.id.tv_amount, "- ¥ ${item?.amount}")
                    .setText(com.zendelia.funlife.tqkb.R.id.tv_time, item?.createTime)
                    .setText(R.id.tv_record_status, item?.statusMsg)
                    .setText(R.id.tv_record_title, "极速提现")
                // The label text already comes from statusMsg, so this switch only sets colour and
                // border. Status 0, null or any unlisted value is orange, 1 is blue and 2 is red.
                when (item?.status) {
                    0 -> helper.setTextColor(R.id.tv_record_status, ContextCompat.getColor(context, R.color.color_EF914A))
                        .setBackgroundRes(R.id.tv_record_status, R.drawable.corner_stroke_ef914a_10dp)
                    1 -> helper.setTextColor(R.id.tv_record_status, ContextCompat.getColor(context, R.color.color_279CF3))
                        .setBackgroundRes(R.id.tv_record_status, R.drawable.corner_stroke_279cf3_10dp)
                    2 -> helper.setTextColor(R.id.tv_record_status, ContextCompat.getColor(context, R.color.color_EC513D))
                        .setBackgroundRes(R.id.tv_record_status, R.drawable.corner_stroke_ec513d_10dp)
                    else -> helper.setTextColor(R.id.tv_record_status, ContextCompat.getColor(context, R.color.color_EF914A))
                        .setBackgroundRes(R.id.tv_record_status, R.drawable.corner_stroke_ef914a_10dp)
                }
            }
        } catch (ignore: Exception) {
        }
    }
}
