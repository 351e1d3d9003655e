/*
 * Shows one home goods tab as a paged list loaded through a presenter, and caches the first page
 * of the index-0 tab under a fixed key to use when loading fails. lazyLoad checks the network,
 * shows the loading state and calls getData. The presenter then answers through setGoodsList or
 * onError, and it may call setPageId, whose value is sent with every later request. The page
 * counter goes up on load-more, goes back to 1 on retry, and on tabs other than 0 drops back after
 * an error. Scroll state is passed on to an optional HomeScrollListener, and the EventBus
 * subscription lasts from initData until onDestroy.
 */
package com.zendelia.funlife.ui.fragment.home

import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.goods.GoodsListAdapter
import com.zendelia.funlife.base.BaseMvpFragmentV2
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.home.HomeGoodsTabsBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.listener.HomeScrollListener
import com.zendelia.funlife.ui.contract.HomeNewGoodsListContract
import com.zendelia.funlife.ui.presenter.HomeNewGoodsListPresenter
import com.zendelia.funlife.ui.widget.status_view.StatusView
import com.zendelia.funlife.ui.widget.status_view.StatusViewBuilder
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.JumpUtils
import com.zendelia.funlife.utils.NetUtils
import com.zendelia.funlife.utils.getCacheListData
import com.zendelia.funlife.utils.handleFailed
import com.zendelia.funlife.utils.handleSuccessResult
import com.zendelia.funlife.utils.saveCacheData
import com.zendelia.funlife.utils.ext.showToast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HomeGoodsListFragment(val tab: HomeGoodsTabsBean? = null, val index: Int? = 0) : BaseMvpFragmentV2<HomeNewGoodsListContract.HomeNewGoodsListView, HomeNewGoodsListPresenter>(), HomeNewGoodsListContract.HomeNewGoodsListView {

    /**
     * Gets scrollStart, isScrolling and scrollStop calls from the list; while it is null, those
     * events are dropped.
     */
    private var homeScrollListener: HomeScrollListener? = null
    /**
     * Page number sent to the presenter, starting at 1; page == 1 is passed as the first-page flag
     * to handleSuccessResult.
     */
    private var page : Int = 1
    private val mAdapter: GoodsListAdapter by lazy { GoodsListAdapter() }

    override fun getLayoutResId(): Int {
        return R.layout.layout_base_nest_list
    }

    override fun initData() {
        // Registering the same subscriber twice makes EventBus throw, so a repeated initData only
        // registers once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        view?.findViewById<RecyclerView>(R.id.recyclerView)?.run recyclerView@{
            this.adapter = mAdapter
        }
    }
    /**
     * Empty until the presenter calls setPageId, then sent with each following request.
     */
    private var pageId :String = ""
    override fun initView() {
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.run {
            this.setEnableRefresh(false)
            this.setOnLoadMoreListener {
                // The page is raised before the request, so a failure on a tab other than 0 has to
                // lower it again in onError.
                page++
                getData()
            }
        }

        view?.findViewById<StatusView>(R.id.multiView)?.config(
            StatusViewBuilder.Builder()
                .showEmptyRetry(true) //是否显示空Retry
                .setOnEmptyRetryClickListener {
                    // Retry starts over from page 1 and goes through the network check in lazyLoad
                    // again.
                    page = 1
                    lazyLoad()
                }  //点击空Retry的回调
                .showErrorRetry(true) //是否显示错误Retry
                .setOnErrorRetryClickListener {
                    page = 1
                    lazyLoad()
                } //点击错误Retry的回调
                .build()
        )

        view?.findViewById<RecyclerView>(R.id.recyclerView)?.run recyclerView@{
            this@recyclerView.isNestedScrollingEnabled = true
        }

    }

    override fun initListener() {
        mAdapter.setOnItemClickListener { adapter, _, position ->
            if (AntiShakeUtils.isInvalidClick(view) || mActivity.shouldLoginFirst()) {
                return@setOnItemClickListener
            }
            val item = adapter.getItem(position) as GoodsDataBean?
            if (item != null && item.activityFlag == 1) {
                item.goodsFrom =  14
            }
            JumpUtils.start(activity, item, item?.shopType ?: 0)
        }

        view?.findViewById<RecyclerView>(R.id.recyclerView)?.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Going idle re-arms isFirstScroll, so only the first nonzero dy after a stop
                    // reports scrollStart. For example, a drag giving dy 12 then dy 30 calls
                    // scrollStart once.
                    isFirstScroll = true
                    homeScrollListener?.scrollStop()
                } else {
                    homeScrollListener?.isScrolling()
                }
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy != 0 && isFirstScroll) {
                    isFirstScroll = false
                    homeScrollListener?.scrollStart()
                }
            }
        })
    }

    override fun lazyLoad() {
        // With no network no request is sent, and onError decides between the cached list and the
        // error state.
        if (NetUtils.isNetworkAvailable(mActivity)) {
            view?.findViewById<StatusView>(R.id.multiView)?.showLoadingView()
            getData()
        } else {
            onError("请检查网络是否连接")
        }
    }

    /**
     * 绑定数据
     */
    private fun bindGoodsCacheList(cacheListData: ArrayList<GoodsDataBean>) {
        handleSuccessResult(page == 1, mAdapter, view?.findViewById(R.id.refreshLayout),
            cacheListData, view?.findViewById(R.id.multiView))
    }

    private fun getData(){
        // With no tab, this sends id 0, disposeType 0 and empty jumpType and jumpData.
        mPresenter?.getHomeGoodsList(tab?.id ?: 0,page, pageId, tab?.disposeType ?: 0, tab?.jumpType ?: "", tab?.jumpData ?: "")

    }
    override fun createPresenter(): HomeNewGoodsListPresenter? {
        return HomeNewGoodsListPresenter(mActivity)
    }

    override fun setGoodsList(goodsList: ArrayList<GoodsDataBean>) {
        //只支持首页第一屏缓存
        if (page == 1) {
            // 直接更新首页商品的缓存数据...
            if (index != null && index == 0) {
                // Only page 1 of the index-0 tab replaces the cache, so later pages never
                // overwrite it.
                saveCacheData("home_goods_first_list", goodsList)
            }
        }
        handleSuccessResult(page == 1, mAdapter, view?.findViewById(R.id.refreshLayout),
            goodsList, view?.findViewById(R.id.multiView))
    }

    override fun onError(msg: String) {
        // On the index-0 tab, a failed first page shows the cached list. A failed later page ends
        // load-more with no more data and keeps the page number. On other tabs, handleFailed runs
        // and the page is lowered: page 3 fails and becomes 2, so the next load-more asks for 3
        // again.
        if (index != null && index == 0) {
            // 首页第一屏列表失败的时候，从缓存中加载...
            if (page == 1) {
                bindGoodsCacheList(getCacheListData("home_goods_first_list", GoodsDataBean::class.java))
            } else {
                // 已经滑动到底部
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMoreWithNoMoreData()
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                showToast(msg)
            }
        } else {
            handleFailed(view?.findViewById(R.id.refreshLayout), view?.findViewById(R.id.multiView), page)
            if (page > 1) {
                page--
            }
        }

    }

    override fun setPageId(pageId :String) {
        this.pageId = pageId
    }

    fun setHomeScrollListener(homeScrollListener: HomeScrollListener?) {
        this.homeScrollListener = homeScrollListener
    }

    /**
     * True while the next nonzero scroll should report scrollStart.
     */
    private var isFirstScroll = true

    @Subscribe
    fun getCode(event: MessageEvent){
        when(event.mCode){
            // Scrolls this list back to the top; other event codes are ignored.
            Constants.REFRESH_HOME_FRAGMENT -> {
               view?.findViewById<RecyclerView>(R.id.recyclerView)?.smoothScrollToPosition(0)
            }
        }
    }
    override fun onDestroy() {
        // Unregisters before super.onDestroy, so events stop reaching the fragment once it is torn
        // down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

}
