/*
 * Shows a paged list of gold conversion records that the presenter fetches by page number into the
 * small base list layout. The mutable page field is shared state: lazyLoad, the error retry,
 * pull-to-refresh and refreshConvertList all request page 1, while load-more raises it first.
 * Results return through setConvertData, which tells handleSuccessResult whether this was page 1,
 * or through onConvertFailed, which shows the error view for page 1 and rolls the counter back
 * otherwise. mAdapter is lateinit and is set in initData, so a result delivered before initData
 * would throw.
 */
package com.zendelia.funlife.ui.fragment.earn

import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.GoldConvertLogAdapter
import com.zendelia.funlife.base.BaseMvpFragmentV2
import com.zendelia.funlife.bean.GoldConvertLogBean
import com.zendelia.funlife.ui.contract.GoldConvertLogContract
import com.zendelia.funlife.ui.presenter.GoldConvertLogPresenter
import com.zendelia.funlife.ui.widget.status_view.StatusViewBuilder
import com.zendelia.funlife.utils.handleSuccessResult
import com.zendelia.funlife.utils.ext.showToast
import kotlinx.android.synthetic.main.layout_base_list_small.*

/**
 * 金币兑换记录
 */
class GoldConvertLogFragment : BaseMvpFragmentV2<GoldConvertLogContract.GoldConvertView,GoldConvertLogPresenter>(),
    GoldConvertLogContract.GoldConvertView {

    private lateinit var mAdapter: GoldConvertLogAdapter
    // Page most recently requested, starting at 1; a value of 1 means a result replaces the list
    // rather than extending it.
    private var page: Int = 1
    override fun createPresenter(): GoldConvertLogPresenter =
        GoldConvertLogPresenter(mActivity)

    override fun lazyLoad() {
        multiView?.showLoadingView()
        mPresenter?.getConvertLog(page)
    }
    override fun initView() {
        multiView?.setErrorView(R.layout.layout_error_small)
        multiView?.config(
            StatusViewBuilder.Builder().
            showEmptyRetry(false).
            showErrorRetry(true).
            setOnErrorRetryClickListener { _ ->
                page = 1
                // The page was reset to 1 just above, so a retry reloads the first page behind the
                // loading view.
                lazyLoad()
            }.
            build()
        )
    }

    override fun getLayoutResId(): Int = R.layout.layout_base_list_small

    override fun initData() {
        mAdapter = GoldConvertLogAdapter()
        recyclerView?.adapter = mAdapter
    }
    override fun initListener() {
        refreshLayout?.apply {
            setOnRefreshListener {
                page = 1
                mPresenter?.getConvertLog(page)
            }
            setOnLoadMoreListener {
                // Raised before the request and lowered again in onConvertFailed, so a failed load
                // of page 3 leaves page at 2 and the next load-more asks for 3 again.
                page++
                mPresenter?.getConvertLog(page)
            }
        }
    }
    override fun setConvertData(data: MutableList<GoldConvertLogBean>?) {
        // A null list is passed on as empty.
        handleSuccessResult(page == 1,mAdapter,refreshLayout,data ?: mutableListOf(),multiView)
    }

    override fun onConvertFailed(message: String?) {
        // Ends both spinners. After a failure, load-more stays available so the page can be retried.
        refreshLayout?.finishLoadMore(false)
        refreshLayout?.finishRefresh()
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
    fun refreshConvertList() {
        // Nothing is requested unless isLoad() returns true.
        if (isLoad()) {
            page = 1
            mPresenter?.getConvertLog(page)
        }
    }
}
