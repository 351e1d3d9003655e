/*
 * Shows a list of goods categories, each with a title and a nested RecyclerView of its items. Each
 * bind builds a fresh EquityChildAdapter for the category. A tap on a child item is passed up as
 * an Item to the listener registered through setOnChildPositionListener.
 */
package com.zendelia.funlife.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.GoodsCategoryDataBean
import com.zendelia.funlife.bean.Item

class EquityCategoryAdapter(private val context : Context, data: MutableList<GoodsCategoryDataBean>?)
    : BaseQuickAdapter<GoodsCategoryDataBean, BaseViewHolder>(R.layout.layout_equity_category_item,data) {
    override fun convert(helper: BaseViewHolder, item: GoodsCategoryDataBean) {
        try {
            helper.setText(R.id.tv_category_title, item.title)
            // Registers rv_equity for the outer adapter's child-click callbacks, apart from the
            // nested adapter's own item clicks.
            helper.addOnClickListener(R.id.rv_equity) //子项点击事件
            initChildRecyclerView(helper, item)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initChildRecyclerView(helper: BaseViewHolder, item: GoodsCategoryDataBean) {
        val rvChild = helper.getView<RecyclerView>(R.id.rv_equity)
        // Each bind replaces the nested adapter, so a recycled row shows only the current
        // category's items.
        val mAdapter = EquityChildAdapter(context,item.items)
        rvChild?.adapter = mAdapter
        mAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
            if (onItemClickListener != null) {
                // as? yields null when the tapped entry is not an Item, so childClick may receive
                // null.
                onItemClickListener?.childClick(adapter.getItem(position) as? Item)
            }
        }
    }

    /**
     * Stays null until setOnChildPositionListener is called; until then child taps are ignored.
     */
    private var  onItemClickListener : OnChildClickListener? = null

    /**
     * 子项点击回调
     */
    interface OnChildClickListener{
        /**
         * Receives the tapped child entry, which may be null.
         */
        fun childClick(item: Item?)
    }


    /**
     * 这个方法暴露在外，供外引用
     */
    fun setOnChildPositionListener(listener: OnChildClickListener?) {
        // Passing null removes the listener.
        onItemClickListener = listener
    }
}
