/*
 * Shows an ad hint whose highlighted reward phrase depends on the shared type, and blinks the
 * second hint line every two seconds. The text is built once in init, so type must be set before
 * construction.
 */
package com.zendelia.funlife.utils.advert.hintview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.blankj.utilcode.util.SpanUtils
import com.hi.dhl.binding.viewbind.ViewGroupViewBinding
import com.zendelia.funlife.databinding.LayoutAdhintViewBinding
import com.zendelia.funlife.ui.activity.goods.GoodsDetailActivity

class AdHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: LayoutAdhintViewBinding by ViewGroupViewBinding(
        LayoutAdhintViewBinding::class.java, LayoutInflater.from(context)
    )
    /**
     * Starts true after init; each tick flips it to pick visible or invisible.
     */
    var show = false

    init {
        initView()
        show = true
    }

    private fun initView() {
        SpanUtils.with(binding.adhintViewHint2)
            .append("观看完整视频可${if (type == 1000) "提升" else "获得"}")
            .append(getTipsText(type))
            .setForegroundColor(Color.parseColor("#FFF951"))
            .create()
        repeat()
    }

    /**
     * Reschedules itself on every tick, so the blink never stops on its own.
     */
    private fun repeat() {
        postDelayed({
            show = show.not()
            binding.adhintViewHint2.visibility = if (show) VISIBLE else INVISIBLE
            repeat()
        }, 2000)
    }

    /**
     * Any value matching no branch falls through to the default phrase.
     */
    private fun getTipsText(type: Int): String {
        if (type == GoodsDetailActivity.adType || type == 1000) return "“秒杀成功率”"
        if (type == 1003 || type == 1004) return "“现金红包”"
        if (type == 1005) return "“抢购码”"
        if (type == 106) return "“无门槛提现”"
        return "“免费奖励”"
    }

    companion object {
        /**
         * Shared by all instances and read only when one is constructed.
         */
        var type = 0

    }
}
