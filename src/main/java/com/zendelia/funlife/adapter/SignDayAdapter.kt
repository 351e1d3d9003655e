/*
 * Renders the seven-day check-in strip. Type 0 days show the gold amount with a vertical gradient
 * drawn on the text; other days hide that text and show a red-packet image with a ¥ amount. The
 * signed state swaps the day label for a signed mark, and the item at selectPos gets the
 * highlighted background.
 */
package com.zendelia.funlife.adapter

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.GoldBeanAccountBean

class SignDayAdapter : BaseQuickAdapter<GoldBeanAccountBean.SevenDaySignVos, BaseViewHolder>(R.layout.item_sign) {

    /**
     * Compared with adapterPosition at bind time, so moving the highlight needs the affected items
     * to be rebound.
     */
    var selectPos = 0

    override fun convert(helper: BaseViewHolder, item: GoldBeanAccountBean.SevenDaySignVos?) {
        val tvGoldNub = helper.getView<TextView>(R.id.tv_gold_nub)
        val imgBg = helper.getView<ImageView>(R.id.iv_type)
        tvGoldNub.text = item?.amount
        if (item?.type == 0) {
            // The gradient runs from y 0 to the text size, covering one line of glyphs from the
            // first color to the second; CLAMP holds the end colors beyond that range.
            val mShader = LinearGradient(
                0F, 0F, 0F,
                tvGoldNub.paint.textSize, Color.parseColor("#E5AA6C"), Color.parseColor("#B7712C"), Shader.TileMode.CLAMP
            ) //第一个参数为渐变起初点坐标x位置，第二个参数为y位置，第四个参数为渐变终点
            // The shader stays on this recycled view's Paint. Other day types hide the text, so a
            // leftover shader is not seen.
            tvGoldNub.paint.shader = mShader
            tvGoldNub.invalidate()
            imgBg.setImageResource(R.mipmap.ic_gold_bg)
            tvGoldNub.visibility = View.VISIBLE
            helper.setGone(R.id.tv_seven, false)
        } else {
            tvGoldNub.visibility = View.GONE
            // The ¥ label is visible only when haveSigned is 1, and the image switches to the _kai
            // variant for any value other than 0.
            helper.setGone(R.id.tv_seven, item?.haveSigned == 1)
            imgBg.setImageResource(if (item?.haveSigned == 0) R.mipmap.ic_task_red_seven else R.mipmap.ic_task_red_seven_kai)
            helper.setText(R.id.tv_seven, "¥${item?.amount}")
        }
        // For example, signLevel 3 shows 第3天 while the day is unsigned; once haveSigned is 1, only
        // the signed mark is visible.
        helper.setText(R.id.tv_day, "第${item?.signLevel}天")
            .setGone(R.id.tv_day, item?.haveSigned == 0)
            .setGone(R.id.iv_signed,item?.haveSigned == 1)
            .setBackgroundRes(
                R.id.root,
                if (selectPos == helper.adapterPosition)
                    R.drawable.bg_sign else R.drawable.corner_f5f5f5_4dp
            )
    }
}
