/*
 * Presents IWinNotice rows as an endless list. It reports Int.MAX_VALUE items when data exists and
 * binds each position to the item at that position modulo the list size.
 */
package com.zendelia.funlife.ui.widget.marqueeview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.databinding.DialogMarqueeItemBinding

/**
 * 中奖播报的滚动列表，数据首尾相接循环显示
 */
class MarqueeAdapter : RecyclerView.Adapter<MarqueeAdapter.Holder>() {

    private val data = ArrayList<IWinNotice>()

    fun setData(list: List<IWinNotice>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (data.isEmpty()) 0 else Int.MAX_VALUE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DialogMarqueeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // With 3 notices, positions 0, 3 and 6 all show the first one.
        holder.binding.tvTitle.text = data[position % data.size].getNoticeText()
    }

    class Holder(val binding: DialogMarqueeItemBinding) : RecyclerView.ViewHolder(binding.root)
}
