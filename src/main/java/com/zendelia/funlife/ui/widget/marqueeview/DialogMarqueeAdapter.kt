/*
 * Feeds an endless vertical list of name-and-icon rows. It reports Int.MAX_VALUE items and maps
 * each position back onto the real list with a modulo, so scrolling wraps from the last item to
 * the first.
 */
package com.zendelia.funlife.ui.widget.marqueeview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.databinding.DialogMarqueeItemBinding

/**
 * 弹窗中滚动展示的权益（图标 + 名称），数据首尾相接循环显示
 */
class DialogMarqueeAdapter : RecyclerView.Adapter<DialogMarqueeAdapter.Holder>() {

    private val data = ArrayList<LogoBean>()

    fun setData(list: List<LogoBean>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * An empty list reports zero items, which also keeps onBindViewHolder from taking a modulo by
     * zero.
     */
    override fun getItemCount(): Int = if (data.isEmpty()) 0 else Int.MAX_VALUE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DialogMarqueeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = data[position % data.size]
        holder.binding.tvTitle.text = bean.name
        // The icon goes to the left of the text at its intrinsic size; an icon of 0 shows none.
        holder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(bean.icon, 0, 0, 0)
    }

    class Holder(val binding: DialogMarqueeItemBinding) : RecyclerView.ViewHolder(binding.root)

    data class LogoBean(val name: String, @DrawableRes val icon: Int)
}
