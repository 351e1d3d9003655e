/*
 * Shows the items of one top-advertisement bean in a five-column grid, with pull-to-refresh and
 * load-more both turned off. The base class hooks split the work: initView sets up the grid,
 * initListener turns off the refresh layout, and lazyLoad fills the adapter, moving the status
 * view from its loading state to its content state.
 */
package com.zendelia.funlife.ui.fragment.home

import android.os.Handler
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.home.HomeAdvContentAdapter
import com.zendelia.funlife.base.BaseFragmentV2
import com.zendelia.funlife.bean.home.HomeTopAdvBean
import com.zendelia.funlife.ui.widget.status_view.StatusView

class AdvFragment(val data: HomeTopAdvBean? = null, val index: Int? = 0) : BaseFragmentV2() {

    /**
     * Built on first use with the bean's id, or 0 when no bean was given.
     */
    private val mAdapter: HomeAdvContentAdapter by lazy { HomeAdvContentAdapter(mActivity, data?.id ?: 0) }

    override fun getLayoutResId(): Int {
        return R.layout.layout_base_list
    }

    override fun initData() {

    }

    override fun initView() {
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.run recyclerView@ {
            // Five spans per row, so the span counts passed with each item in lazyLoad decide how
            // many items share a row.
            this@recyclerView.layoutManager = GridLayoutManager(mActivity, 5)
            this.adapter = mAdapter

            this.setPadding(
                SizeUtils.dp2px(12f), 0,
                SizeUtils.dp2px(12f), 0
            )
        }
    }

    override fun initListener() {
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.run {
            this.setEnableRefresh(false)
            this.setEnableLoadMore(false)
        }
    }

    override fun lazyLoad() {
        view?.findViewById<StatusView>(R.id.multiView)?.showLoadingView()

        // Big items are added one at a time with arguments 1 and 5, and the small items follow in
        // one call with 2 and 1, so big items always come before small ones.
        data?.bigItem?.forEach {
            mAdapter.addItem(it, 1, 5)
        }

        mAdapter.addItems(data?.smallItem ?: ArrayList(), 2, 1)
        // The page at index 0 shows its content at once; any other index, null included, waits 200
        // ms first.
        if (index != null && index == 0) {
            view?.findViewById<StatusView>(R.id.multiView)?.showContentView()
        } else {
            // show the content after a short delay
            Handler().postDelayed({
                view?.findViewById<StatusView>(R.id.multiView)?.showContentView()
            }, 200)
        }

    }

}
