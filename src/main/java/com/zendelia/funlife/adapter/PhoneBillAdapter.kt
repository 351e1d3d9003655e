/*
 * Binds each phone-bill coupon to a row showing its amount, name, validity range and a collapsible
 * description. The coupon's status then decides the action area: either a use button, enabled or
 * greyed, or a status stamp image. Tapping the button opens PhoneBillListActivity with the
 * coupon's id. Rows are recycled, so every bind resets the arrow and hides the description before
 * it wires the toggle.
 */
package com.zendelia.funlife.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.PhoneBillBean
import com.zendelia.funlife.ui.activity.phonebill.PhoneBillListActivity
import com.zendelia.funlife.utils.setTextColorc

class PhoneBillAdapter : BaseQuickAdapter<PhoneBillBean, BaseViewHolder>(R.layout.item_phone_bill) {

    override fun convert(helper: BaseViewHolder, item: PhoneBillBean?) {
        helper.setText(R.id.tv_amount, item?.couponAmount)
            .setText(R.id.tv_title, item?.couponName)
            .setText(R.id.tv_time, "${item?.effectiveTime}-${item?.invalidTime}")
        val type = item?.couponStatus
        // The detail text may hold literal backslash-n pairs; turning them into real newlines lets
        // the TextView break lines.
        helper.setText(R.id.tv_des, item?.couponDetail?.replace("\\n", "\n"))
        val tvUse = helper.getView<TextView>(R.id.tv_use)
        val tvDes = helper.getView<TextView>(R.id.tv_des)
        val ivDown = helper.getView<View>(R.id.iv_down)
        val imOther = helper.getView<ImageView>(R.id.iv_status)
        // Cancelling any running rotation and resetting to 0 stops a recycled row from keeping the
        // previous coupon's expanded arrow.
        ivDown.animate().cancel()
        ivDown.rotation = 0f
        tvDes.visibility = View.GONE
        ivDown.setOnClickListener {
            // The description's visibility is the only toggle state: GONE means this tap expands
            // it and rotates the arrow to 180 over 500 ms, and the next tap reverses both.
            val shows = tvDes.visibility == View.GONE
            ivDown.animate().setDuration(500L)
                .rotation(if (shows) 180f else 0f)
            tvDes.visibility = if (shows) View.VISIBLE else View.GONE
        }
        tvUse.setOnClickListener {
            PhoneBillListActivity.start(item?.couponId)
        }
        // Status 0 shows the use button, 1 shows the used stamp, and any other value, including
        // null, shows the overdue stamp.
        when (type) {
            0 -> { // 待使用 或者待生效
                // Only couponStatusType 0 counts as usable; any other value gives a disabled
                // button with grey styling and the not-yet-effective label in place of the go-use
                // label.
                val isUsable = when (item?.couponStatusType) {
                    0 -> { // 可使用
                        true
                    }
                    else -> { // 待生效
                        false
                    }
                }
                tvUse.setBackgroundResource(if (isUsable) R.drawable.gradient_first_red_open else R.drawable.corner_f2f2f2_20dp)
                tvUse.setTextColorc(if (isUsable) R.color.color_6F3B06 else R.color.color_999999)
                tvUse.text = if (isUsable) "去使用" else "未生效"
                tvUse.isEnabled = isUsable
                tvUse.visibility = View.VISIBLE
                imOther.visibility = View.GONE
            }
            1 -> { // 已使用
                tvUse.visibility = View.GONE
                imOther.visibility = View.VISIBLE
                imOther.setImageResource(R.mipmap.ic_used)
            }
            else -> { // 已过期
                tvUse.visibility = View.GONE
                imOther.visibility = View.VISIBLE
                imOther.setImageResource(R.mipmap.ic_overdue)
            }
        }
    }
}
