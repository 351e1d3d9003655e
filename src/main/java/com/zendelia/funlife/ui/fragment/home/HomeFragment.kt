/*
 * Runs the home tab screen: a top banner with a pull-down second floor, a paged strip of entrance
 * pages, a recommend list, a flash-sale section, a free-goods section, floating buttons and a
 * queue of popups. HomeViewModel publishes each section as LiveData, and the set methods cache
 * most of them with saveCacheData and post a Bundle to a weak-reference Handler. The Handler calls
 * the matching bind method on the main thread, and loadCacheData calls the same bind methods with
 * cached copies when offline or when loading fails. A one-thread scheduled executor ticks the
 * flash-sale countdown every second; onResume starts it and onPause stops it. EventBus events for
 * login, logout, ads and purchases reset per-user state and trigger reloads.
 */
package com.zendelia.funlife.ui.fragment.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.iwgang.countdownview.CountdownView
import com.blankj.utilcode.util.CollectionUtils
import com.bumptech.glide.Glide
import com.fm.openinstall.OpenInstall
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.header.TwoLevelHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.MyPageAdapter
import com.zendelia.funlife.adapter.goods.SpikeGoodsAdapter
import com.zendelia.funlife.adapter.home.HomeAdvTabAdapter
import com.zendelia.funlife.adapter.home.HomeGoodsTabAdapter
import com.zendelia.funlife.adapter.home.HomeRecommendAdapter
import com.zendelia.funlife.adapter.home.SpikesTimeAdapter
import com.zendelia.funlife.adapter.home.ZeroGoodsAdapter
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseFragment
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.GoldBeanAccountBean
import com.zendelia.funlife.bean.GoodsBean
import com.zendelia.funlife.bean.InterceptBean
import com.zendelia.funlife.bean.LocalCacheBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.HomeGoodsTabsBean
import com.zendelia.funlife.bean.home.HomeRecommendBean
import com.zendelia.funlife.bean.home.HomeSpikeBean
import com.zendelia.funlife.bean.home.HomeTopAdvBean
import com.zendelia.funlife.bean.home.HomeTopDataBean
import com.zendelia.funlife.bean.home.ZeroInBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.listener.HomeScrollListener
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.search.SearchActivity
import com.zendelia.funlife.ui.activity.user.WithdrawalActivity2
import com.zendelia.funlife.ui.fragment.AppDialogUtils
import com.zendelia.funlife.ui.fragment.mall.TestActivity
import com.zendelia.funlife.ui.fragment.viewmodel.HomeViewModel
import com.zendelia.funlife.ui.widget.dialog.SignDialog
import com.zendelia.funlife.ui.widget.popupwindow.HomeSearchTipsPopWindow
import com.zendelia.funlife.ui.widget.status_view.StatusView
import com.zendelia.funlife.ui.widget.status_view.StatusViewBuilder
import com.zendelia.funlife.ui.widget.view.CenterLayoutManager
import com.zendelia.funlife.ui.widget.view.GridItemDecoration
import com.zendelia.funlife.ui.widget.view.MyIndicator
import com.zendelia.funlife.ui.widget.view.MyRefreshHeader
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.DeviceUtils
import com.zendelia.funlife.utils.DialogManager
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.NetUtils
import com.zendelia.funlife.utils.StatusBarUtil
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.advert.UiUtil
import com.zendelia.funlife.utils.advert.flowad.InfoFlowAdvertView
import com.zendelia.funlife.utils.ext.preLoadInfoAd
import com.zendelia.funlife.utils.ext.webIsNeedLogin
import com.zendelia.funlife.utils.getCacheData
import com.zendelia.funlife.utils.getCacheListData
import com.zendelia.funlife.utils.getToday
import com.zendelia.funlife.utils.getYesterday
import com.zendelia.funlife.utils.millis2FitTimeSpan
import com.zendelia.funlife.utils.saveCacheData
import com.zendelia.funlife.utils.setImageHeight
import java.lang.ref.WeakReference
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.min
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.litepal.LitePal

class HomeFragment : BaseFragment() {

    /**
     * Passed to WithdrawalActivity2 as "homeDialogEnter" by jumpToFastCash, which resets it to 0.
     * setZeroAndFirst sets it to 1 when BaseApplication.AD_LOGIN is raised, an ad-finished event
     * with data 110 sets it to 2, and login clears it.
     */
    private var adInRedOpen = 0//0表示正常进入，1表示看广告登录，2表示看广告完成
    /**
     * Points at whichever countdown view the current flash-sale template shows.
     * mRefreshTimeRunnable updates it every second and onDestroy stops it.
     */
    private var tempCountDownView: CountdownView? = null
    private val mPresenter by viewModels<HomeViewModel>()

    /**
     * Holds the latest sign-in payload that handleSignDialog turns into a dialog. Login and logout
     * clear it, so the next payload comes from a fresh request.
     */
    private var signBean: GoldBeanAccountBean? = null
    private val advTabAdapter: HomeAdvTabAdapter by lazy { HomeAdvTabAdapter() }
    /**
     * Rebuilt together in bindTopNavData. The ViewPager2 adapter reads advFragments by position,
     * so both lists must match the order of advTabAdapter's data.
     */
    var advFragments = ArrayList<AdvFragment>()
    var mTitles = ArrayList<String>()

    private val goodsTabAdapter: HomeGoodsTabAdapter by lazy { HomeGoodsTabAdapter() }
    /**
     * Parallel lists given to MyPageAdapter, where index i is both the page fragment and its
     * title; bindGoodsTabDataOnce clears and refills both.
     */
    private var goodsFragments = ArrayList<Fragment>()
    private var goodsTitles = ArrayList<String>()

    private val recommendAdapter: HomeRecommendAdapter by lazy { HomeRecommendAdapter(mActivity) }

    /**
     * Copy of the last bound flash-sale sessions, in the same order as spikesAdapter. The timer
     * runnable reads element 0 on the executor thread, and the session-click handler flips the
     * selected flags.
     */
    private var spikesList = ArrayList<HomeSpikeBean>()
    private val spikesAdapter: SpikesTimeAdapter by lazy { SpikesTimeAdapter() }
    private val spikeGoodsAdapter: SpikeGoodsAdapter by lazy {
        SpikeGoodsAdapter(
            mActivity,
            ArrayList()
        )
    }
    /**
     * Inflated once on first use and reused, so addSpikeFooter attaches the same view each time
     * the session's goods change.
     */
    private val footerView by lazy {
        layoutInflater.inflate(R.layout.layout_footer_spike, null).apply {
            setOnClickListener { showSpikeList() }
        }
    }//限时秒杀列表尾部视图

    private val zeroAdapter: ZeroGoodsAdapter by lazy { ZeroGoodsAdapter() }
    /**
     * Index of the selected flash-sale session; a click on the already selected index is ignored.
     */
    private var currentPos = 0//当前选中的日期
    private var signDialog: SignDialog? = null
    private var addSignDialog = false//签到弹窗是否加入队列

    /**
     * On first read the lazy delegate inflates the login-prompt stub and then returns that same
     * view. Because of this, the first access in a login or logout event also inflates it.
     */
    private val viewNotLogin by lazy {
        view?.findViewById<ViewStub>(R.id.stub_login)?.inflate()
    }
    /**
     * These views come from ViewStubs that are inflated the first time they are needed and kept,
     * because a ViewStub can only be inflated once.
     */
    private var spikeView: View? = null
    private var zeroView: View? = null
    private var viewFloat: View? = null
    private var tvCountDown: TextView? = null
    private var viewZeroFloat: View? = null
    private var downTimer: CountDownTimer? = null
    /**
     * Picks which float showOrHideFloat animates: the free-goods float takes priority, and the
     * ordinary float is used only when isFloatVisible is set.
     */
    private var zeroNeedShow = false
    private var isFloatVisible = false

    /**
     * True when ConfigUtils reports VIP level 2, or after an UPGRADE_VIP_SUCCEED event.
     */
    private var isVip = false
    private var openVipIsClose = false
    private var isScroll = false


    override fun getLayoutResId(): Int {
        return R.layout.layout_fragment_home_new
    }

    /**
     * Order matters here. The refresh header and tab adapters are set up first, then initDatas
     * registers EventBus, and initListeners attaches listeners to the now-configured views.
     * initDataObserve comes last, so LiveData only binds into views that are ready.
     */
    override fun initStatusView() {
        StatusBarUtil.setLightMode(mActivity)
        initRefresh()

        view?.findViewById<RecyclerView>(R.id.rv_advert_tab)?.layoutManager =
            CenterLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        view?.findViewById<RecyclerView>(R.id.rv_advert_tab)?.adapter = advTabAdapter


        view?.findViewById<RecyclerView>(R.id.rv_home_tab)?.layoutManager =
            CenterLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        view?.findViewById<RecyclerView>(R.id.rv_home_tab)?.adapter = goodsTabAdapter



        view?.findViewById<RecyclerView>(R.id.rv_recommend)?.adapter = recommendAdapter

        // Records the home visit and lets DialogManager start showing queued popups.
        ClickRecordUtil.homeVisitRecord()
        DialogManager.getInstance().canShowDialog = true
        // A guest gets the login-prompt stub inflated and wired to the login flow; a logged-in
        // user skips it.
        if (!mActivity.isLogged()) {
            viewNotLogin?.findViewById<View>(R.id.tv_login)
                ?.setOnClickListener { mActivity.shouldLoginFirst() }
        } else {
            checkVipStatus()
        }
        initDatas()
        initListeners()

        view?.findViewById<StatusView>(R.id.multiView)?.config(
            StatusViewBuilder.Builder().showEmptyRetry(false).showErrorRetry(true)
                .setOnErrorRetryClickListener {
                    // The error-view retry reloads only when there is a network. Otherwise it
                    // shows a short loading window and a no-network toast without requesting
                    // anything.
                    if (NetUtils.isNetworkAvailable(context)) {
                        view?.findViewById<StatusView>(R.id.multiView)?.showLoadingView()
                        mPresenter.initData()
                    } else {
                        mActivity.showLoadingWindowForSecond()
                        ToastUtils.shortToast(R.string.notnetwork)
                    }
                }.build()
        )
        ImageLoader.load(
            Glide.with(this), R.mipmap.ic_fast_cash, view?.findViewById(R.id.iv_fast_cash)
        )
        initDataObserve()
    }

    private fun startTestActivity(): Boolean {
        startActivity(Intent(mActivity, TestActivity::class.java))
        return true
    }


    /**
     * Every observer uses the fragment as lifecycle owner and feeds a set method. On a successful
     * load, the follow-up login and intercept requests run, and the first-time dialog request is
     * sent only once. On a failed load, the screen falls back to cached content if any
     * LocalCacheBean row exists, and shows the error view otherwise.
     */
    private fun initDataObserve() {
        mPresenter.loadStatus.observe(this) { status ->
            if (status) {
                view?.findViewById<StatusView>(R.id.multiView)?.showContentView()
                view?.findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)?.finishRefresh()
                mPresenter.getLoginBack()
                mPresenter.getInterceptInfo()
                if (isFirstLoadDialog) {
                    mPresenter.getDialog_2()
                    isFirstLoadDialog = false
                }
            } else {
                // Only checks that some LocalCacheBean rows exist, not which keys loadCacheData
                // will read, so individual sections can still bind as null.
                val dataList = LitePal.findAll(LocalCacheBean::class.java)
                if (CollectionUtils.isEmpty(dataList))
                    view?.findViewById<StatusView>(R.id.multiView)?.showErrorView()
                else {
                    view?.findViewById<StatusView>(R.id.multiView)?.showContentView()
                    view?.findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)?.finishRefresh()
                    loadCacheData()
                }

            }
        }
        mPresenter.topData.observe(this) {
            setTopsData(it)
        }
        mPresenter.topAdv.observe(this) {
            setTopAdvData(it)
        }
        mPresenter.recommend.observe(this) {
            setRecommendData(it)
        }
        mPresenter.spikeData.observe(this) {
            setSpikeData(it)
        }
        mPresenter.goodsTab.observe(this) {
            setGoodsTabs(it)
        }
        mPresenter.signDialog.observe(this) {
            showSignDialog(it)
        }
        mPresenter.doubleSign.observe(this) {
            getDoubleSignSuccess(it)
        }
        mPresenter.floatData.observe(this) {
            setFastIn(it)
        }
        mPresenter.dialog.observe(this) {
            setZeroAndFirst(it)
        }
        mPresenter.zeroIn.observe(this) {
            setZeroInData(it)
        }
    }

    /**
     * The guide popup appears at most once per day. After showing it, today's flag is set to false
     * and yesterday's entry is removed, so stored flags do not pile up. infoAd is filled
     * asynchronously and is later handed to SignDialog.
     */
    private fun initDatas() {
        setTabAdapter()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)//防止eventbus重复注册
        }
        //首页引导气泡提示
        if (ConfigUtils.getHomePop(activity, getToday())) {
            val popWindow = HomeSearchTipsPopWindow(mActivity)
            // The popup is posted so it is shown after the search bar is laid out and can serve as
            // the drop-down anchor.
            view?.findViewById<LinearLayout>(R.id.layout_search)?.post {
                popWindow.showAsDropDown(this.view?.findViewById(R.id.layout_search))
                ConfigUtils.setHomePop(activity, getToday(), false)
                ConfigUtils.removeHomePop(activity, getYesterday())
            }
        }
        isVip = ConfigUtils.getVipLevel(mActivity) == 2
        //预加载信息流广告
        preLoadInfoAd(mActivity) {
            infoAd = it
        }
    }

    /**
     * At this point mTitles is still empty, so the indicator is bound with size 0; bindTopNavData
     * later calls refresh with the real count.
     */
    private fun setTabAdapter() {
        //处理ViewPager和指示器关联
        view?.findViewById<ViewPager2>(R.id.vp_advert)?.let { vp2 ->
            view?.findViewById<MyIndicator>(R.id.indicator_advert)?.bindIndicator(vp2, mTitles.size)
        }
    }

    /**
     * The header offset is 42dp plus the status bar height. For example, at density 3 with a 72px
     * status bar, that is 126 + 72 = 198px. The offset is used both as the refresh header's top
     * margin and as the content's top padding, so content starts below the overlaid head. The
     * second floor stays disabled until bindTopData sees a second-floor banner.
     */
    private fun initRefresh() {
        val params = view?.findViewById<MyRefreshHeader>(R.id.home_refresh_header)?.layoutParams
        val headerOffset: Int =
            (DeviceUtils.dpToPx(mActivity, 42F) + UiUtil.getStatusBarHeight(mActivity)).toInt()
        (params as? ViewGroup.MarginLayoutParams)?.topMargin = headerOffset
        view?.findViewById<MyRefreshHeader>(R.id.home_refresh_header)?.layoutParams = params
        view?.findViewById<CoordinatorLayout>(R.id.home_cl_content)?.setPadding(0, headerOffset, 0, 0)

        // 设置二楼功能关闭
        view?.findViewById<MyRefreshHeader>(R.id.home_refresh_header)?.setHasSecondLevel(false)
    }

    /**
     * Null until the preload callback fires; a sign dialog built earlier receives null.
     */
    var infoAd: InfoFlowAdvertView? = null

    private fun initListeners() {
        refreshListener()
        clickListener()
        tabClickListener()
        spikeClickListener()
        // The AppBarLayout listener compares the offset with totalScrollRange. At full collapse,
        // the offset equals the range, so the head paints white and the goods tab strip switches
        // from f7f7f7 to white.
        zeroAdapter.setOnItemClickListener { _, _, _ -> zeroDialogOpen() }
        // When the app bar is fully collapsed, the head turns white and the
        // goods tab strip turns from light grey to white. Otherwise the head keeps topBarColor.
        view?.findViewById<AppBarLayout>(R.id.layout_app_bar)?.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            view?.findViewById<LinearLayout>(R.id.ll_home_head)
                ?.setBackgroundColor(if (abs(verticalOffset) >= appBarLayout.totalScrollRange) Color.WHITE else topBarColor)
            val appColor = ContextCompat.getColor(mActivity, R.color.color_f7f7f7)
            view?.findViewById<RecyclerView>(R.id.rv_home_tab)
                ?.setBackgroundColor(if (abs(verticalOffset) < appBarLayout.totalScrollRange) appColor else Color.WHITE)
        }
        //允许拖动AppBarLayout
        view?.findViewById<AppBarLayout>(R.id.layout_app_bar)?.post {
            (view?.findViewById<AppBarLayout>(R.id.layout_app_bar)?.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior?.let { behavior ->
                if (behavior is AppBarLayout.Behavior) {
                    behavior.setDragCallback(object :
                        AppBarLayout.Behavior.DragCallback() {
                        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                            return true
                        }
                    })
                }
            }
        }
    }

    /**
     * Only one float is animated. The free-goods float wins whenever zeroNeedShow is true, and if
     * neither flag is set nothing happens.
     */
    private fun showOrHideFloat(isShow: Boolean) {
        val animation = AnimationUtils.loadAnimation(
            mActivity,
            if (isShow) R.anim.anim_float_show else R.anim.anim_float_hide
        )
        if (zeroNeedShow) {
            viewZeroFloat?.startAnimation(animation)
        } else if (isFloatVisible) {
            viewFloat?.startAnimation(animation)
        }
    }

    /**
     * A new session marks exactly one selected flag, swaps the goods list to that session's goods,
     * and redraws the session strip. The footer is then re-added or removed to match. Clicking a
     * goods item opens the full flash-sale page rather than the item.
     */
    private fun spikeClickListener() {
        spikesAdapter.setOnItemClickListener { adapter, _, position ->//点击切换限时秒杀时间
            if (adapter.getItem(position) is HomeSpikeBean) {
                if (currentPos == position) {
                    return@setOnItemClickListener
                } else currentPos = position
            }
            //改变选中状态，切换对应商品
            for (index in (0..spikesList.size - 1)) {
                spikesList.get(index).selected = position == index
            }
            val currentGoodsList = spikesList.get(position).goodsEntrances
            spikeGoodsAdapter.setNewData(currentGoodsList)
            spikesAdapter.notifyDataSetChanged()
            addSpikeFooter(currentGoodsList)
        }
        spikeGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            showSpikeList()
        }
    }

    private fun tabClickListener() {
        // Keeps the tab strip in step with swipes: all tabs are unchecked, the selected one is
        // checked, and it is smooth-scrolled by CenterLayoutManager toward the centre. A tab click
        // only sets currentItem, so this callback also handles click-driven changes.
        view?.findViewById<ViewPager2>(R.id.vp_advert)?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //去除所有，再选中当前位置
                val size = advTabAdapter.data.size
                if (size > 0) {
                    for (i in (0..size - 1)) {
                        (advTabAdapter.getItem(i) as HomeTopAdvBean).checked = (i == position)
                    }
                }
                advTabAdapter.notifyDataSetChanged()

                //动态居中
                val rvAdvTab =
                    view?.findViewById<RecyclerView>(R.id.rv_advert_tab)

                rvAdvTab?.let {
                    it.layoutManager?.smoothScrollToPosition(
                        it, RecyclerView.State(), position
                    )
                }

                // Records a view of the selected entrance page, using id 0 when the item or its id
                // is missing.
                ClickRecordUtil.homeAdvEventRecord(
                    mActivity,
                    advTabAdapter.getItem(position)?.id ?: 0,
                    -1
                )
            }
        })
        advTabAdapter.setOnItemClickListener { _, _, position ->
            view?.findViewById<ViewPager2>(R.id.vp_advert)?.currentItem = position
        }
        view?.findViewById<ViewPager>(R.id.view_pager_home)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            // Mirrors the entrance-pager logic for the goods pager and goodsTabAdapter. It returns
            // early, skipping the scroll, if the tab strip is not found.
            override fun onPageSelected(position: Int) {
                //去除所有，再选中当前位置
                val size = goodsTabAdapter.data.size
                if (size > 0) {
                    for (i in (0..size - 1)) {
                        (goodsTabAdapter.getItem(i) as HomeGoodsTabsBean).checked =
                            (i == position)
                    }
                }
                goodsTabAdapter.notifyDataSetChanged()
                //动态居中
                val rvGoodsTab =
                    view?.findViewById<RecyclerView>(R.id.rv_home_tab) ?: return

                rvGoodsTab.layoutManager?.smoothScrollToPosition(
                    rvGoodsTab, RecyclerView.State(), position
                )
            }
        })
        goodsTabAdapter.setOnItemClickListener { _, _, position ->
            view?.findViewById<ViewPager>(R.id.view_pager_home)?.setCurrentItem(position)
        }
    }

    /**
     * Each entry point returns early when shouldLoginFirst returns true, so guests are routed to
     * login instead.
     */
    private fun clickListener() {
        view?.findViewById<LinearLayout>(R.id.layout_search)?.setOnClickListener {
            if (mActivity.shouldLoginFirst()) return@setOnClickListener
            ClickRecordUtil.homeClickRecord("searchInput", "Y")
            mActivity.showActivity(SearchActivity::class.java)
        }
        view?.findViewById<ImageView>(R.id.iv_strategy)?.setOnClickListener {
            if (mActivity.shouldLoginFirst()) return@setOnClickListener
            mActivity.jumpToWebContentActivity("省钱攻略", UrlPath.URL_STRATEGY + "course")
        }
        view?.findViewById<ImageView>(R.id.iv_fast_cash)?.setOnClickListener {
            if (mActivity.shouldLoginFirst()) return@setOnClickListener
            jumpToFastCash()
        }
    }

    /**
     * The ad state is sent once with the fast-cash withdrawal page and then reset to 0, so a later
     * visit starts as a normal entry.
     */
    private fun jumpToFastCash() {
        mActivity?.let {
            it.startActivity(
                Intent(it, WithdrawalActivity2::class.java).putExtra(
                    "withdrawalType", 1
                )
                    .putExtra("homeDialogEnter", adInRedOpen)
            )
            adInRedOpen = 0
        }
    }

    private fun refreshListener() {

        view?.findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)?.setOnMultiListener(object :
            SimpleMultiListener() {
            // The head fades twice as fast as the pull: alpha = 1 - min(2 * percent, 1), so
            // percent 0.25 gives 0.5 and anything from 0.5 up gives 0. The second-floor image
            // follows the pull as offset - imageHeight + headHeight, capped by the refresh
            // layout's height. For example, offset 300, image 800 and head 120 give -380. The
            // -imageHeight fallback only applies when the refresh layout's view is missing.
            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                super.onHeaderMoving(
                    header, isDragging, percent, offset, headerHeight, maxDragHeight
                )
                view?.findViewById<LinearLayout>(R.id.ll_home_head)?.alpha =
                    1 - min(percent * 2, 1f)//做一个透明过度

                view?.findViewById<ImageView>(R.id.second_floor)?.let {
                    it.translationY = min(
                        offset - it.height + (view?.findViewById<LinearLayout>(R.id.ll_home_head)?.height
                            ?: 0), view?.findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)?.layout?.height
                            ?: (0 - (view?.findViewById<ImageView>(R.id.second_floor)?.height
                                ?: 0))
                    ).toFloat()
                }
            }

            override fun onStateChanged(
                refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState
            ) {
                // When the second level closes, its content alpha snaps back to 0 with zero
                // duration, so the next pull starts hidden.
                if (oldState == RefreshState.TwoLevel) {//退出二楼，恢复二楼切换的默认状态
                    view?.findViewById<FrameLayout>(R.id.second_floor_content)?.animate()?.alpha(0f)
                        ?.setDuration(0)
                }
            }
        })

        // Default second-level handler that just reveals the content and returns true. bindTopData
        // installs its own handler on the same header when a second-floor banner exists.
        view?.findViewById<TwoLevelHeader>(R.id.home_two_level_header)?.setOnTwoLevelListener {
            //开启动画， 隐藏非二楼视图，显示二楼视图
            view?.findViewById<FrameLayout>(R.id.second_floor_content)?.animate()?.alpha(1f)
                ?.setDuration(0)
            true
        }
        view?.findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)?.setOnRefreshListener {
            // Without a network, the refresh finishes immediately so the spinner does not hang.
            if (NetUtils.isNetworkAvailable(context)) {
                mPresenter.initData()
            } else view?.findViewById<SmartRefreshLayout>(R.id.home_refresh_layout)?.finishRefresh()
        }
    }

    override fun onVisible() {
        super.onVisible()
        ClickRecordUtil.bottomGuideRecord(mActivity, "homePage")
        if (mActivity.isLogged()) {
            checkVipStatus()
        }

        // GUIDE_TASK is consumed once here: the flag is cleared before DialogManager reopens its
        // queue.
        if (BaseApplication.GUIDE_TASK) {
            BaseApplication.GUIDE_TASK = false
            DialogManager.getInstance().reOpen()
        }
        LogUtils.e("首页onVisible")

    }

    /**
     * With a network, it always reloads from the ViewModel, even when cached data exists. Offline,
     * it shows the error view when the cache table is empty and binds cached sections otherwise.
     */
    override fun lazyLoadV2() {
        LogUtils.e("首页lazyLoadV2")
        val dataList = LitePal.findAll(LocalCacheBean::class.java)
        val hasNet = NetUtils.isNetworkAvailable(context)
        if (hasNet) {
            view?.findViewById<StatusView>(R.id.multiView)?.showLoadingView()
            mPresenter.initData()
        } else if (CollectionUtils.isEmpty(dataList))
            view?.findViewById<StatusView>(R.id.multiView)?.showErrorView() else loadCacheData()
    }

    /**
     * Binds the top data, entrance tabs, recommend list and goods tabs straight from cache, on the
     * calling thread without going through the handler. Flash-sale and free-goods data are never
     * cached, so those sections are left as they are.
     */
    private fun loadCacheData() {
        topDataFailed()
        topAdvFailed()
        recommendFailed()
        goodsTabFailed()
    }

    /**
     * -1 is the ARGB int of opaque white, so both the initial value and a parse failure paint the
     * head white.
     */
    private var topBarColor: Int = -1

    /**
     * Caches the payload, even when it is null, under "home_top_data", then posts it; the actual
     * binding happens later in bindTopData via the handler.
     */
    private fun setTopsData(topData: HomeTopDataBean?) {
        saveCacheData("home_top_data", topData)
        val bundle = Bundle()
        bundle.putSerializable(BUNDLE_DATA, topData)
        sendMessage(MESSAGE_TOP_DATA, bundle)
    }

    /**
     * A missing colour defaults to "#ffffff", and an unparsable one falls back to -1, which is
     * white. If sizing the top image throws, the image collapses to 0x0 instead of showing broken.
     */
    private fun bindTopData(topData: HomeTopDataBean?) {
        topBarColor = try {
            Color.parseColor(topData?.color ?: "#ffffff")
        } catch (e: Exception) {
            -1
        }
        view?.findViewById<LinearLayout>(R.id.ll_home_head)?.setBackgroundColor(topBarColor)
        try {
            view?.findViewById<ImageView>(R.id.img_home_top)?.let {
                setImageHeight(
                    it, mActivity, topData?.topBanner?.coverPic ?: ""
                )
            }
        } catch (e: Exception) {
            view?.findViewById<ImageView>(R.id.img_home_top)?.layoutParams =
                LinearLayout.LayoutParams(0, 0)
        }
        ImageLoader.load(
            Glide.with(this), topData?.topBanner?.coverPic, view?.findViewById(R.id.img_home_top)
        )
        view?.findViewById<ImageView>(R.id.img_home_top)?.setOnClickListener {
            if (AntiShakeUtils.isInvalidClick(it)) return@setOnClickListener
            // Login is required only when a banner exists and it either has a linkType other than
            // 2 or a URL that webIsNeedLogin flags. A linkType 2 banner with a public URL opens
            // without login.
            val topBanner = topData?.topBanner
            if (topBanner != null && (topBanner.linkType != 2 || webIsNeedLogin(topBanner.linkUrl))
                && mActivity.shouldLoginFirst()
            ) return@setOnClickListener
            mActivity.bannerJump(topData?.topBanner)
        }


        //二楼显示数据判断
        val secondBanner: BannerDataBean.DataBean? = topData?.secondFloorBanner
        // The second level is enabled and the header told about it only when secondFloorBanner is
        // present; otherwise both images are cleared so a stale floor is not shown.
        view?.findViewById<TwoLevelHeader>(R.id.home_two_level_header)
            ?.setEnableTwoLevel(secondBanner != null)
        view?.findViewById<MyRefreshHeader>(R.id.home_refresh_header)
            ?.setHasSecondLevel(secondBanner != null)
        if (secondBanner == null) {
            view?.findViewById<ImageView>(R.id.iv_second_bg)?.setImageResource(0)
            view?.findViewById<ImageView>(R.id.second_floor)?.setImageResource(0)
        }
        if (secondBanner != null) {
            //背景图
            ImageLoader.loadImage(
                Glide.with(mActivity), secondBanner.coverPic, view?.findViewById(R.id.iv_second_bg)
            )
            //设置二楼图片为动画视图
            ImageLoader.loadImage(
                Glide.with(mActivity),
                secondBanner.coverPic,
                view?.findViewById(R.id.second_floor)
            )
            // Timeline after opening the second level: the content is shown at once, the banner
            // jump happens after 2s, and the level closes 1s later, at 3s. The close is scheduled
            // before the login check, so the floor still closes when a guest is sent to login
            // instead. The Handler is created on the main thread and uses its looper.
            view?.findViewById<TwoLevelHeader>(R.id.home_two_level_header)
                ?.setOnTwoLevelListener {
                    //开启动画， 隐藏非二楼视图，显示二楼视图
                    view?.findViewById<FrameLayout>(R.id.second_floor_content)?.animate()?.alpha(1f)
                        ?.setDuration(0)
                    Handler().postDelayed({
                        Handler().postDelayed({
                            view?.findViewById<TwoLevelHeader>(R.id.home_two_level_header)
                                ?.finishTwoLevel()
                        }, 1000)
                        if (mActivity.shouldLoginFirst()) return@postDelayed
                        mActivity.bannerJump(secondBanner)
                    }, 2000)
                    true
                }
        }


    }

    private fun topDataFailed() {
        bindTopData(
            getCacheData(
                "home_top_data", HomeTopDataBean::class.java
            )
        )
    }

    /**
     * Null or empty lists are ignored, so the previous entrance pages stay. Otherwise the first
     * item is marked checked before caching, so the cached copy restores with tab 0 selected.
     */
    private fun setTopAdvData(topAdvData: ArrayList<HomeTopAdvBean>?) {
        if (CollectionUtils.isNotEmpty(topAdvData)) {
            topAdvData?.get(0)?.checked = true
            saveCacheData("home_top_nav", topAdvData)
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_DATA, topAdvData)
            sendMessage(MESSAGE_ADV, bundle)
        }
    }

    /**
     * The lists are cleared and rebuilt, then fresh entrance pages are given a new
     * FragmentStateAdapter. indexOf returns the first equal element, so two beans that compare
     * equal would get the same page index.
     */
    private fun bindTopNavData(topAdvData: ArrayList<HomeTopAdvBean>?) {
        mTitles.clear()
        advFragments.clear()
        if (topAdvData != null) {
            for (bean in topAdvData) {
                mTitles.add(bean.title ?: "")
                advFragments.add(
                    AdvFragment(
                        bean,
                        topAdvData.indexOf(bean)
                    )
                )
            }
            if (topAdvData.size > 0) {
                ClickRecordUtil.homeAdvEventRecord(mActivity, topAdvData.get(0).id ?: 0, -1)
            }
        }
        advTabAdapter.setNewData(topAdvData)
        val vp2PagerAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = advFragments.size

            override fun createFragment(position: Int): Fragment = advFragments[position]
        }
        view?.findViewById<ViewPager2>(R.id.vp_advert)?.adapter = vp2PagerAdapter
        // ViewPager2 only accepts a limit of 1 or more, or its default constant, so an empty tab
        // list still passes 1.
        view?.findViewById<ViewPager2>(R.id.vp_advert)?.offscreenPageLimit =
            mTitles.size.coerceAtLeast(1)
        view?.findViewById<MyIndicator>(R.id.indicator_advert)?.refresh(mTitles.size)
        view?.findViewById<RecyclerView>(R.id.rv_advert_tab)?.smoothScrollToPosition(0)
    }

    private fun topAdvFailed() {
        bindTopNavData(
            getCacheListData(
                "home_top_nav", HomeTopAdvBean::class.java
            )
        )
    }

    /**
     * Cached under "home_operative" before posting, so loadCacheData can rebuild the list offline.
     */
    private fun setRecommendData(beanList: HomeRecommendBean?) {
        saveCacheData("home_operative", beanList)
        val bundle = Bundle()
        bundle.putSerializable(BUNDLE_DATA, beanList)
        sendMessage(MESSAGE_BANNER, bundle)
    }

    /**
     * Rebuilt from scratch in display order: the centre banner, then the recommended products,
     * then the bottom banner. A null payload leaves the adapter empty.
     */
    private fun bindRecommendData(beanList: HomeRecommendBean?) {
        recommendAdapter.clear()
        //产品运营banner数据
        beanList?.home_center_banner?.let {
            recommendAdapter.addItem(
                it, 1, 4
            )
        }
        //商品推荐数据
        recommendAdapter.addItems(
            beanList?.product_recommend ?: ArrayList(), 2, 1
        )
        //商品推荐之后
        beanList?.home_center_bottom?.let {
            recommendAdapter.addItem(
                it, 1, 4
            )
        }
    }

    private fun recommendFailed() {
        bindRecommendData(
            getCacheData(
                "home_operative", HomeRecommendBean::class.java
            )
        )
    }

    /**
     * Not cached, so offline launches never show the flash-sale section.
     */
    private fun setSpikeData(spikesBeans: ArrayList<HomeSpikeBean>?) {
        val bundle = Bundle()
        bundle.putSerializable(BUNDLE_DATA, spikesBeans)
        sendMessage(MESSAGE_SPIKES, bundle)
    }

    /**
     * The stub is inflated once and hidden when there are no sessions. Session 0 is selected, and
     * its end time is set to now plus countdown seconds; a countdown of 90 gives now + 90000ms.
     * spikesList holds the same objects, so these writes also reach spikesList[0], which the timer
     * reads.
     */
    private fun bindSpikeData(spikesBeans: ArrayList<HomeSpikeBean>) {
        if (spikeView == null) {
            spikeView = view?.findViewById<ViewStub>(R.id.stub_spike)?.inflate()
        }
        if (CollectionUtils.isEmpty(spikesBeans)) {
            spikeView?.visibility = View.GONE
            return
        }
        spikesList.clear()
        spikesList.addAll(spikesBeans)
        spikeView?.visibility = View.VISIBLE
        val rvSpikeGoods = spikeView?.findViewById<RecyclerView>(R.id.rv_spike_goods)//限时商品
        val rvSession = spikeView?.findViewById<RecyclerView>(R.id.rv_session)//日期
        setSpikeViewData(rvSpikeGoods, rvSession)
        spikesBeans[0].selected = true
        spikesBeans[0].endTimeNew =
            System.currentTimeMillis() + (spikesBeans[0].countdown ?: 0L) * 1000
        val clTemplate = spikeView?.findViewById<View>(R.id.cl_spike_template)//当只有一个限时秒杀
        val llTemplate = spikeView?.findViewById<View>(R.id.ll_spike_template)//有多个限时秒杀
        val tvSession = spikeView?.findViewById<TextView>(R.id.tv_spike_session)//场次
        // One session uses the single-row template with its own title, countdown and "more" link.
        // Several sessions use the list template and the second countdown view.
        if (spikesBeans.size == 1) {
            spikeGoodsAdapter.isUiOne(true)
            clTemplate?.visibility = View.VISIBLE
            llTemplate?.visibility = View.GONE
            tvSession?.text = "%s场".format(spikesBeans[0].title)
            tempCountDownView = spikeView?.findViewById(com.zendelia.funlife.tqkb.R.id.cv_countdown)
            spikeView?.findViewById<View>(R.id.tv_more)?.setOnClickListener { showSpikeList() }
        } else {
            spikeGoodsAdapter.isUiOne(false)
            clTemplate?.visibility = View.GONE
            llTemplate?.visibility = View.VISIBLE
            tempCountDownView = spikeView?.findViewById(R.id.cv_countdown2)
        }
        // Cancelling first means only one periodic task drives the countdown after rebinding.
        cancelRefreshTime()
        startRefreshTime()
        spikesAdapter.setNewData(spikesList)
        spikeGoodsAdapter.setNewData(spikesBeans[0].goodsEntrances)
        addSpikeFooter(spikesBeans[0].goodsEntrances)
    }

    /**
     * The footer is shown only when the session has goods, and it is removed otherwise.
     */
    private fun addSpikeFooter(currentGoodsList: ArrayList<GoodsBean>?) {
        if (CollectionUtils.isNotEmpty(currentGoodsList)) {
            spikeGoodsAdapter.setFooterView(footerView, 0, 0)
        } else spikeGoodsAdapter.removeAllFooterView()
    }

    /**
     * Called on every bind, so the item decoration is added only when none exists yet; otherwise
     * spacing would pile up.
     */
    private fun setSpikeViewData(rvSpikeGoods: RecyclerView?, rvSession: RecyclerView?) {
        //商品
        rvSpikeGoods?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val itemDecoration = GridItemDecoration.Builder(
            BaseApplication.getInstance().applicationContext
        ).setVerticalSpan(5F).setHorizontalSpan(R.dimen.dp_0).setColor(Color.TRANSPARENT)
            .setShowLastLine(false).build()
        if ((rvSpikeGoods?.itemDecorationCount ?: 0) <= 0) {//防止多次添加
            rvSpikeGoods?.addItemDecoration(itemDecoration)
        }
        rvSpikeGoods?.adapter = spikeGoodsAdapter

        //日期
        rvSession?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvSession?.adapter = spikesAdapter
    }

    private fun showSpikeList() {//点击进入限时秒杀列表
        if (mActivity.shouldLoginFirst()) return
        mActivity.jumpToWebContentActivity(
            "限时秒杀", UrlPath.URL_SPIKE_GOODS
        )
    }

    /**
     * As with the entrance tabs, empty lists are ignored and the first tab is checked before
     * caching.
     */
    private fun setGoodsTabs(tabs: ArrayList<HomeGoodsTabsBean>?) {
        if (CollectionUtils.isNotEmpty(tabs)) {
            tabs?.get(0)?.checked = true
            saveCacheData("home_goods_tab", tabs)
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_DATA, tabs)
            sendMessage(MESSAGE_TABS, bundle)

        }
    }

    private fun bindGoodsTabData(tabs: ArrayList<HomeGoodsTabsBean>) {


        bindGoodsTabDataOnce(tabs)
    }

    /**
     * Tabs with disposeType 5 get a MeituanFragment; every other tab gets a HomeGoodsListFragment
     * with its bean and index. Every page receives homeScrollListener, so page scrolling hides and
     * shows the floats. The offscreen limit equals the tab count, so all pages stay alive once
     * created.
     */
    private fun bindGoodsTabDataOnce(tabs: ArrayList<HomeGoodsTabsBean>) {
        goodsTitles.clear()
        goodsFragments.clear()
        for (bean in tabs) {
            goodsTitles.add(bean.title ?: "")
            if (bean.disposeType == 5) {//美团数据
                goodsFragments.add(MeituanFragment().apply {
                    setHomeScrollListener(
                        homeScrollListener
                    )
                })
            } else goodsFragments.add(
                HomeGoodsListFragment(
                    bean,
                    tabs.indexOf(bean)
                ).apply { setHomeScrollListener(homeScrollListener) })
        }
        goodsTabAdapter.setNewData(tabs)
        view?.findViewById<ViewPager>(R.id.view_pager_home)?.adapter = MyPageAdapter(
            childFragmentManager, goodsFragments, goodsTitles
        )
        view?.findViewById<ViewPager>(R.id.view_pager_home)?.offscreenPageLimit = goodsTitles.size
        view?.findViewById<RecyclerView>(R.id.rv_home_tab)?.smoothScrollToPosition(0)
    }


    private fun goodsTabFailed() {
        bindGoodsTabData(
            getCacheListData(
                "home_goods_tab", HomeGoodsTabsBean::class.java
            )
        )
    }

    private fun showSignDialog(signBean: GoldBeanAccountBean?) {
        this.signBean = signBean
        handleSignDialog()
    }

    /**
     * Does nothing when the payload has no amount. Otherwise it clears the home red flag, tells
     * the activity to hide it, and queues a SignDialog built with whatever infoAd is loaded at
     * this moment.
     */
    private fun handleSignDialog() {
        LogUtils.e("签到弹窗")
        val beanTemp = signBean
        if (StringUtils.isEmpty(beanTemp?.amount)) return
        LogUtils.e("签到弹窗添加成功")
        addSignDialog = true
        //首页红点消失
        ConfigUtils.saveIntValue(mActivity, "red_flag", 0)
        mActivity.sendMessage(Constants.HIDE_RED_FLAG)
        signDialog = SignDialog(
            mActivity as AppCompatActivity, beanTemp, infoAd, cancel = { }
        )
        DialogManager.getInstance().addDialog(signDialog!!, 51)
    }

    /**
     * Ignored unless a sign dialog exists and data is not empty. If data fails to parse, the catch
     * yields 0 and the dialog is given "0" instead of the raw text.
     */
    private fun getDoubleSignSuccess(data: String?) {
        if (!TextUtils.isEmpty(data) && signDialog != null) {
            val money = try {
                data?.toDouble() ?: 0
            } catch (e: Exception) {
                0
            }
            signDialog?.setDoubleGoldBean(if (money == 0) "0" else data)
            mActivity.sendMessage(10035)
        }
    }

    /**
     * The fast-cash icon hides when BaseApplication.amountQuota is set. A positive surPlusTime
     * closes the ordinary float that was just bound and shows the free-goods float with that many
     * milliseconds, so the free-goods float takes precedence.
     */
    private fun setFastIn(bean: InterceptBean?) {
        view?.findViewById<ImageView>(R.id.iv_fast_cash)?.visibility =
            if (BaseApplication.amountQuota) View.GONE else View.VISIBLE
        bindFloatWindowsData(bean?.suspendedWindow)
        if ((bean?.surPlusTime ?: 0L) > 0) {
            closeOtherFloat()
            zeroDialogClose(bean?.surPlusTime ?: 0)
        }
    }

    /**
     * Not cached; the handler delivers it to bindZeroInData.
     */
    private fun setZeroInData(zeroInBean: ZeroInBean?) {
        val bundle = Bundle()
        bundle.putSerializable(BUNDLE_DATA, zeroInBean)
        sendMessage(MESSAGE_ZERO, bundle)
    }

    /**
     * With no goods, the section is hidden, and nothing is inflated if it never was. The countdown
     * is shown only to logged-in users, but it is started in every case with countdown seconds
     * times 1000. Called from the handler on the main thread, runOnUiThread runs the start at
     * once.
     */
    fun bindZeroInData(zeroInBean: ZeroInBean?) {
        if (zeroInBean?.goodsList == null || zeroInBean.goodsList!!.isEmpty()) {
            zeroView?.visibility = View.GONE
            return
        }
        if (zeroView == null) {
            zeroView = view?.findViewById<ViewStub>(R.id.stub_zero)?.inflate()
        }
        zeroView?.visibility = View.VISIBLE
        zeroView?.findViewById<RecyclerView>(R.id.rv_zero)?.adapter = zeroAdapter
        zeroAdapter.setNewData(zeroInBean.goodsList)
        zeroView?.findViewById<View>(R.id.tv_more)?.setOnClickListener { zeroDialogOpen() }
        val countdownView =
            zeroView?.findViewById<com.zendelia.funlife.ui.widget.countdown.CountdownView>(R.id.cv_zero)
        countdownView?.visibility = if (mActivity.isLogged()) View.VISIBLE else View.GONE
        mActivity.runOnUiThread {
            countdownView?.start((zeroInBean.countdown ?: 0L) * 1000)
        }

    }

    private var zeroAdd = false
    /**
     * AD_LOGIN is consumed once, switching adInRedOpen to 1. The dialog-count observer is added
     * only when the count has no observers at all, so it is not registered twice. The bean is then
     * given to AppDialogUtils under "home_dialog", and any exception is only logged.
     */
    private fun setZeroAndFirst(dialogBean: AppDialogBean?) {
        try {
            if (BaseApplication.AD_LOGIN) {
                LogUtils.e("看广告登录")
                adInRedOpen = 1
                BaseApplication.AD_LOGIN = false
            }

            if (!DialogManager.getInstance().count.hasObservers()) {
                DialogManager.getInstance().count.observe(this, dialogObserver())
            }
            AppDialogUtils.setDialogBean(mActivity, "home_dialog", dialogBean)
        } catch (e: Exception) {
            LogUtils.e(e.toString())
        }
    }

    //首页弹窗全部关闭后请求签到
    private fun dialogObserver(): (Int) -> Unit = {
        if (it == 0 && AppDialogUtils.currentDialogPage == "home_dialog") {
            LogUtils.e("首页弹窗个数" + it)
            mPresenter.requestSign()
        }
    }

    /**
     * A null payload closes the float. Otherwise the stub is inflated once, marked visible for
     * showOrHideFloat, and wired to close or to open the banner behind a login check.
     */
    private fun bindFloatWindowsData(data: BannerDataBean.DataBean?) {
        if (data == null) {//无数据时关闭当前悬浮窗
            closeOtherFloat()
            return
        }
        if (viewFloat == null) viewFloat =
            view?.findViewById<ViewStub>(R.id.stub_float)?.inflate()
        viewFloat?.visibility = View.VISIBLE
        if (data != null) {
            isFloatVisible = true
            val ivFloat = viewFloat?.findViewById<ImageView>(R.id.iv_float)
            val btnClose = viewFloat?.findViewById<View>(R.id.btn_close_float)
            btnClose?.setOnClickListener { closeOtherFloat() }
            ImageLoader.load(Glide.with(mActivity), data.coverPic, ivFloat)
            ivFloat?.setOnClickListener {
                if (mActivity.shouldLoginFirst()) return@setOnClickListener
                mActivity.bannerJump(data)
            }
        }
    }

    /**
     * Clearing isFloatVisible stops showOrHideFloat from animating this float again, and
     * clearAnimation stops any running show/hide animation before it is hidden.
     */
    private fun closeOtherFloat() {//关闭悬浮球
        isFloatVisible = false
        removeScrollListener()
        viewFloat?.clearAnimation()
        viewFloat?.visibility = View.GONE

    }

    private fun removeScrollListener() {

    }

    private fun zeroDialogOpen() {
        if (mActivity.shouldLoginFirst()) return
        ClickRecordUtil.freeGoodsClickRecord(0, 2)
        mActivity.jumpToWebContentActivity("新人0元购", UrlPath.URL_FREE_GOODS)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtils.e("新人0元购返回homeNewFragment")
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Shows the free-goods float and counts down time milliseconds. Any previous timer is
     * cancelled first so only one ticks. Each tick passes whole seconds to millis2FitTimeSpan; for
     * example, 125000ms left gives 125. When the countdown ends, hideZeroFloat runs.
     */
    private fun zeroDialogClose(time: Long) {
        if (viewZeroFloat == null) viewZeroFloat =
            view?.findViewById<ViewStub>(R.id.stub_float_zero)?.inflate()
        viewZeroFloat?.visibility = View.VISIBLE
        tvCountDown = viewZeroFloat?.findViewById(R.id.tv_countDown)
        zeroNeedShow = true
        downTimer?.cancel()
        downTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tvCountDown?.text = millis2FitTimeSpan(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                hideZeroFloat()
            }
        }
        downTimer?.start()
        viewZeroFloat?.setOnClickListener {
            ClickRecordUtil.freeGoodsRecord(mActivity, "windowClick", 0)
            zeroDialogOpen()
        }
    }

    /**
     * Clearing zeroNeedShow lets showOrHideFloat fall back to the ordinary float, and the timer is
     * cancelled so no late tick writes to the hidden view.
     */
    private fun hideZeroFloat() {
        removeScrollListener()
        viewZeroFloat?.clearAnimation()
        viewZeroFloat?.visibility = View.GONE
        zeroNeedShow = false
        downTimer?.cancel()
    }


    /**
     * The flash-sale executor is not shut down here; onPause has already stopped it.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        tempCountDownView?.stop()
        downTimer?.cancel()
        LogUtils.e("首页onDestroy")
        super.onDestroy()

    }

    /**
     * Handles the app-wide EventBus codes that this screen reacts to.
     */
    @Subscribe
    fun getCode(event: MessageEvent) {
        when (event.mCode) {
            Constants.REFRESH_HOME_FRAGMENT -> {//回到首页第一条
                //回到首页首条数据,切换到入口大导航页tab
                scrollToFirstPage()
            }
            Constants.UPGRADE_VIP_SUCCEED -> isVip = true
            Constants.VIDEO_ADVERT_FINISHED -> {//签到加倍看广告完成
                // mData must be an Int for this event, or the cast throws. Code 101 asks for the
                // doubled sign reward, whose result comes back through getDoubleSignSuccess; code
                // 110 marks the fast-cash ad as watched.
                if (101 == event.mData as Int && signDialog != null) mPresenter.requestDoubleSign()
                if (110 == event.mData as Int) {
                    LogUtils.e("引导极速提现看广告完成")
                    adInRedOpen = 2
                    AppDialogUtils.bindRedOpen(mActivity, null)
                }
            }
            // Resets per-user state and then reloads the data and popups for the new account.
            Constants.LOGIN_SUCCEED -> {//用户登录
                signBean = null
                addSignDialog = false
                zeroAdd = false
                adInRedOpen = 0
                viewNotLogin?.visibility = View.GONE
                checkVipStatus()
                mPresenter.getDialog_2()
                mPresenter.initData()
                isVip = ConfigUtils.getVipLevel(mActivity) == 2
                OpenInstall.reportRegister()
            }
            // Shows the login prompt again, removes both floats and reloads as a guest.
            10022 -> {//用户退出登录
                viewNotLogin?.findViewById<View>(R.id.tv_login)?.setOnClickListener {
                    mActivity.shouldLoginFirst()
                }
                viewNotLogin?.visibility = View.VISIBLE
                hideZeroFloat()
                closeOtherFloat()
                mPresenter.initData()
                openVipIsClose = false
                isVip = ConfigUtils.getVipLevel(mActivity) == 2
                signBean = null
            }
            Constants.HAVE_BUY_FREE_GOODS -> {
                hideZeroFloat()
                mPresenter.getInterceptInfo()
            }
            Constants.ZeroClose -> mPresenter.getInterceptInfo()
        }
    }

    /**
     * Both pagers return to page 0. The app bar is reset and expanded only when it is not already
     * at offset 0.
     */
    private fun scrollToFirstPage() {
        view?.findViewById<ViewPager2>(R.id.vp_advert)?.setCurrentItem(0, true)
        view?.findViewById<ViewPager>(R.id.view_pager_home)?.setCurrentItem(0, true)
        val behavior =
            (view?.findViewById<AppBarLayout>(R.id.layout_app_bar)?.layoutParams as CoordinatorLayout.LayoutParams?)?.behavior
        if (behavior is AppBarLayout.Behavior) {
            if (behavior.topAndBottomOffset != 0) {
                behavior.topAndBottomOffset = 0
                view?.findViewById<AppBarLayout>(R.id.layout_app_bar)?.setExpanded(true, true)
            }
        }
    }

    /**
     * Runs every second on the executor thread. Once session 0 has ended, it requests new
     * flash-sale data and, on the UI thread, stops the timer if the session is still ended, so the
     * request is not repeated every second. bindSpikeData restarts the timer with the new data.
     * Otherwise the remaining milliseconds are shown, for example 5400000 for 1.5 hours. The catch
     * keeps scheduleAtFixedRate running, because a thrown exception would cancel further runs.
     */
    private val mRefreshTimeRunnable = Runnable {
        try {
            if (CollectionUtils.isEmpty(spikesList)) return@Runnable
            val currentTimeMillis = System.currentTimeMillis()
            val desTime = spikesList[0].endTimeNew ?: 0L
            if (currentTimeMillis >= desTime) {//当秒杀结束时重新请求数据
                mPresenter.getSpike()
                mActivity.runOnUiThread {
                    if (spikesList.isNotEmpty() &&
                        System.currentTimeMillis() >= (spikesList[0].endTimeNew ?: 0L)
                    ) cancelRefreshTime()
                }
            } else {
                mActivity.runOnUiThread {
                    tempCountDownView?.updateShow(desTime - currentTimeMillis)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Binding always happens later on the main looper, never inside the observer call itself.
     */
    private fun sendMessage(msgWhat: Int, bundle: Bundle) {
        val message = Message()
        message.what = msgWhat
        message.data = bundle
        handler.sendMessage(message)
    }

    /**
     * Created during field initialisation on the main thread, so the no-argument Handler uses the
     * main looper.
     */
    private val handler = MyHandler(this)

    /**
     * A nested, not inner, class holding only a weak reference, so queued messages do not keep a
     * destroyed fragment alive; they are dropped once it is collected. Null tabs or spike data
     * fail the non-null casts, and the swallowed exception means that section is simply not
     * rebound.
     */
    private class MyHandler(fragment: HomeFragment) : Handler() {
        var weakReference: WeakReference<HomeFragment> = WeakReference(fragment)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            try {
                val bundle = msg.data
                val fragment = weakReference.get()
                val data = bundle[BUNDLE_DATA]
                if (fragment != null) {
                    when (msg.what) {
                        MESSAGE_TOP_DATA -> fragment.bindTopData(data as? HomeTopDataBean)
                        MESSAGE_ADV -> fragment.bindTopNavData(data as? ArrayList<HomeTopAdvBean>)
                        MESSAGE_BANNER -> fragment.bindRecommendData(data as? HomeRecommendBean)
                        MESSAGE_TABS -> fragment.bindGoodsTabData(data as ArrayList<HomeGoodsTabsBean>)
                        MESSAGE_SPIKES -> fragment.bindSpikeData(data as ArrayList<HomeSpikeBean>)
                        MESSAGE_ZERO -> fragment.bindZeroInData(data as? ZeroInBean)
                    }
                }

            } catch (e: Exception) {
            }

        }
    }

    /**
     * Scrolling hides the active float; stopping shows it again 600ms later.
     */
    private val homeScrollListener = object : HomeScrollListener() {
        override fun scrollStart() {
            isScroll = true
            // 滑动开始
            showOrHideFloat(false)
        }

        override fun scrollStop() {//滑动结束显示悬浮按钮
            isScroll = false
            Handler().postDelayed({ showOrHideFloat(true) }, 600)
        }

        override fun isScrolling() {
            isScroll = true
        }

        override fun scrollY(y: Int) {
        }
    }


    /**
     * The first successful load sends the dialog request; later dialog requests come from the
     * login event.
     */
    var isFirstLoadDialog = true
    private var executorService: ScheduledExecutorService? = null
    /**
     * Creates the executor only when none exists. Each call adds another periodic run, so it must
     * be paired with cancelRefreshTime, as bindSpikeData does and onPause guarantees.
     */
    private fun startRefreshTime() {
        if (executorService == null) {
            executorService = ScheduledThreadPoolExecutor(1)
        }
        executorService?.scheduleAtFixedRate(
            mRefreshTimeRunnable, 0, 1000, TimeUnit.MILLISECONDS
        )
    }

    /**
     * shutdown cancels the periodic task under the executor's default policy. The field is cleared
     * because a shut-down executor rejects new tasks, so the next start builds a new one.
     */
    private fun cancelRefreshTime() {
        if (executorService != null && !executorService!!.isShutdown) {
            executorService?.shutdown()
            executorService = null
        }
    }

    override fun onResume() {
        super.onResume()
        startRefreshTime()
        LogUtils.e("首页onResume")
    }

    override fun onPause() {
        super.onPause()
        cancelRefreshTime()
        LogUtils.e("首页onPause")
    }

    private fun checkVipStatus() {
    }

    /**
     * Message codes select the bind method in MyHandler, and BUNDLE_DATA is the single key under
     * which each payload travels.
     */
    companion object {
        private const val MESSAGE_TOP_DATA = 1
        private const val MESSAGE_ADV = 2
        private const val MESSAGE_BANNER = 3
        private const val MESSAGE_TABS = 4
        private const val MESSAGE_SPIKES = 5
        private const val MESSAGE_ZERO = 6
        private const val BUNDLE_DATA = "bundle_data"
    }
}
