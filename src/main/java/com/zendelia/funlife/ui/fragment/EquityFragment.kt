/*
 * Shows a brand-benefits screen with a top banner, a left title list and a right category list
 * kept in step, plus a visit countdown task. initStatusView registers with EventBus, builds the
 * adapters and listeners, then reLoad asks the presenter for data when the network is up, or binds
 * cached banner and category lists when it is not. resetCategory and resetBannerTop save fresh
 * data to cache before binding it, and the failure callbacks bind the cached copy through the same
 * bind methods. Title clicks scroll the category list, and manual scrolling of the category list
 * moves the title selection. A MessageEvent starts a per-second countdown that reports task 114
 * with the stored recordId when it finishes.
 */
package com.zendelia.funlife.ui.fragment

import android.text.Html
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.CollectionUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.EquityCategoryAdapter
import com.zendelia.funlife.adapter.EquityTitleAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BaseMvpFragment
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.GoodsCategoryDataBean
import com.zendelia.funlife.bean.Item
import com.zendelia.funlife.bean.TaskConfigDataBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.bean.jdad.JDAdResponseBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.search.SearchActivity
import com.zendelia.funlife.ui.contract.EquityContract
import com.zendelia.funlife.ui.presenter.EquityPresenter
import com.zendelia.funlife.ui.widget.status_view.StatusViewBuilder
import com.zendelia.funlife.ui.widget.view.ImageAdapter
import com.zendelia.funlife.utils.DoTaskUtils
import com.zendelia.funlife.utils.getCacheData
import com.zendelia.funlife.utils.getCacheListData
import com.zendelia.funlife.utils.saveCacheData
import com.zendelia.funlife.utils.NetUtils
import com.zendelia.funlife.utils.StatusBarUtil
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.layout_fragment_equity.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 *    desc   :品牌权益
 */
class EquityFragment : BaseMvpFragment<EquityContract.EquityView, EquityPresenter>, EquityContract.EquityView {

    /**
     * Layout manager of rv_equity_type, read by the scroll listener and by title clicks to find
     * the visible positions.
     */
    private var manager: LinearLayoutManager? = null
    /**
     * Last bound category list, fresh or cached. Both adapters receive this same list, so a title
     * index equals a category index.
     */
    private var left: List<GoodsCategoryDataBean>? = null
    private var categoryAdapter: EquityCategoryAdapter? = null
    private var equityTitleAdapter: EquityTitleAdapter? = null

    /**
     * True only after the user touches or drags the category list. onScrolled syncs the title
     * selection only then, so a scroll started by a title click does not overwrite the clicked
     * selection.
     */
    private var isRecyclerScroll = false
    /**
     * Set by moveToPosition when the target lies below the visible range; onScrollStateChanged
     * clears it and retries the move toward scrollToPosition.
     */
    private var canScroll = false
    private var scrollToPosition = 0
    /**
     * First visible category position seen by the previous onScrolled call, reset to 0 on each
     * non-empty bind.
     */
    private var lastPos = 0


    //任务
    private var recordId = 0
    /**
     * Seconds to count down and the record id sent when the countdown completes, both taken from
     * the start-task event.
     */
    private var visitTime = 0

    /**
     * Current countdown subscription. It is disposed before a new one starts, when the fragment
     * becomes invisible, and in onDestroy.
     */
    private var disposable: Disposable? = null

    /**
     * Ad entries built by setJdAd and placed ahead of the operator banners. They are not cached,
     * so a cached banner shows no ad entries.
     */
    private var jdAd = ArrayList<BannerDataBean.DataBean>()
    /**
     * Footer inflated once in initStatusView and attached to the category adapter after each
     * non-empty bind.
     */
    private var footerView: View? = null
    /**
     * Becomes true after the first category bind, even an empty or cached one. onVisible starts
     * task 114 only once this is set.
     */
    private var loadSuccess = false
    /**
     * Makes the operation dialog request happen on the first onVisible only.
     */
    private var isFirst = true
    /**
     * Host activity from the constructor, used by the back and savings-guide buttons. The
     * no-argument constructor leaves it null, so those clicks do nothing.
     */
    private var mContext: BaseActivity? = null
    /**
     * When true the back button is shown and the bottom-guide click record is skipped in
     * onVisible.
     */
    private var isSinglePage = false

    constructor(context: BaseActivity) : super() {
        mContext = context
        isSinglePage = false
    }

    constructor(context: BaseActivity, isSinglePage: Boolean) : super() {
        mContext = context
        this.isSinglePage = isSinglePage
    }

    constructor() : super()

    override fun getLayoutResId(): Int {
        return R.layout.layout_fragment_equity
    }

    override fun createPresenter(): EquityPresenter {
        return EquityPresenter(mActivity)
    }

    /**
     * Adapters are created before initMyListener attaches listeners to them, and reLoad runs last
     * so results have adapters to fill.
     */
    override fun initStatusView() {
        super.initStatusView()
        // The guard prevents a second registration if this runs again; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        //状态切换-刷新
        status_view?.config(
            StatusViewBuilder.Builder()
                //空数据操作设置
                .showEmptyRetry(true) //空数据状态时显示"重试"
                .setOnEmptyRetryClickListener { reLoad() }
                //网络出错操作设置
                .showErrorRetry(true) //错误状态时显示"重试"
                .setOnErrorRetryClickListener { reLoad() }
                //无网络操作设置
                .setOnNoNetRetryClickListener { reLoad() }
                .build()
        )
        btn_back?.visibility = if (isSinglePage) View.VISIBLE else View.GONE

        // Inflated without a parent. Its text is HTML with one colored span, parsed by
        // Html.fromHtml.
        footerView = LayoutInflater.from(mActivity).inflate(R.layout.layout_footer_equity, null)
        footerView?.findViewById<TextView>(R.id.tv_email)?.text = Html.fromHtml(
            "如您想提供优质的品牌权益,请将合作需<br />求以邮件的形式发送至：<font color='#EC513D'>contact@mail.example</font>"
        )

        initRecyclerView()
        initMyListener()
        reLoad()
    }

    private fun reLoad() {
        // Pull-to-refresh calls switchNetWork directly, so only reLoad and the retry buttons show
        // the loading view.
        status_view?.showLoadingView()
        switchNetWork()
    }

    private fun switchNetWork() {
        if (NetUtils.isNetworkAvailable(mActivity)) {
            mPresenter?.initData()
        } else {
            // Offline path: bind both cached lists, then show the activity's brief loading window.
            bannerTopFailed()
            getCategoryError()
            mActivity.showLoadingWindowForSecond()
        }
    }

    private fun initRecyclerView() {
        // Both adapters start empty and are filled by bindCategoryData.
        categoryAdapter = EquityCategoryAdapter(mActivity, ArrayList())
        manager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        rv_equity_type?.layoutManager = manager
        rv_equity_type?.adapter = categoryAdapter
        equityTitleAdapter = EquityTitleAdapter(mActivity, ArrayList())
        rv_equity_title?.adapter = equityTitleAdapter
    }

    private fun initMyListener() {
        refresh_layout?.setOnRefreshListener {
            switchNetWork()
        }
        scrollListener()
        categoryAdapter?.setOnChildPositionListener(object :
            EquityCategoryAdapter.OnChildClickListener {
            override fun childClick(childrenBean: Item?) {
                virtualGoodsJump(childrenBean)
            }
        })
        equityTitleAdapter?.setOnItemClickListener { _, _, position ->
            equityTitleAdapter?.setSelection(position)
            equityTitleAdapter?.notifyDataSetChanged()
            // Cleared so the onScrolled calls caused by this programmatic scroll leave the chosen
            // title selected.
            isRecyclerScroll = false
            moveToPosition(manager, rv_equity_type, position)
        }

        onViewClicked()
    }


    //虚拟品跳转
    private fun virtualGoodsJump(childrenBean: Item?) {
        // Nothing is recorded or opened without an activity or an item.
        if (mActivity == null || childrenBean == null) {
            return
        }
        ClickRecordUtil.virtualGoodsClickRecord(childrenBean.spuId.toString())
        // A type of null or anything other than 1 opens jumpUrl in a web page. Type 1 goes through
        // redirectJump with linkType and linkUrl.
        if (childrenBean.type == null || childrenBean.type != 1) {
            mActivity.jumpToWebContentActivity(childrenBean.title, childrenBean.jumpUrl)
        } else {
            mActivity.redirectJump(
                childrenBean.linkType, childrenBean.title, childrenBean.linkUrl, 0, 0
            )
        }
    }

    //记录滚动位置
    private fun scrollListener() {
        // Returns false so the RecyclerView still handles the touch and scrolls normally.
        rv_equity_type?.setOnTouchListener { _: View?, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                isRecyclerScroll = true
            }
            if (event.action == MotionEvent.ACTION_MOVE) {
                isRecyclerScroll = true
            }
            false
        }
        rv_equity_type?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isRecyclerScroll) {
                    //获取可视的第一个view
                    val topView = manager?.findFirstVisibleItemPosition() ?: 0
                    // Example: a drag moves the first visible category from 2 to 3, so title 3
                    // becomes selected. Within one position nothing is redrawn.
                    if (lastPos != topView) {
                        if (CollectionUtils.isNotEmpty(left)) {
                            equityTitleAdapter?.setSelection(topView)
                            equityTitleAdapter?.notifyDataSetChanged()
                        }
                    }
                    lastPos = topView
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Each scroll-state change consumes the flag once. moveToPosition sets it again
                // while the target is still below the visible range, so the retry repeats until
                // the target is visible.
                if (canScroll) {
                    canScroll = false
                    moveToPosition(manager, recyclerView, scrollToPosition)
                }
            }
        })
    }

    /**
     * 移动至指定位置
     */
    fun moveToPosition(
        manager: LinearLayoutManager?,
        mRecyclerView: RecyclerView?,
        position: Int
    ) {
        // Any exception here is swallowed and the list stays where it is.
        try {
            //当前展示的第一个position
            val first = manager?.findFirstVisibleItemPosition() ?: 0
            //当前展示的最后一个position
            val last = manager?.findLastVisibleItemPosition() ?: 0
            // Targets at or above the first visible item come into view at the top through
            // smoothScrollToPosition.
            if (position <= first) {
                mRecyclerView?.smoothScrollToPosition(position)
            } else if (position <= last) { //目标项在当前可见范围内时，滑动到其顶部
                // Example: first = 4, last = 8, position = 6 gives child index 2. Scrolling by
                // that child's top offset moves item 6 to the top.
                val top = mRecyclerView?.getChildAt(position - first)?.top ?: 0
                mRecyclerView?.smoothScrollBy(0, top)
            } else {
                //否则先滑动到目标位置，滚动停止后再置顶
                mRecyclerView?.smoothScrollToPosition(position)
                scrollToPosition = position
                canScroll = true
            }
        } catch (e: Exception) {
        }
    }


    override fun resetCategory(categoryData: MutableList<GoodsCategoryDataBean>?) {
        // Cached before binding, so a later failure can show this list.
        saveCacheData("equity_category_data", categoryData)
        bindCategoryData(categoryData)
    }

    private fun bindCategoryData(categoryData: MutableList<GoodsCategoryDataBean>?) {
        try {
            // Stored even when null or empty, which then blocks title syncing in onScrolled.
            left = categoryData
            if (!CollectionUtils.isEmpty(categoryData)) {
                lastPos = 0
                status_view?.showContentView()
                equityTitleAdapter?.setSelection(0)
                equityTitleAdapter?.setNewData(left)
                categoryAdapter?.setNewData(left)
                categoryAdapter?.setFooterView(footerView)
            } else {
                status_view?.showEmptyView()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs whether binding succeeded, was empty or threw, so a pull-to-refresh always stops.
        refresh_layout?.finishRefresh()

        loadSuccess = true
        // If the fragment is hidden now, onVisible starts the task later through loadSuccess.
        if (isVisible) {
            DoTaskUtils.requestStartTask(mActivity, 114, null, 0)
        }
    }

    override fun showOperateDialog(key: String, dialogData: AppDialogBean?) {
        try {
            // Failures while building the dialog are swallowed.
            AppDialogUtils.setDialogBean(mActivity, key, dialogData)
        } catch (e: Exception) {
        }
    }

    //失败加载缓存
    override fun getCategoryError() {
        // The cached list is used as non-null here. bindCategoryData already picks the empty or
        // content view, and the lines below make the same choice again.
        val cacheData = getCacheListData(
            "equity_category_data", GoodsCategoryDataBean::class.java
        )
        bindCategoryData(cacheData)
        if (cacheData.isEmpty()) {
            status_view?.showEmptyView()
        } else {
            status_view?.showContentView()
        }
    }

    //京东广告url
    override fun setJdAd(jdBean: JDAdResponseBean?) {
        // Cleared first, so a null response leaves the banner without ad entries.
        jdAd.clear()
        if (jdBean == null) return
        try {
            val ads = jdBean.ads
            if (ads != null) {
                for (ad in ads) {
                    val creativeBean = ad.creative
                    val dataBean = BannerDataBean.DataBean()
                    val urls = creativeBean?.urls
                    // Each ad becomes a banner entry using the creative's first URL as cover, link
                    // type 13 and the landing URL.
                    dataBean.coverPic = urls?.get(0)
                    dataBean.linkType = 13
                    dataBean.linkUrl = ad.creative?.landingurl
                    jdAd.add(dataBean)
                }
            }
        } catch (ignore: Exception) {
        }
    }

    //顶部运营位
    override fun resetBannerTop(bannerData: List<BannerDataBean.DataBean>?) {
        // Only the operator banners are cached. setJdAd must run before this to include ads.
        // Example: 2 ads and 3 banners give 5 pages, with the ads at 0 and 1.
        saveCacheData("equity_top_banner", bannerData)
        val bannerList = ArrayList(jdAd)
        bannerList.addAll(bannerData ?: mutableListOf())
        bindBannerData(bannerList)
    }

    private fun bindBannerData(bannerList: List<BannerDataBean.DataBean>?) {
        // An empty or null list hides the banner.
        if (CollectionUtils.isEmpty(bannerList)) {
            banner_top?.visibility = View.GONE
        } else {
            val urlList: MutableList<String> = ArrayList()
            if (bannerList != null) {
                for (bean in bannerList) {
                    // URLs are collected in list order, so a clicked page position indexes the
                    // same entry in bannerList.
                    urlList.add(bean.coverPic)
                }
            }
            banner_top?.apply {
                visibility = View.VISIBLE
                (this as Banner<String, ImageAdapter>).setAdapter(ImageAdapter(mActivity, urlList))
                setOnBannerListener { _, position ->
                    if (mActivity?.shouldLoginFirst() == false) {
                        mActivity?.bannerJump(bannerList?.get(position))
                    }
                }
                setIndicator(CircleIndicator(activity))
                start()
                // Turns off nested scrolling on the inner RecyclerView of the banner's ViewPager2.
                val recyclerView = viewPager2?.getChildAt(0)
                recyclerView?.isNestedScrollingEnabled = false
                setIntercept(false)
            }
        }
    }

    override fun bannerTopFailed() {
        // Cache-only fallback, so ad entries never appear here.
        val cacheData = getCacheListData(
            "equity_top_banner", BannerDataBean.DataBean::class.java
        )
        bindBannerData(cacheData)
    }

    private fun onViewClicked() {
        btn_back?.setOnClickListener {
            mContext?.finish()
        }

        btn_search?.setOnClickListener {
            mActivity.showActivity(SearchActivity::class.java)
        }

        btn_shengqian?.setOnClickListener {
            mContext?.jumpToWebContentActivity(
                "省钱攻略", UrlPath.URL_STRATEGY + "course"
            )
        }
    }

    override fun onVisible() {
        super.onVisible()
        StatusBarUtil.setLightMode(mActivity)
        // The bottom-guide record is sent only when the screen is not a single page.
        if (!isSinglePage) {
            ClickRecordUtil.bottomGuideRecord(mActivity, "privileges")
        }
        if (isFirst) {
            isFirst = false
            getDialog()
        }
        // Task 114 is started on each visible event once the categories have loaded.
        if (loadSuccess) {
            DoTaskUtils.requestStartTask(mActivity, 114, null, 0)
        }
    }

    /**
     * 请求运营弹框数据
     */
    private fun getDialog() {
        // Cached popup fields become the request parameters; with no cache the request uses zero
        // and empty-string values.
        val dialogCache = getCacheData(
            "jazz_dialog", PopupNewVo::class.java
        )
        if (dialogCache != null) {
            mPresenter?.requestOperateDialog(
                dialogCache.positionSort, dialogCache.version,
                dialogCache.popupTime, dialogCache.popupUserLevel
            )
        } else {
            mPresenter?.requestOperateDialog(0, "", "", 0)
        }
    }

    @Subscribe
    fun getCode(event: MessageEvent) {
        //开始计时
        if (event.mCode == Constants.startEquityTask) {
            // A missing payload or a visitTime of 0 leaves the countdown unstarted.
            val dataBean = event.extraData as TaskConfigDataBean.DataBean?
            visitTime = dataBean?.visitTime ?: 0
            recordId = dataBean?.recordId ?: 0
            startTaskTimeDown(visitTime)
        }
    }

    private fun startTaskTimeDown(taskSecond: Int) {
        if (taskSecond > 0) {
            try {
                // Any running countdown is dropped, so only one timer drives tv_time_down.
                disposable?.dispose()
                tv_time_down?.visibility = View.VISIBLE
                // Example: taskSecond = 3 emits 0..3 from the first tick at no delay, mapped to 3,
                // 2, 1, 0 and shown as "3s" to "0s". Completion then hides the label and checks
                // task 114.
                disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(taskSecond + 1L)
                    .map { it * (-1) + taskSecond }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        tv_time_down?.text = String.format("%ss", it)
                    }, { }, {
                        tv_time_down?.visibility = View.GONE
                        DoTaskUtils.requestCheckTask(mActivity, 114, null, recordId)
                    })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    override fun onInvisible() {
        super.onInvisible()
        // Disposing means the completion callback never runs, so leaving the screen early sends no
        // task check.
        disposable?.dispose()
        tv_time_down?.visibility = View.GONE
    }

    override fun onDestroy() {
        // Matches the registration in initStatusView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        disposable?.dispose()
        super.onDestroy()
    }

    companion object {
        var dotask = false
        var taskId = 0
    }
}
