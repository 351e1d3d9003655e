/*
 * Shows a paged list of brands for one said and category, with the first page's brands repeated in
 * a horizontal header row. The presenter is asked for a page through requestBrandList and answers
 * through setBrandListShow or setListError. page is the counter these paths share: refresh and
 * error retry reset it to 1, load-more increments it before the request, and a failed later page
 * steps it back. said and categoryId are written to the saved-state bundle and read back from it
 * in onCreate. Taps on either list open BrandDetailActivity unless AntiShakeUtils rejects them.
 */
package com.zendelia.funlife.ui.fragment.mall

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.BrandHeadListAdapter
import com.zendelia.funlife.adapter.BrandListAdapter
import com.zendelia.funlife.base.BaseMvpFragmentV2
import com.zendelia.funlife.bean.BrandGoodsListBean
import com.zendelia.funlife.ui.activity.goods.BrandDetailActivity
import com.zendelia.funlife.ui.contract.BrandInnerContract
import com.zendelia.funlife.ui.presenter.BrandInnerPresenter
import com.zendelia.funlife.ui.widget.status_view.StatusView
import com.zendelia.funlife.ui.widget.status_view.StatusViewBuilder
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.handleSuccessResult

/**
 * The constructor values are only defaults, and onCreate replaces them with saved ones when a
 * saved bundle is present.
 */
class BrandListFragment(private var said: Int = 0, private var categoryId: Int = 0) :
    BaseMvpFragmentV2<BrandInnerContract.BrandInnerView, BrandInnerPresenter>(),
    BrandInnerContract.BrandInnerView {
    private var brandAdapter: BrandListAdapter? = null
    private lateinit var rvBrandHeader: RecyclerView
    private var brandTopAdapter: BrandHeadListAdapter? = null
    /**
     * Holds the page number last requested, starting at 1. It is read when a result or error
     * arrives, to tell the first page from later ones.
     */
    private var page = 1;
    private lateinit var headerView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restored before super.onCreate runs, and a missing key keeps the value from the
        // constructor.
        savedInstanceState?.let {
            said = it.getInt(KEY_SAID, said)
            categoryId = it.getInt(KEY_CATEGORY_ID, categoryId)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_SAID, said)
        outState.putInt(KEY_CATEGORY_ID, categoryId)
    }

    companion object {
        private const val KEY_SAID = "said"
        private const val KEY_CATEGORY_ID = "category_id"
    }

    override fun initView() {
        view?.findViewById<StatusView>(R.id.multiView)?.config(
            StatusViewBuilder.Builder()
                .showEmptyRetry(false)
                .showErrorRetry(true)
                .setOnErrorRetryClickListener {
                    page = 1
                    lazyLoad()
                }
                .build()
        )
    }

    override fun lazyLoad() {
        view?.findViewById<StatusView>(R.id.multiView)?.showLoadingView()
        // Requests whatever page is current, which on first load is 1.
        mPresenter?.requestBrandList(said, categoryId, page)
    }

    override fun createPresenter(): BrandInnerPresenter {
        return BrandInnerPresenter(mActivity)
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_fragment_brand_list
    }

    override fun initData() {
        brandAdapter = BrandListAdapter(mActivity, arrayListOf())
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = brandAdapter
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.setPadding(0, 0, 0, 0)
        // The header is inflated without a parent and attached to brandAdapter as its header, so
        // it scrolls with the vertical list.
        headerView = layoutInflater.inflate(R.layout.layout_head_brand_list, null)
        rvBrandHeader = headerView.findViewById(R.id.rv_brand_head)
        rvBrandHeader.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        brandTopAdapter = BrandHeadListAdapter(mActivity, arrayListOf())
        rvBrandHeader.adapter = brandTopAdapter
        brandAdapter?.addHeaderView(headerView)

    }

    override fun initListener() {
        brandTopAdapter?.setOnItemClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) {
                return@setOnItemClickListener
            }
            // The header adapter only receives BrandGoodsListBean items copied from the first
            // page, so this cast matches what setBrandListShow put in.
            BrandDetailActivity.start(adapter.data[position] as BrandGoodsListBean)
        }
        brandAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) {
                return@setOnItemChildClickListener
            }
            // In the main list, only clicks on child views open the details, since no listener is
            // set for taps on the row itself.
            BrandDetailActivity.start(adapter.data[position] as BrandGoodsListBean)
        }
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.apply {
            setOnRefreshListener {
                page = 1
                mPresenter?.requestBrandList(said, categoryId, page)
            }
            setOnLoadMoreListener {
                // Incremented before the request, and setListError decrements it on failure. For
                // example, after page 2 has loaded, load-more sets 3; a failure returns it to 2,
                // so the next load-more asks for 3 again.
                page++
                mPresenter?.requestBrandList(said, categoryId, page)
            }
        }
    }

    override fun setListError() {
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
        // Only a first-page failure replaces the screen with the error view. Later pages keep
        // their loaded items, stop the spinner and step the page counter back.
        if (page == 1) {
            view?.findViewById<StatusView>(R.id.multiView)!!.showErrorView()
        } else {
            page--
        }
    }

    override fun setBrandListShow(listBean: MutableList<BrandGoodsListBean>?) {
        // page == 1 marks the result as a first page for the helper, and a null result is passed
        // as an empty list.
        handleSuccessResult(
            page == 1,
            brandAdapter,
            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout),
            listBean ?: arrayListOf(),
            view?.findViewById<StatusView>(R.id.multiView)
        )
        // The header row mirrors only the first page, and a null first page clears it; later pages
        // leave the header unchanged.
        if (page == 1) {
            // Copies the items into a new list, so the header adapter gets its own list instance,
            // separate from the one given to the main list.
            var list = arrayListOf<BrandGoodsListBean>()
            listBean?.apply {
                this.forEach {
                    list.add(it)
                }
            }
            brandTopAdapter?.setNewData(list)
        }
    }
}
