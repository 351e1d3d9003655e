/*
 * Runs a RecyclerView over a flat list of entries, each holding its data, a view type and a grid
 * span size. The type picks a delegate from the subclass factory, created on first use and then
 * cached. That delegate gives the layout in onCreateViewHolder and binds the raw data in
 * onBindViewHolder, and span sizes reach a GridLayoutManager through onAttachedToRecyclerView.
 */
package com.zendelia.funlife.adapter.base

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 多类型列表：每条数据带类型与占用列数，按类型交给对应的 BaseDelegateAdapter 绑定。
 * 占用列数交给 GridLayoutManager。
 */
abstract class BaseMultiTypeAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    private class Item(val data: Any?, val type: Int, val spanSize: Int)

    private val items = ArrayList<Item>()
    /**
     * The adapter holds one delegate per view type for its whole life, and clear keeps them.
     */
    private val delegates = SparseArray<BaseDelegateAdapter>()

    abstract fun getDelegateFactory(): DelegateAdapterFactory

    fun addItem(data: Any?, type: Int, spanSize: Int) {
        items.add(Item(data, type, spanSize))
        notifyItemInserted(items.size - 1)
    }

    /**
     * Entries are appended in list order. An empty list adds nothing and notifies a range of
     * length zero.
     */
    fun addItems(list: List<Any?>, type: Int, spanSize: Int) {
        val start = items.size
        list.forEach { items.add(Item(it, type, spanSize)) }
        notifyItemRangeInserted(start, list.size)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * The factory is asked only on a cache miss, so a type's delegate is the same instance for
     * creating and for binding its rows.
     */
    private fun getDelegate(type: Int): BaseDelegateAdapter {
        var delegate = delegates.get(type)
        if (delegate == null) {
            delegate = getDelegateFactory().getAdapter(type)
            delegates.put(type, delegate)
        }
        return delegate
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(getDelegate(viewType).layoutId, parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = items[position]
        // Delegates get untyped data and must cast it back to what their type was added with.
        getDelegate(item.type).onBindViewHolder(holder, position, item.data)
    }

    /**
     * The lookup is installed only if the RecyclerView already has a GridLayoutManager when the
     * adapter is set. Each spanSize should lie between 1 and that manager's span count.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = items[position].spanSize
            }
        }
    }

    /**
     * 某一类型条目的布局与绑定
     */
    open class BaseDelegateAdapter(@LayoutRes val layoutId: Int) {
        open fun onBindViewHolder(helper: BaseViewHolder?, position: Int, data: Any?) {
        }
    }

    /**
     * 按类型给出条目的 BaseDelegateAdapter
     */
    abstract class DelegateAdapterFactory {
        abstract fun getAdapter(type: Int): BaseDelegateAdapter
    }
}
