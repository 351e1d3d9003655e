/*
 * Shows one mall category as a two-column, paged goods grid with a header built from banner and
 * topic data. Loading starts in lazyLoadV2, which runs on first visibility or when startRefresh
 * receives this fragment's mallId, and asks the presenter for banners, topics and the first goods
 * page. Successful results are cached under mallId-suffixed keys and posted through MyHandler,
 * while failures read the same cache instead. Each result raises count, and showFirstPageData
 * rebuilds the list and header once enough results have arrived. Scroll position is passed to the
 * host through setOnScrollListener so it can decide whether pull-to-refresh may run.
 */
package com.zendelia.funlife.ui.fragment.mall

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.HomeBrandBannerAdapter
import com.zendelia.funlife.adapter.mall.MallAdapter
import com.zendelia.funlife.adapter.mall.MallGoodsListAdapter
import com.zendelia.funlife.adapter.mall.MallHeadBannerAdapter
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BaseMvpFragment
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.Brand
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.HomeTopicBean
import com.zendelia.funlife.bean.mall.MallBannersBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.activity.goods.BrandListActivity
import com.zendelia.funlife.ui.contract.MallTypeContract2
import com.zendelia.funlife.ui.presenter.MallTypePresenter2
import com.zendelia.funlife.ui.widget.status_view.StatusView
import com.zendelia.funlife.ui.widget.view.GridItemDecoration
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.DeviceUtils
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.NetUtils
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.getCacheData
import com.zendelia.funlife.utils.getCacheListData
import com.zendelia.funlife.utils.saveCacheData
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * @Description: 商城子Fragment
 */
class MallTypeFragment(private var mallId: Int = 1000) :
    BaseMvpFragment<MallTypeContract2.MallTypeView2, MallTypePresenter2>(),
    MallTypeContract2.MallTypeView2 {
    /**
     * Created on first access; this single instance is bound to rv_mall and holds both the header
     * view and the goods items.
     */
    private val goodsListAdapter by lazy { MallGoodsListAdapter(mActivity) }
    /**
     * Next page to request. It is set to 1 and raised after each request, so a value of 2 means
     * the first page is the latest one asked for; setGoodsList and showGoodsList use page == 2 to
     * tell a first-page result from a load-more result.
     */
    private var page = 1
    private var bannersBean: MallBannersBean? = null
    private var topicBean: HomeTopicBean? = null
    /**
     * Supplied by startRefresh and null until that runs; showFirstPageData calls finishRefresh on
     * it.
     */
    private var refreshLayout: SmartRefreshLayout? = null
    /**
     * Set in lazyLoadV2 and cleared in onInvisible.
     */
    private var isCurrent = false// 是否为当前Fragment
    /**
     * Lets onVisible start a load only once; later reloads come through startRefresh.
     */
    private var isLoad = false

    private var goodsList: ArrayList<GoodsDataBean>? = null
    /**
     * Fixed when the object is constructed, from the constructor's mallId, so a mallId restored
     * later in onCreate does not change it.
     */
    private val dialogCode = "rebate_shop_$mallId"
    private var mListener: ScrollListenerBuilder? = null
    private var isLoadDialog = false// 是否加载过弹窗的表示
    /**
     * True while rv_mall can still scroll upward and false at its top; the value is passed
     * unchanged to the host callback.
     */
    private var canRefresh = true
    /**
     * The loading view is shown only for the first online load; later loads keep the current
     * content on screen.
     */
    private var isFirstGetData = true


    override fun createPresenter() = MallTypePresenter2(mActivity)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restores the id written in onSaveInstanceState. When the system recreates the fragment
        // through the no-argument constructor, mallId would otherwise fall back to the default
        // 1000.
        savedInstanceState?.let { mallId = it.getInt(KEY_MALL_ID, mallId) }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_MALL_ID, mallId)
    }

    companion object {
        private const val BUNDLE_DATA = "bundle_data"
        private const val KEY_MALL_ID = "mall_id"
        private const val MESSAGE_BANNER_DATA = 1
        private const val MESSAGE_TOPIC_DATA = 2
        private const val MESSAGE_GOODS_LIST = 3
    }

    /**
     * The Handler binds to the Looper of the thread that constructs the fragment, so queued
     * results are applied on that thread.
     */
    private val handler: Handler = MyHandler(this)
    /**
     * Counts the banner, topic and goods results, whether they succeeded or failed, since the last
     * lazyLoadV2; showFirstPageData compares it with a threshold.
     */
    private var count = 0

    /**
     * 获取缓存的key
     */
    private fun getCacheKey(key: String): String {
        // For example, key "mall_banners" with mallId 1000 gives "mall_banners_1000", so each mall
        // keeps its own cache entries.
        return String.format("%s_%s", key, mallId)
    }

    override fun initStatusView() {
        super.initStatusView()
        // The grid has two columns; items are spaced 12dp vertically with no horizontal gap or
        // visible line.
        view?.findViewById<RecyclerView>(R.id.rv_mall)?.layoutManager =
            GridLayoutManager(mActivity, 2, GridLayoutManager.VERTICAL, false)
        val decoration =
            GridItemDecoration.Builder(BaseApplication.getInstance().applicationContext)
                .setVerticalSpan(R.dimen.dp_12)
                .setHorizontalSpan(R.dimen.dp_0)
                .setColor(Color.TRANSPARENT)
                .setShowLastLine(false)
                .setShowFirstLine(false)
                .build()
        // 设置Adapter
        view?.findViewById<RecyclerView>(R.id.rv_mall)?.addItemDecoration(decoration)
        view?.findViewById<RecyclerView>(R.id.rv_mall)?.adapter = goodsListAdapter
        // 初始化监听
        initListeners()
        // 注册事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 初始化监听
     */
    private fun initListeners() {
        // 加载更多
        view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            ?.setOnLoadMoreListener {
                // Requests the current page and then advances it, so the next load-more asks for
                // the following page. A failed load-more steps page back in getGoodsListFailed.
                mPresenter?.requestGoodsList(page)
                page++
            }

        view?.findViewById<RecyclerView>(R.id.rv_mall)?.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is false only when the list is scrolled to its top.
                canRefresh = recyclerView.canScrollVertically(-1)
                mListener?.onCanRefresh?.invoke(canRefresh)
            }
        })
    }

    override fun onVisible() {

        super.onVisible()
        if (mPresenter != null) {
            // Only the first visibility starts a load. Because lazyLoadV2 itself sets isLoad, a
            // load started by startRefresh also blocks this path.
            if (!isLoad) {
                lazyLoadV2()
                isLoad = true
            }
            isLoadDialog = false
        }
        // Re-sends the current scroll state each time this page becomes visible, so a shared host
        // refresh control follows whichever page is shown.
        mListener?.onCanRefresh?.invoke(canRefresh)
        LogUtils.e("商城子页面onVisible")
    }

    override fun onInvisible() {
        isCurrent = false
    }

    /**
     * 商城id匹配时重新加载数据
     */
    fun startRefresh(requestedMallId: Int?, refreshLayout: SmartRefreshLayout) {
        // The layout is stored even when the ids differ, so finishRefresh later targets the most
        // recently supplied layout.
        this.refreshLayout = refreshLayout
        if (requestedMallId != null && mallId == requestedMallId) {
            lazyLoadV2()
        }
    }

    override fun lazyLoadV2() {
        super.lazyLoadV2()
        // Resetting count makes the threshold count only the results of this round.
        count = 0
        isLoad = true
        isCurrent = true
        isLoadDialog = true
        // When offline, page is set to 2 so cached goods count as the first page and load-more
        // asks for page 2. Each of the three failure calls reads its cache and raises count, which
        // brings count to 3 and shows content.
        if (NetUtils.isNetworkAvailable(context)) {
            if (isFirstGetData) {
                view?.findViewById<StatusView>(R.id.multiView)?.showLoadingView()
                isFirstGetData = false
            }
            page = 1
            // The presenter receives the id before initData and requestGoodsList so both use this
            // mall. Page 1 is requested, and page becomes 2 afterwards.
            mPresenter?.mallId = mallId
            mPresenter?.initData()
            mPresenter?.requestGoodsList(page)
            page++
        } else {
            page = 2
            getBannersFailed()
            getTopicsFailed()
            getGoodsListFailed()
        }
        LogUtils.e("商城子页面lazyLoadV2")
    }

    /**
     * The result is cached before being posted, and the handler then raises count and shows it.
     * The value travels in a Bundle, so it must be Serializable.
     */
    override fun setBannersData(bannersList: MallBannersBean?) {
        saveCacheData(getCacheKey("mall_banners"), bannersList)
        val bundle = Bundle()
        bundle.putSerializable(BUNDLE_DATA, bannersList)
        sendMessage(MESSAGE_BANNER_DATA, bundle)
    }

    /**
     * The cached value may be null when nothing was stored; the header then leaves out the banner
     * sections.
     */
    override fun getBannersFailed() {
        bannersBean =
            getCacheData(getCacheKey("mall_banners"), MallBannersBean::class.java) as MallBannersBean?
        count++
        showFirstPageData()
    }

    override fun setTopicsData(topicBean: HomeTopicBean?) {
        saveCacheData(getCacheKey("mall_topics"), topicBean)
        val bundle = Bundle()
        bundle.putSerializable(BUNDLE_DATA, topicBean)
        sendMessage(MESSAGE_TOPIC_DATA, bundle)
    }

    override fun getTopicsFailed() {
        topicBean =
            getCacheData(getCacheKey("mall_topics"), HomeTopicBean::class.java) as HomeTopicBean?
        count++
        showFirstPageData()
    }

    override fun setGoodsList(goodsList: ArrayList<GoodsDataBean>?) {
        // page == 2 means this response is for the first page, so it is cached and routed through
        // the handler to join count. Later pages are appended directly and do not change count.
        if (page == 2) {
            saveCacheData(getCacheKey("mall_goods"), goodsList)
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_DATA, goodsList)
            sendMessage(MESSAGE_GOODS_LIST, bundle)
        } else {
            showGoodsList(goodsList)
        }
    }

    /**
     * 首次加载和加载更多数据（控制布局）
     */
    private fun showGoodsList(goodsList: List<GoodsDataBean>?) {
        // A first page replaces the adapter data and clears any earlier no-more state; later pages
        // are appended.
        if (page == 2) {
            view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.resetNoMoreData()
            goodsListAdapter.setNewData(goodsList)
        } else {
            goodsList?.let { goodsListAdapter.addData(it) }
        }
        // An empty or null page ends load-more and marks that no more data exists.
        if (CollectionUtils.isEmpty(goodsList)) {
            view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                ?.finishLoadMoreWithNoMoreData()
        } else {
            view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
        }
    }

    override fun getGoodsListFailed() {
        // page > 2 means a load-more failed. For example, after page 2 was requested page is 3,
        // and the failure sets it back to 2 so the next load-more asks for page 2 again. The cache
        // and count are not touched.
        if (page > 2) {
            page--
            view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishLoadMore(false)
            return
        }
        // A first-page failure shows the cached goods instead; the cast yields null when nothing
        // is cached.
        goodsList =
            getCacheListData(getCacheKey("mall_goods"), GoodsDataBean::class.java) as ArrayList<GoodsDataBean>?
        count++
        showFirstPageData()
    }

    private fun showFirstPageData() {
        // Every banner, topic or goods result adds one to count, whether it succeeded or failed.
        // The header and list are rebuilt once count is at least 2, and again on each later
        // result until lazyLoadV2 resets count.
        if (mallId == 1000 && count >= 3 || count >= 2) {
            view?.findViewById<StatusView>(R.id.multiView)?.showContentView()
            refreshLayout?.finishRefresh()
            showGoodsList(goodsList)
            // The header is rebuilt from whatever banner and topic values are currently held,
            // skipping sections whose data is null.
            addHeadView(bannersBean, topicBean)
        }

    }

    /**
     * Holds the fragment through a WeakReference, so queued messages do not keep it alive;
     * messages that arrive after it is collected are dropped.
     */
    private class MyHandler(fragment: MallTypeFragment) : Handler() {
        var weakReference: WeakReference<MallTypeFragment> = WeakReference(fragment)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            try {
                val fragment = weakReference.get()
                // The payload may be null. A wrong payload type throws a ClassCastException, which
                // the surrounding catch swallows, leaving count unchanged.
                val payload = msg.data[BUNDLE_DATA]
                if (fragment != null) {
                    when (msg.what) {
                        MESSAGE_BANNER_DATA -> {
                            fragment.count++
                            fragment.bannersBean = payload as MallBannersBean?
                            fragment.showFirstPageData()

                        }
                        MESSAGE_TOPIC_DATA -> {
                            fragment.count++
                            fragment.topicBean = payload as HomeTopicBean?
                            fragment.showFirstPageData()
                        }
                        MESSAGE_GOODS_LIST -> {
                            fragment.count++
                            fragment.goodsList = payload as ArrayList<GoodsDataBean>?
                            fragment.showFirstPageData()
                        }
                    }
                }
            } catch (ignored: Exception) {
            }
        }
    }

    private fun sendMessage(msgWhat: Int, bundle: Bundle) {
        val message = Message()
        message.what = msgWhat
        message.data = bundle
        // Posting rather than applying directly defers the update to the handler's Looper, after
        // the presenter callback returns.
        handler.sendMessage(message)
    }

    fun setOnScrollListener(onScrollClick: (Boolean) -> Unit = {}) {
        // Each call replaces the previous callback; the default callback does nothing.
        mListener = ScrollListenerBuilder()
        mListener?.onCanRefresh = onScrollClick
    }


    class ScrollListenerBuilder {
        var onCanRefresh: (Boolean) -> Unit = {}
    }


    @Subscribe
    fun getCode(event: MessageEvent) {
        when (event.mCode) {
            Constants.LOGIN_SUCCEED -> {
                val rvMall = view?.findViewById<RecyclerView>(R.id.rv_mall)
                if (rvMall == null) {
                    canRefresh = false
                } else {
                    canRefresh = rvMall.canScrollVertically(-1)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the registration in initStatusView so the bus does not keep calling into a
        // destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    //添加头布局
    private fun addHeadView(bannersBean: MallBannersBean?, topicBean: HomeTopicBean?) {
        // Removing the old header first means repeated showFirstPageData calls leave a single
        // header, not a stack of them.
        goodsListAdapter.removeAllHeaderView()
        val headView = layoutInflater.inflate(R.layout.layout_mall_head, null)
        val rvBanner: RecyclerView? = headView?.findViewById(R.id.rv_mall_banner)
        val mallBannerAdapter = MallHeadBannerAdapter(mActivity, this)
        // The banner grid has ten spans, and each banner group is added to its adapter with its
        // own pair of numbers.
        rvBanner?.layoutManager = GridLayoutManager(mActivity, 10)
        rvBanner?.adapter = mallBannerAdapter
        bannersBean?.top_banner?.let { mallBannerAdapter.addItem(it, 1, 10) }//添加banner
        bannersBean?.home?.let { mallBannerAdapter.addItems(it, 2, 2) }//添加banner
        bannersBean?.bottom_banner?.let { mallBannerAdapter.addItem(it, 3, 10) }//添加banner
        bannersBean?.activity_advert_banner?.let {
            handleActivityBanner(headView, it)
        }//处理活动banner

        // Only mall 1000 shows the brand and topic sections; every other mall hides the brand
        // block. handleTopic reads the topicBean field, which showFirstPageData has passed in as
        // the same value.
        if (mallId == 1000) {
            topicBean?.brand?.let { handleBrand(headView, it) }
            handleTopic(headView)
        } else {
            headView?.findViewById<View>(R.id.ll_brand)?.visibility = View.GONE
        }
        goodsListAdapter.addHeaderView(headView)

    }

    private fun handleTopic(headView: View?) {
        val rvTopic: RecyclerView? = headView?.findViewById(R.id.rv_topic)
        val mallAdapter = MallAdapter(mActivity, this)
        rvTopic?.layoutManager = GridLayoutManager(mActivity, 10)
        rvTopic?.adapter = mallAdapter
        topicBean?.many?.let { mallAdapter.addItems(it, 7, 10) }//添加今日焦点
        topicBean?.single?.let { mallAdapter.addItems(it, 8, 10) }//添加单品秒杀

    }

    private fun handleBrand(headView: View?, data: ArrayList<Brand>) {
        // The brand block is hidden for an empty list, although the banner below is still
        // configured.
        headView?.findViewById<View>(R.id.ll_brand)?.visibility =
            if (data.isEmpty()) View.GONE else View.VISIBLE
        headView?.findViewById<Banner<*, *>>(R.id.banner_brand)
            ?.addBannerLifecycleObserver(this)//添加生命周期观察者
            ?.setAdapter(
                HomeBrandBannerAdapter(
                    mActivity,
                    data
                )
            )
            ?.setIndicator(RectangleIndicator(context))
            ?.setIndicatorSelectedWidth(BannerUtils.dp2px(13F))
            ?.setIndicatorNormalWidth(BannerUtils.dp2px(4F))
            ?.setIndicatorHeight(BannerUtils.dp2px(4F))
            ?.setIndicatorRadius(BannerUtils.dp2px(4F))
            ?.setIndicatorSpace(BannerUtils.dp2px(3F))
            ?.setIndicatorNormalColor(Color.parseColor("#FFDDDDDD"))
            ?.setIndicatorSelectedColor(Color.parseColor("#FFD1A043"))
            ?.start()
        headView?.findViewById<TextView>(R.id.tv_more_brand)?.setOnClickListener {
            if (AntiShakeUtils.isInvalidClick(it)) {
                return@setOnClickListener
            }
            ClickRecordUtil.mallEventRecord("BRAND")
            // Rapid repeat clicks are filtered out first. The brand list then opens for the first
            // brand's id, and nothing happens when that id is null.
            data[0].id?.let { id -> BrandListActivity.start(id) }
        }
    }

    private fun handleActivityBanner(
        headView: View?,
        acBanner: ArrayList<BannerDataBean.DataBean>
    ) {
        val rvActivityBanner: RecyclerView? = headView?.findViewById(R.id.rv_mall_activity_banner)
        val activityBannerAdapter =
            object : BaseQuickAdapter<BannerDataBean.DataBean, BaseViewHolder>(R.layout.item_wrap_img) {
                override fun convert(helper: BaseViewHolder, item: BannerDataBean.DataBean?) {
                    try {
                        val url = item?.coverPic
                        val ivBanner = helper.getView<ImageView>(R.id.iv_mall_banner)
                        calculateWH(url, ivBanner)
                        ImageLoader.load(Glide.with(mActivity), url, ivBanner)
                        ivBanner?.setOnClickListener {
                            bannerClicked(item, mActivity)
                        }
                    } catch (e: Exception) {
                        LogUtils.e("MallAdapter", "图片加载异常")
                    }
                }
            }
        // A row layout with wrapping lets images of different widths from calculateWH flow onto as
        // many lines as needed.
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        rvActivityBanner?.layoutManager = flexboxLayoutManager
        rvActivityBanner?.adapter = activityBannerAdapter
        // Neither focus mode is enabled, so this nested list does not take focus.
        rvActivityBanner?.isFocusable = false
        rvActivityBanner?.isFocusableInTouchMode = false
        activityBannerAdapter.setNewData(acBanner)
    }

    // banner点击跳转
    private fun bannerClicked(
        data: BannerDataBean.DataBean?,
        context: BaseActivity
    ) {
        data?.let {
            context.bannerJump(it)
        }
    }

    // 按url中"?size=宽x高"的比例，在固定高度下计算图片宽度
    private fun calculateWH(url: String?, imageView: ImageView?) {
        if (!StringUtils.isEmpty(url)) {
            // The url is expected to carry "?size=WxH". For "...?size=750x300", width is 750 and
            // height is 300, so the view gets width 750 * showHeight / 300 (integer division). If
            // the marker is missing, the size is left unchanged.
            val pictureUrl = if (url!!.contains("?size=")) url.substring(url.indexOf("?size=")) else ""
            if (!StringUtils.isEmpty(pictureUrl)) {
                // Index 6 skips the six characters of "?size=", and indexOf finds the first "x"
                // after the marker.
                val widthStr = pictureUrl.substring(6, pictureUrl.indexOf("x"))
                val width = widthStr.toInt()
                // Everything after the "x" is used with all "x" removed, so any text after the
                // height digits makes toInt throw. That exception, like one from a zero height, is
                // caught in convert.
                val heightStr = pictureUrl.substring(pictureUrl.indexOf("x")).replace("x", "")
                val height = heightStr.toInt()
                val params = imageView?.layoutParams
                // The height is fixed at 105.6dp converted to pixels, and the width is scaled from
                // it.
                val showHeight = DeviceUtils.dpToPx(mActivity, 105.6f)
                params?.height = showHeight
                params?.width = width * showHeight / height
                imageView?.layoutParams = params
            }
        }
    }


    override fun getLayoutResId(): Int {
        // The grid, refresh layout and status view looked up throughout this class all come from
        // this layout.
        return R.layout.layout_fragment_mall_type2
    }
}
