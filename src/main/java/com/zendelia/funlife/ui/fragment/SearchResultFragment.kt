/*
 * Shows one search query's goods in a sortable, paged list with a second recommendation list below
 * it. Requests go through the presenter, which calls back `resetListData` or `setEmptyView` for
 * search pages and `resetGuestGoods` for recommendation pages. The flags `noMoreGoods`,
 * `isSearchEmpty` and `noMoreGuests` are set by those callbacks and decide what each load-more
 * gesture requests. An EventBus message can replace the query text, and the reload waits until the
 * fragment is visible.
 */
package com.zendelia.funlife.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.blankj.utilcode.util.CollectionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.goods.SearchGoodsAdapter
import com.zendelia.funlife.base.BaseMvpFragment
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.databinding.LayoutFragmentSearchResultBinding
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.contract.SearchResultChildContract
import com.zendelia.funlife.ui.presenter.SearchResultChildPresenter
import com.zendelia.funlife.utils.AntiShakeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SearchResultFragment() :
    BaseMvpFragment<SearchResultChildContract.SearchResultChildView, SearchResultChildPresenter>(),
    SearchResultChildContract.SearchResultChildView {
    /**
     * View binding for this fragment's layout; `onCreateView` returns its root, so every view
     * access below goes through it.
     */
    private val binding: LayoutFragmentSearchResultBinding by FragmentViewBinding(
        LayoutFragmentSearchResultBinding::class.java,
        this
    )

    private var goodsAdapter: SearchGoodsAdapter? = null
    /**
     * Set only after `lazyLoadData` issues its first request, so later calls there return early;
     * `lazyLoadV2` never reads it.
     */
    private var isLoad: Boolean = false
    /**
     * Sort code sent with every search request: 0 and 1 come from the first two tabs, and the
     * price tab alternates 4 and 3.
     */
    private var sortType = 0
    /**
     * True when the last search callback received an empty list or a failed load-more; load-more
     * then pages the recommendation list instead.
     */
    private var noMoreGoods: Boolean = false
    private var strSearch = ""
    /**
     * True when a refresh returned no goods or failed; load-more then requests only
     * recommendations.
     */
    private var isSearchEmpty: Boolean = false
    /**
     * Copied onto the presenter before each initial request; stays 1001 unless the two-argument
     * constructor is used.
     */
    private var mallId = 1001
    /**
     * Pending reload flag, set when new query text arrives while the fragment is not visible and
     * consumed in `onVisible`.
     */
    private var resetList = false
    private var mEmptyView: View? = null

    /**
     * Stores the mall and query used by the first request in `lazyLoadV2` or `lazyLoadData`.
     */
    constructor(mallId: Int, strSearch: String) : this() {
        this.mallId = mallId
        this.strSearch = strSearch
    }

    private var guestAdapter: SearchGoodsAdapter? = null

    /**
     * Set when a recommendation page comes back empty; checked by load-more while the search
     * result is empty.
     */
    private var noMoreGuests: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun initStatusView() {
        super.initStatusView()
        // `initData` must run before `initListener`, because the adapters are created there. If
        // the order is swapped, the `?.` calls skip attaching the click listeners without any
        // error.
        initData()
        initListener()
    }

    override fun createPresenter(): SearchResultChildPresenter {
        return SearchResultChildPresenter(
            mActivity
        )
    }

    override fun initData() {
        // The guard avoids registering twice if `initData` runs again; `onDestroy` unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initRecyclerView()
        // Matches the initial `sortType` of 0.
        binding.sort.tvCompres.isSelected = true
        initEmptyView()
    }

    private fun initEmptyView() {
        // empty
        mEmptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_empty_view_search, null)
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mEmptyView?.layoutParams = params
    }

    override fun lazyLoadV2() {
        super.lazyLoadV2()
        // Unlike `lazyLoadData`, this requests on every call, with no `isLoad` check.
        mPresenter?.mallId = mallId
        mPresenter?.requestSearchGoods(strSearch, sortType, true, false)
    }

    override fun lazyLoadData() {
        // Both guards make this run at most once per fragment, and only once the presenter exists.
        if (isLoad || mPresenter == null) {
            return
        }
        mPresenter?.mallId = mallId
        mPresenter?.requestSearchGoods(strSearch, sortType, true, false)
        isLoad = true
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        //first
        goodsAdapter = SearchGoodsAdapter(
            mActivity, ArrayList()
        )
        binding.rvGoods.adapter = goodsAdapter

        //second
        guestAdapter = SearchGoodsAdapter(
            mActivity, ArrayList()
        )
        binding.rvGuest.adapter = guestAdapter
    }

    override fun initListener() {
        refreshListener()
        // 商品item
        goodsAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View, i: Int ->
            if (AntiShakeUtils.isInvalidClick(view)) {
                return@setOnItemClickListener
            }
            // A null item still records a click with ids 0, then the elvis below returns before
            // navigating.
            val bean = adapter?.getItem(i) as GoodsDataBean?
            ClickRecordUtil.searchSuccessRecord(
                3,
                "CLICK", bean?.itemId ?: 0L, bean?.goodsSource ?: 0
            )
            mPresenter?.jumpToGoodsDetailActivity(bean ?: return@setOnItemClickListener)
        }
        guestAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View, i: Int ->
            if (AntiShakeUtils.isInvalidClick(view)) {
                return@setOnItemClickListener
            }
            val bean = adapter?.getItem(i) as GoodsDataBean?
            //跳转商品详情
            mPresenter?.jumpToGoodsDetailActivity(bean ?: return@setOnItemClickListener)
        }
        // 综合
        binding.sort.tvCompres.setOnClickListener { view: View? ->
            sortType = 0
            resetGoodsSort(0)
        }
        // 销量
        binding.sort.tvSales.setOnClickListener { view: View? ->
            sortType = 1
            resetGoodsSort(1)
        }
        // 价格
        binding.sort.tvPrice.setOnClickListener { view: View? ->
            sortType = if (sortType == 4) 3 else 4
            resetGoodsSort(sortType)
        }
    }

    /**
     * 刷新监听
     */
    private fun refreshListener() {
        // `finishRefresh` is called right after issuing the request, not from the response. The
        // three flags are cleared so the next load-more pages the search again.
        binding.refresh.setOnRefreshListener {
            if (mPresenter == null) {
                binding.refresh.finishRefresh()
                return@setOnRefreshListener
            }
            mPresenter?.requestSearchGoods(strSearch, sortType, false, false)
            binding.refresh.finishRefresh()
            noMoreGoods = false
            noMoreGuests = false
            isSearchEmpty = false
            binding.refresh.resetNoMoreData()
        }
        // Load-more chooses by state: if the search is empty, it pages recommendations until they
        // run out. Otherwise it pages the search until it runs out, then pages recommendations.
        binding.refresh.setOnLoadMoreListener {
            if (isSearchEmpty) {
                //没有商品;
                if (!noMoreGuests) {
                    //可以请求
                    //为你推荐
                    mPresenter?.requestGuestGoods(false)
                } else {
                    binding.refresh.finishLoadMoreWithNoMoreData()
                }
            } else {
                if (!noMoreGoods) {
                    mPresenter?.requestSearchGoods(strSearch, sortType, false, true)
                } else {
                    mPresenter?.requestGuestGoods(false)
                }
            }
        }
        binding.scrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, _: Int, _: Int, _: Int -> }
    }

    /**
     * 重新设置 价格的展示类型
     * */
    private fun resetGoodsSort(sort: Int) {
        // Requests the first page for the new sort and clears the no-more state. It then clears
        // every tab and highlights the one matching `sortType`, so only one tab stays selected.
        sortType = sort
        mPresenter?.requestSearchGoods(strSearch, sortType, true, false)
        noMoreGoods = false
        binding.refresh.setNoMoreData(false)
        tabSelectedNone()
        when (sortType) {
            0 -> {
                binding.sort.tvCompres.isSelected = true
            }
            1, 2 ->
                //销量
                binding.sort.tvSales.isSelected = true
            3 -> {
                //从高到低
                binding.sort.tvPrice.isSelected = true
                //上去与下箭头
                binding.sort.ivPriceUp.setImageResource(R.mipmap.icon_price_up_default)
                binding.sort.ivPriceDown.setImageResource(R.mipmap.icon_price_down_checked)
            }
            4 -> {
                //从低到高
                binding.sort.tvPrice.isSelected = true
                binding.sort.ivPriceUp.setImageResource(R.mipmap.icon_price_up_checked)
                binding.sort.ivPriceDown.setImageResource(R.mipmap.icon_price_down_default)
            }
            else -> {}
        }
    }

    private fun tabSelectedNone() {
        //所有已选状态取消
        binding.sort.tvCompres.isSelected = false
        binding.sort.tvSales.isSelected = false
        binding.sort.tvPrice.isSelected = false
        //箭头
        binding.sort.ivPriceUp.setImageResource(R.mipmap.icon_price_up_default)
        binding.sort.ivPriceDown.setImageResource(R.mipmap.icon_price_down_default)
    }

    override fun resetListData(beanList: List<GoodsDataBean>) {
        //刷新
        if (mPresenter != null && mPresenter.isRefresh) {
            goodsAdapter?.setNewData(beanList)
            // Scrolls back to the top so the new first page is in view.
            binding.scrollView.smoothScrollTo(0, 0)
            // The adapter shows this view while its data is empty.
            goodsAdapter?.setEmptyView(mEmptyView)
            if (CollectionUtils.isNotEmpty(beanList)) {
                //商品不为空
                isSearchEmpty = false
                showGuestGoods(false)
            } else {
                //搜索结果为空
                isSearchEmpty = true
                //底部加 猜你喜欢
                showGuestGoods(true)
            }
        } else {
            //加载
            if (CollectionUtils.isNotEmpty(beanList)) {
                goodsAdapter?.addData(beanList)
            } else {
                // An empty appended page starts the recommendation list rather than ending
                // load-more.
                showGuestGoods(true)
            }
            binding.refresh.finishLoadMore()
        }
        // This covers both branches. For example, a refresh with 0 items leaves `noMoreGoods` and
        // `isSearchEmpty` both true, so load-more requests only recommendations.
        noMoreGoods = beanList.isEmpty()
    }

    override fun setEmptyView() {
        // On a failed refresh, the list is cleared and marked empty. On a failed load-more, only
        // `noMoreGoods` is set, so the next load-more switches to recommendations.
        if (mPresenter != null && mPresenter.isRefresh) {
            //刷新时 请求不成功
            isSearchEmpty = true
            goodsAdapter?.setNewData(null)
            goodsAdapter?.setEmptyView(mEmptyView)
            noMoreGoods = false
        } else {
            noMoreGoods = true
        }
        // Recommendations are requested after either kind of failure.
        showGuestGoods(true)
    }

    //新品推荐
    private fun showGuestGoods(show: Boolean) {
        try {
            if (show) {
                // Showing only issues the request; the views become visible in `resetGuestGoods`
                // once data arrives.
                mPresenter?.requestGuestGoods(true)
            } else {
                binding.titleGuest.visibility = View.GONE
                binding.rvGuest.visibility = View.GONE
            }
        } catch (e: Exception) {
            //do nothing
        }
    }

    override fun resetGuestGoods(isRefresh: Boolean, beanList: List<GoodsDataBean>) {
        // A refresh replaces the recommendation list; an append adds a page, or ends load-more
        // with no more data when the page is empty.
        if (isRefresh) {
            binding.refresh.finishLoadMore()
            guestAdapter?.setNewData(beanList)
            if (CollectionUtils.isNotEmpty(beanList)) {
                binding.rvGuest.visibility = View.VISIBLE
                binding.titleGuest.visibility = View.VISIBLE
            } else {
                binding.titleGuest.visibility = View.GONE
            }
        } else {
            if (CollectionUtils.isNotEmpty(beanList)) {
                guestAdapter?.addData(beanList)
                binding.refresh.finishLoadMore()
            } else {
                binding.refresh.finishLoadMoreWithNoMoreData()
            }
        }
        // Any empty recommendation page, whether from refresh or append, stops further
        // recommendation requests while the search is empty.
        noMoreGuests = beanList.isEmpty()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun getLayoutResId() = R.layout.layout_fragment_search_result

    @Subscribe
    fun getCode(event: MessageEvent) {
        // Only code 20017 is handled here, and its `mData` is cast to String as the new query.
        if (event.mCode == 20017) {
            strSearch = event.mData as String
            resetList = true
            // When visible, the query reloads at once with sort 0; otherwise `resetList` defers
            // the reload to `onVisible`.
            if (userVisibleHint) {
                //可见的更新数据、
                resetGoodsSort(0)
                resetList = false
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Runs the reload deferred by `getCode` and clears the flag, so it happens once.
        if (resetList) {
            resetGoodsSort(0)
            resetList = false
        }
    }

}
