/*
 * Shows the red packets of the open-packet dialog and runs a once-a-second countdown on the main
 * thread. Each tick lowers countDownSecond on every waiting packet, recomputes currentTime and
 * redraws all rows. The loop reposts itself only while some packet still waits. startCountDown
 * restarts it from the constructor and from setNewData, and stopCountDown ends it.
 */
package com.zendelia.funlife.adapter.task

import android.os.Handler
import android.os.Looper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.TaskPacketDialogDataBean

/**
 * Description: 拆红包弹窗中的红包格子。
 * status: 1 待拆（countDownSecond 归零后可拆），2 已拆开。
 * 每秒把未到时间红包的 countDownSecond 减一，currentTime 为最近一个红包还需等待的毫秒数。
 */
class PacketDialogAdapter(list: List<TaskPacketDialogDataBean>) :
    BaseQuickAdapter<TaskPacketDialogDataBean, BaseViewHolder>(R.layout.layout_packet_dialog_item, list) {

    var currentTime: Long = 0L
        private set

    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            var waiting = false
            data.forEach {
                // Only packets with status 1 and a positive count are lowered, so a count stops at
                // 0 and never goes negative.
                if (it.status == 1 && it.countDownSecond > 0) {
                    it.countDownSecond = it.countDownSecond - 1
                    waiting = true
                }
            }
            updateCurrentTime()
            notifyDataSetChanged()
            // The loop stops when no packet was lowered in this tick, so a list with no waiting
            // packets ends after one pass.
            if (waiting) handler.postDelayed(this, 1000)
        }
    }

    init {
        startCountDown()
    }

    override fun setNewData(data: List<TaskPacketDialogDataBean>?) {
        super.setNewData(data)
        startCountDown()
    }

    fun startCountDown() {
        // Removing the pending tick first keeps only one loop running when this is called again.
        handler.removeCallbacks(tick)
        updateCurrentTime()
        handler.postDelayed(tick, 1000)
    }

    fun stopCountDown() {
        handler.removeCallbacks(tick)
    }

    private fun updateCurrentTime() {
        // Example: waiting packets at 5 and 12 seconds give 5000. With no packet waiting, the
        // result is 0.
        currentTime = (data.filter { it.status == 1 && it.countDownSecond > 0 }
            .minOfOrNull { it.countDownSecond.toLong() } ?: 0L) * 1000
    }

    override fun convert(helper: BaseViewHolder, item: TaskPacketDialogDataBean?) {
        val opened = item?.status == 2
        val second = item?.countDownSecond?.toLong() ?: 0L
        // Example: 125 seconds shows "02:05". The countdown text is hidden once the packet is
        // opened or its count reaches zero.
        helper.setGone(R.id.layout_packet_open, opened)
            .setGone(R.id.layout_packet_closed, !opened)
            .setText(R.id.tv_amount, item?.amount)
            .setGone(R.id.tv_count_down, !opened && second > 0)
            .setText(R.id.tv_count_down, String.format("%02d:%02d", second / 60, second % 60))
            .setText(R.id.tv_state, if (second > 0) "待开启" else "拆红包")
    }
}
