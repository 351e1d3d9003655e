/*
 * Shows a horizontal strip of mall tabs above a ViewPager of MallTypeFragment pages, keeping the
 * two in step through currentItem. The mall list comes from the presenter when the network is up,
 * or from the "mall_category" cache otherwise, and bindMallData rebuilds the tabs, pages and
 * adapter from it. Pull-to-refresh is passed on to the page at currentItem. EventBus is registered
 * in initStatusView and unregistered in onDestroy; a login event makes the next onVisible reload
 * the list and re-request the operate dialog.
 */
package com.zendelia.funlife.ui.fragment.mall

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.MyFragmentPagerAdapter
import com.zendelia.funlife.adapter.mall.MallListAdapter
import com.zendelia.funlife.base.BaseMvpFragment
import com.zendelia.funlife.bean.MallDataBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.mall.MallCategoryActivity
import com.zendelia.funlife.ui.activity.search.SearchActivity
import com.zendelia.funlife.ui.contract.MallContract
import com.zendelia.funlife.ui.fragment.AppDialogUtils
import com.zendelia.funlife.ui.presenter.MallPresenter
import com.zendelia.funlife.utils.DeviceUtils
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.NetUtils
import com.zendelia.funlife.utils.StatusBarUtil
import com.zendelia.funlife.utils.advert.UiUtil
import com.zendelia.funlife.utils.getCacheData
import com.zendelia.funlife.utils.saveCacheData
import kotlinx.android.synthetic.main.layout_fragment_mall2.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MallFragment2(private var mallId: Int) :
    BaseMvpFragment<MallContract.MallView, MallPresenter>(),
    MallContract.MallView {

    /**
     * With no argument, mallId defaults to 1000, and that tab is preselected if the list contains
     * it.
     */
    constructor() : this(1000)

    /**
     * Index of the shown page; it also indexes mallAdapter.data, because both are built from the
     * same status == 0 filter.
     */
    private var currentItem = 0

    private val mallAdapter: MallListAdapter by lazy {
        MallListAdapter(mActivity, ArrayList())
    }

    private var pageAdapter: MyFragmentPagerAdapter? = null

    private var mallShow = false

    override fun createPresenter(): MallPresenter {
        return MallPresenter(mActivity)
    }

    override fun initStatusView() {
        super.initStatusView()

        rv_mall_type?.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        rv_mall_type?.adapter = mallAdapter
        layout_search?.setBackgroundResource(R.drawable.corner_yellow_frame)
        tv_search?.visibility = View.GONE
        initListeners()

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initListeners() {

        val params = mall_refresh_header?.layoutParams
        // Header offset is 42dp plus the status bar height. For example, at density 3 with a 72px
        // status bar this gives 126 + 72 = 198px, which is used both as the header's top margin
        // and as the content's top padding.
        val i = (DeviceUtils.dpToPx(mActivity, 42f) + UiUtil.getStatusBarHeight(mActivity)).toInt()
        (params as? ViewGroup.MarginLayoutParams)?.topMargin = i

        mall_refresh_header?.setLayoutParams(params)
        mall_cl_content?.setPadding(0, i, 0, 0)

        mall_refresh_layout?.setOnRefreshListener {
            mall_refresh_layout?.resetNoMoreData()
            try {
                // Asks the current page to refresh itself and hands it the layout so it can finish
                // the refresh. An empty page list throws here, and the catch then ends the
                // refresh.
                mFragmentArrays[currentItem].startRefresh(mallAdapter.getItem(currentItem)?.id, mall_refresh_layout)
            } catch (e: Exception) {
                e.printStackTrace()
                mall_refresh_layout?.finishRefresh()
            }
        }

        mall_refresh_layout?.setOnMultiListener(object : SimpleMultiListener() {
            override fun onHeaderMoving(
                header: RefreshHeader, isDragging: Boolean, percent: Float, offset: Int,
                headerHeight: Int, maxDragHeight: Int
            ) {
                // The header fades twice as fast as the pull. For example, percent 0.25 gives
                // alpha 0.5, and any percent of 0.5 or more gives 0.
                ll_home_head?.alpha = 1 - (2 * percent).coerceAtMost(1f)
                // Offset minus the floor height plus the head height, capped at the refresh
                // layout's height. For example, offset 100, floor 600 and head 150 give -350, so
                // the floor stays above the view until the pull goes further.
                second_floor?.translationY = ((offset - (second_floor?.height ?: 0) + (ll_home_head?.height ?: 0))
                    .coerceAtMost(mall_refresh_layout?.layout?.height ?: (0 - (second_floor?.height ?: 0)))).toFloat()
            }

            override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState,
                                        newState: RefreshState) {
                // On leaving the two-level state, the second-floor content fades out over 500 ms.
                if (oldState === RefreshState.TwoLevel) {
                    second_floor_content?.animate()?.alpha(0f)?.duration = 500
                }
            }
        })
        mall_two_level_header?.setEnableTwoLevel(false)
        mall_refresh_header?.setHasSecondLevel(false)
        clickListener()
    }

    private fun clickListener() {
        layout_search?.setOnClickListener {
            ClickRecordUtil.mallEventRecord("SEARCH")
            // The first tab opens search without a mall id; any other tab passes the selected
            // entry's id as "mallId".
            if (currentItem == 0) {
                mActivity?.showActivity(SearchActivity::class.java)
            } else {
                var intent= Intent(mActivity, SearchActivity::class.java)
                val dataBean = mallAdapter.data[currentItem] as MallDataBean.DataBean?
                intent.putExtra("mallId", dataBean?.id)
                startActivity(intent)
            }
        }

        iv_strategy?.setOnClickListener {
            // Does nothing until data is bound, so currentItem is only used to index a filled
            // list.
            if (mallAdapter.data.size > 0) {
                val data = mallAdapter.data[currentItem] as MallDataBean.DataBean?
                when (data?.id) {
                    1002 -> mActivity.jumpToWebContentActivity("省钱攻略",
                        UrlPath.URL_STRATEGY + "jd")
                    1003 -> mActivity.jumpToWebContentActivity("省钱攻略",
                        UrlPath.URL_STRATEGY + "pdd")
                    else -> mActivity.jumpToWebContentActivity("省钱攻略",
                        UrlPath.URL_STRATEGY + "taoBao")
                }
            }
        }

        btn_mall_type?.setOnClickListener {
            ActivityUtils.startActivity(MallCategoryActivity::class.java)
        }
        pageChangeListener()
    }

    private fun pageChangeListener() {
        // Tapping a tab only moves the pager; onPageSelected then updates the selection, the strip
        // and currentItem.
        mallAdapter.setOnItemClickListener { adapter, view, position ->
            view_pager_mall?.currentItem = position
        }
        view_pager_mall?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                val size = mallAdapter.data.size
                if (size > 0) {
                    // Clears every other entry's flag so exactly the entry at position is marked
                    // selected.
                    for (i in 0 until size) {
                        val data = mallAdapter.getItem(i) as MallDataBean.DataBean
                        data.isSelected = i == position
                    }
                }
                mallAdapter.notifyDataSetChanged()
                rv_mall_type?.smoothScrollToPosition(position)
                currentItem = position
                setSearchTips(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * Ids 1001, 1002 and 1003 get their own hint string; any other id, or a null entry, gets the
     * generic mall hint.
     */
    private fun setSearchTips(position: Int) {
        if (mallAdapter.data.size > 0) {
            val data = mallAdapter.data[position] as MallDataBean.DataBean?
            when (data?.id) {
                1001 -> tv_search_tips?.setText(R.string.str_search_taobao)
                1002 -> tv_search_tips?.setText(R.string.str_search_jingdong)
                1003 -> tv_search_tips?.setText(R.string.str_search_pdd)
                else -> tv_search_tips?.setText(R.string.str_search_mall)
            }
        }
    }

    override fun lazyLoadV2() {
        // Online, shows the loading view and asks the presenter for data; offline, binds the
        // cached list at once.
        if (NetUtils.isNetworkAvailable(context)) {
            multiView?.showLoadingView()
            mPresenter?.initData()
        } else {
            getCacheMallList()
        }
    }

    fun getDialog() {
        // Reads the cached popup settings; a missing cache sends 0, empty strings and 0 as the
        // request values.
        val popupNewVo: PopupNewVo? = getCacheData("buy_dialog", PopupNewVo::class.java)
        mPresenter?.requestOperateDialog(popupNewVo?.positionSort ?: 0,
            popupNewVo?.version ?: "",
            popupNewVo?.popupTime ?: "",
            popupNewVo?.popupUserLevel ?: 0)
    }

    override fun onVisible() {
        super.onVisible()
        StatusBarUtil.setLightMode(mActivity)
        ClickRecordUtil.bottomGuideRecord(mActivity, "rebateShopping")
        // mallShow is set only by the login event, so the list reloads once per login and not on
        // every visit.
        if (mallShow) {
            lazyLoadV2()
            mallShow = false
        }
        // isFirst makes the dialog request happen on the first visible and again on the first
        // visible after a login.
        if (isFirst) {
            isFirst = false
            getDialog()
        }
        LogUtils.e("商城外页onVisible")
    }

    /**
     * Receives the mall list for this view. A non-empty list is cached and bound; a null or empty
     * list falls back to the cached list.
     */
    override fun resetMallList(mallList: ArrayList<MallDataBean.DataBean>?) {
        if (CollectionUtils.isNotEmpty(mallList)) {
            saveCacheData("mall_category", mallList)
            bindMallData(mallList ?: ArrayList())
        } else {
            getCacheMallList()
        }
    }

    override fun showOperateDialog(buyDialog: String?, response: AppDialogBean?) {
        AppDialogUtils.setDialogBean(mActivity, buyDialog, response)
    }

    private fun getCacheMallList() {
        bindMallData(cacheData)
    }

    private fun bindMallData(mallList: ArrayList<MallDataBean.DataBean>) {
        // mTabTitles and mFragmentArrays are parallel lists and are rebuilt from scratch on each
        // bind.
        multiView?.showContentView()
        mTabTitles.clear()
        mFragmentArrays.clear()
        val size = mallList.size
        if (size > 0) {
            for (i in 0 until size) {
                // Only entries with status 0 become tabs, pages and adapter entries. currentItem
                // is set from the page index.
                if (mallList[i].status == 0) {
                    mTabTitles.add(mallList[i].title ?: "")
                    val mallFragment = MallTypeFragment(mallList[i].id)
                    mallFragment.setOnScrollListener {
                        mall_refresh_layout?.setEnableRefresh(!it)
                    }
                    mFragmentArrays.add(mallFragment)
                    if (mallId == mallList[i].id) {
                        mallList[i].isSelected = true
                        // If no entry matches mallId, currentItem keeps its earlier value. For
                        // example, statuses [0, 1, 0] with mallId matching the third entry give
                        // page index 1.
                        currentItem = mFragmentArrays.size - 1
                    }
                }
            }
        }
        // The adapter gets the same filtered entries as the pages, so adapter positions equal page
        // indices.
        mallAdapter.setNewData(ArrayList(mallList.filter { it.status == 0 }))
        // The old pager adapter is cleared against the pager before a new one replaces it.
        pageAdapter?.clear(view_pager_mall)
        pageAdapter = MyFragmentPagerAdapter(childFragmentManager,
            mFragmentArrays.toTypedArray(),
            mTabTitles.toTypedArray())
        view_pager_mall?.adapter = pageAdapter
        // Setting the limit to the tab count keeps every mall page alive while switching tabs.
        view_pager_mall?.offscreenPageLimit = mTabTitles.size
        view_pager_mall?.setCurrentItem(currentItem, false)
    }

    var isFirst = true

    /**
     * Only LOGIN_SUCCEED is handled; it arms both the reload and the dialog for the next
     * onVisible.
     */
    @Subscribe
    fun getCode(event: MessageEvent) {
        when (event.mCode) {
            Constants.LOGIN_SUCCEED -> {
                mallShow = true
                isFirst = true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initStatusView, so the fragment gets no events after it
        // is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 指定显示某一个商城
     */
    fun showMallWithId(mallId: Int) {
        // Stored so a later bindMallData also selects this mall.
        this.mallId = mallId
        var size = mallAdapter.data.size
        if (size > 0) {
            for (i in 0 until size) {
                // The adapter data already holds only status 0 entries, so index i is the matching
                // page index. If no id matches, the pager stays on the current page.
                if ((mallAdapter.data[i] as MallDataBean.DataBean).status == 0) {
                    if (mallId == (mallAdapter.data[i] as MallDataBean.DataBean).id) {
                        currentItem = i
                    }
                }
            }
        }
        view_pager_mall?.setCurrentItem(currentItem, false)
    }

    private var mTabTitles: ArrayList<String> = ArrayList()
    private var mFragmentArrays: ArrayList<MallTypeFragment> = ArrayList()
    /**
     * Read from the cache once, on first use. Lists saved later by resetMallList do not change
     * this value for the same fragment instance.
     */
    private val cacheData: ArrayList<MallDataBean.DataBean> by lazy {
        getCacheData("mall_category", Array<MallDataBean.DataBean>::class.java)
            ?.toCollection(ArrayList()) ?: ArrayList()
    }

    @LayoutRes
    override fun getLayoutResId(): Int {
        return R.layout.layout_fragment_mall2
    }
}
