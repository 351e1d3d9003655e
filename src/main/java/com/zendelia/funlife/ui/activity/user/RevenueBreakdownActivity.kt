/*
 * Shows the user's total earnings and a paged list of earnings entries loaded through
 * MyEarningsDetailPresenter. initData wires the adapter to a list and calls switchNetWork, which
 * either shows the loading window and asks the presenter for the first page or shows a no-network
 * toast. The presenter answers through setData or onFailed, and both use isRefresh to decide
 * between first-page and next-page handling. Pull-to-refresh and the retry text go through
 * switchNetWork, while load-more calls the presenter directly with true.
 */
package com.zendelia.funlife.ui.activity.user

import android.widget.ImageView
import android.widget.TextView

import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.EarningsDetailAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.EarningsDetailBean
import com.zendelia.funlife.bean.EarningsDetailList
import com.zendelia.funlife.ui.contract.MyEarningsDetailContract
import com.zendelia.funlife.ui.presenter.MyEarningsDetailPresenter
import com.zendelia.funlife.ui.widget.status_view.StatusViewBuilder
import com.zendelia.funlife.utils.handleSuccessResult
import com.zendelia.funlife.utils.switchStatus
import com.zendelia.funlife.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_revenue_breakdown.*

/**
 * 收益明细
 */
class RevenueBreakdownActivity : BaseMvpActivity<MyEarningsDetailContract.MyDetailView, MyEarningsDetailPresenter>(),MyEarningsDetailContract.MyDetailView {

    // Backing list handed to the adapter in initData; the local named list inside setData is a
    // separate value.
    private val list = arrayListOf<EarningsDetailList>()
    override fun createPresenter(): MyEarningsDetailPresenter {
        return MyEarningsDetailPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_revenue_breakdown
    }

    override fun initListener() {
        refreshLayout?.setOnRefreshListener {
            switchNetWork()
        }
        refreshLayout?.setOnLoadMoreListener {
            mPresenter?.requestEarningsDetail(true)
        }
        findViewById<TextView>(R.id.tv_retry).setOnClickListener {
            switchNetWork()
        }
    }

    private lateinit var mAdapter: EarningsDetailAdapter
    override fun initData() {
        findViewById<ImageView>(R.id.btn_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_title)?.text = "收益明细"
        mAdapter=EarningsDetailAdapter(list)
        recyclerView.adapter=mAdapter
        switchNetWork()
        // Only the empty state is configured here: it shows the empty tip and hides the retry
        // button.
        multiView.config(
            StatusViewBuilder.Builder()
                .setEmptyTip("暂无明细")
                .showEmptyRetry(false).build()
        )
    }

    override fun setData(data:  EarningsDetailBean?) {
        tv_amount.text=data?.totalIncoming
        // A null response or null entry list becomes an empty list, so the page can fall back to
        // its empty state instead of failing.
        val list = data?.accountListVos ?: arrayListOf()
      // A null presenter counts as a refresh, so the result is handled as a first page.
      handleSuccessResult(mPresenter?.isRefresh()?:true,mAdapter,refreshLayout,list,multiView)
        if (mPresenter?.isRefresh()==true)  initListener()
        loadingWindow?.dismiss()
    }

    override fun onFailed(message: String) {
        // Both the refresh and the load-more indicators are stopped, because the failed request
        // could have started either one.
        refreshLayout?.finishLoadMore()
        refreshLayout?.finishRefresh()
        // A first-page failure swaps in the error view, but a next-page failure only toasts, so
        // rows already loaded stay visible.
        if (mPresenter?.isRefresh()==true)
            multiView.showErrorView()
        else
            ToastUtils.shortToast(message)
        loadingWindow?.dismiss()
    }

    private fun showLoading(){
        loadingWindow?.show()
    }

    private fun switchNetWork(){
        switchStatus(this,ll_content,layout_no_net,{
            showLoading()
            mPresenter?.requestEarningsDetail(false)
        },{
            showLoadingWindowForSecond()
            ToastUtils.shortToast(R.string.notnetwork)
        })

    }
}
