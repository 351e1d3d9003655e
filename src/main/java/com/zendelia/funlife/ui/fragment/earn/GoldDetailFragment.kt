/*
 * Shows gold income and expense records in a list that the presenter fetches by page number. It
 * uses the same page counter and callbacks as a paged list, but load-more is switched off in
 * initListener. With that setting in place, the increment-and-fetch listener does not fire, and
 * page 1 is requested only by lazyLoad, the error retry, pull-to-refresh and refreshDetailList.
 * Data reaches handleSuccessResult through setGoldDetailData. onGoldFailed stops both spinners,
 * then shows the error view on page 1 or rolls page back and shows a toast. A fixed footer view is
 * attached under the rows.
 */
package com.zendelia.funlife.ui.fragment.earn

import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.GoldDetailAdapter
import com.zendelia.funlife.base.BaseMvpFragmentV2
import com.zendelia.funlife.bean.GoldDetailListBean
import com.zendelia.funlife.ui.contract.GoldDetailContract
import com.zendelia.funlife.ui.presenter.GoldGetDetailPresenter
import com.zendelia.funlife.ui.widget.status_view.StatusViewBuilder
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.handleSuccessResult
import com.zendelia.funlife.utils.ext.showToast
import kotlinx.android.synthetic.main.layout_base_list_small.*

/**
 * 收支明细 历史获取记录
 */
class GoldDetailFragment :
    BaseMvpFragmentV2<GoldDetailContract.GoldConvertView, GoldGetDetailPresenter>(),
    GoldDetailContract.GoldConvertView {

    private lateinit var mAdapter: GoldDetailAdapter
    // Page to request; stays at 1 while load-more remains disabled.
    private var page: Int = 1
    override fun createPresenter(): GoldGetDetailPresenter =
        GoldGetDetailPresenter(mActivity)

    override fun lazyLoad() {
        multiView?.showLoadingView()
        mPresenter?.getGoldDetail(page)
    }

    override fun initView() {
        LogUtils.e("initView")
        multiView?.setErrorView(R.layout.layout_error_small)
        multiView?.config(
            StatusViewBuilder.Builder().
            showEmptyRetry(false).
            showErrorRetry(true).
            setOnErrorRetryClickListener { _ ->
                page = 1
                // page was set to 1 just above, so retrying always reloads the first page behind
                // the loading view.
                lazyLoad()
            }.
            build()
        )
    }

    override fun getLayoutResId(): Int = R.layout.layout_base_list_small

    override fun initData() {
        LogUtils.e("initData")
        mAdapter = GoldDetailAdapter()
        recyclerView?.adapter = mAdapter

		// Inflated with a null parent, so no layout parameters from the list are applied to the
		// footer.
		val footerView = layoutInflater.inflate(R.layout.layout_gold_no_more, null)
		// mAdapter has to be assigned on the line above before this call, because it is lateinit.
		mAdapter.setFooterView(footerView)
    }

    override fun initListener() {
        LogUtils.e("initListener")
        refreshLayout?.apply {
            setOnRefreshListener {
                page = 1
                mPresenter?.getGoldDetail(page)
            }
            // Kept wired up but inactive, since setEnableLoadMore(false) below turns load-more
            // off.
            setOnLoadMoreListener {
                page++
                mPresenter?.getGoldDetail(page)
            }
            //关闭加载更多
            setEnableLoadMore(false)
        }
    }
    override fun setGoldDetailData(data: MutableList<GoldDetailListBean>?) {
        // A null list is handed on as empty, with page == 1 selecting a replace rather than an
        // append.
        handleSuccessResult(page == 1,mAdapter,refreshLayout,data ?: mutableListOf(),multiView)
    }

    override fun onGoldFailed(message: String?) {
        refreshLayout?.finishLoadMore(false)
        refreshLayout?.finishRefresh()
        // The first page fails with the error view, whose retry resets page to 1. Any later page
        // only undoes its increment and shows the message.
        if (page == 1) {
            multiView?.showErrorView()
        } else {
            page--
            showToast(message)
        }
    }

    /**
     * 从第一页刷新列表数据
     */
    fun refreshDetailList() {
        // Reloads page 1 only when isLoad() returns true.
        if (isLoad()) {
            page = 1
            mPresenter?.getGoldDetail(page)
        }
    }
}
