/*
 * Shows withdrawal amount options as cards and marks each option selectable only when the amount
 * set through setAmount covers its money value. setAmount stores the number and refreshes every
 * row. convert then recomputes isCanCheck on each bean and picks a grey, highlighted or plain
 * border from isCanCheck and isChecked.
 */
package com.zendelia.funlife.adapter

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.WithdrawAmountDataBean
import com.zendelia.funlife.utils.StringUtils

class WithdrawAmountListAdapter(private val context: Context) :
    BaseQuickAdapter<WithdrawAmountDataBean.DataBean, BaseViewHolder>(R.layout.layout_withdraw_amount_list_item) {
    private var amount = 0f

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: WithdrawAmountDataBean.DataBean?) {
        try {
            // The result is written back onto the data bean, so anything reading isCanCheck sees
            // the outcome of the latest bind. A null money is compared as 0. Example: amount 5
            // against money 10 gives false, so the card is grey.
            item?.isCanCheck = amount >= item?.money ?: 0
            // Border priority: not selectable wins over checked, so a checked option that the
            // amount no longer covers still gets the grey border.
            helper.setText(com.zendelia.funlife.tqkb.R.id.tv_amount_withdraw, "${item?.money}元")
                .setBackgroundRes(
                    R.id.layout_withdraw_list,
                    if (item != null && !item.isCanCheck) R.drawable.corner_stroke_dbdbdb_8dp else if (item != null && item.isChecked) R.drawable.corner_stroke_eb4e2d_4dp else R.drawable.corner_stroke_ffccc1_4dp
                )
                .setTextColor(
                    com.zendelia.funlife.tqkb.R.id.tv_amount_withdraw, if (item?.isCanCheck == true) {
                        ContextCompat.getColor(context, R.color.color_4C4C4C)
                    } else {
                        ContextCompat.getColor(context, R.color.color_DBDBDB)
                    }
                )
                .setGone(R.id.iv_icon_yes, item != null && item.isChecked)
        } catch (ignore: Exception) {
        }
    }

    fun setAmount(amount: String) {
        // An empty string means 0. Any other text that is not a number makes toFloat throw, and
        // that throw reaches the caller because this method has no try.
        this.amount = if (StringUtils.isEmpty(amount)) 0f else amount.toFloat()
        notifyDataSetChanged()
    }
}
