/*
 * Binds one flash-sale session tab, showing its title and status text and switching their colours
 * and the status background on the item's selected flag.
 */
package com.zendelia.funlife.adapter.home

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.home.HomeSpikeBean

/**
 * @ClassName SpikesTimeAdapter.kt
 */
class SpikesTimeAdapter : BaseQuickAdapter<HomeSpikeBean, BaseViewHolder>(R.layout.item_spikes) {
    override fun convert(helper: BaseViewHolder, item: HomeSpikeBean) {
        // Any exception thrown during binding is caught and dropped without logging.
        try {
            val sessionView = helper.getView<TextView>(R.id.tv_session)
            val statusView = helper.getView<TextView>(R.id.tv_status)
            helper.setText(R.id.tv_session, item.title)
                .setText(R.id.tv_status, item.titleStatic)
            // Both branches set all three styles, so a recycled tab never keeps the highlight of a
            // previously selected session, and resource 0 removes the status background.
            if (item.isSelected) {//选中
                sessionView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFC20D))
                statusView.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                statusView.setBackgroundResource(R.drawable.shape_round_ff7001)
            } else {
                sessionView.setTextColor(ContextCompat.getColor(mContext, R.color.color_0E0909))
                statusView.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                statusView.setBackgroundResource(0)
            }
        }catch (e:Exception){

        }


    }

}
