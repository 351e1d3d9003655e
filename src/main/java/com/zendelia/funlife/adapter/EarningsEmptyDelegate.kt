/*
 * Binds the empty-state row of the earnings list, whose message depends on the owning adapter's
 * rebateType.
 */
package com.zendelia.funlife.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.base.BaseMultiTypeAdapter

class EarningsEmptyDelegate(
    private val adapter: EarningsAdapter2
) : BaseMultiTypeAdapter.BaseDelegateAdapter(R.layout.layout_empty_list_small) {

    override fun onBindViewHolder(holder: BaseViewHolder?, position: Int, item: Any?) {
        super.onBindViewHolder(holder, position, item)
        holder?.itemView?.visibility = View.VISIBLE
        // rebateType 2 picks the red-packet message; any other value shows the rebate message.
        holder?.setText(R.id.tv_text, if (adapter.rebateType == 2) "暂无红包奖励" else "暂无返利")
    }
}
