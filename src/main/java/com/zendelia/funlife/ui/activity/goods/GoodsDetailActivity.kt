/*
 * Renders one product's detail page and hands the purchase off to an external shopping app chosen
 * by `goodsSource`. `initData` reads the product from the intent, builds the tabs, scroll anchors
 * and recommendation grid, then `switchNetWork` asks the presenter for the full detail and for
 * similar goods. The presenter answers through the view callbacks: `showDetailData` feeds
 * `initGoodsData`, which fills every section, and `showSimilarGoods` fills the grid. The skeleton
 * is removed only once both answers have arrived. Buy clicks go through `btnBuyClick`, which
 * branches on `activityFlag` into free-goods, spike or normal flows, and `onResume` polls for a
 * red packet after returning from the external app. EventBus events, countdowns, an executor and
 * several dialogs share the activity's fields and are released in `onStop` and `onDestroy`.
 */
package com.zendelia.funlife.ui.activity.goods

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.youth.banner.listener.OnPageChangeListener
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.goods.DetailRecomAdapter
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.FirstOrderBagDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.GrabUserListDataBean
import com.zendelia.funlife.bean.PddAuthBean
import com.zendelia.funlife.bean.RebatePackDataBean
import com.zendelia.funlife.bean.TaskConfigDataBean
import com.zendelia.funlife.bean.ToAppointed
import com.zendelia.funlife.bean.seckill.SeckillBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.databinding.ActivityGoodsDetailBinding
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.user.FindOrderActivity
import com.zendelia.funlife.ui.activity.user.MyEarningsActivity
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity
import com.zendelia.funlife.ui.contract.GoodsDetailContract
import com.zendelia.funlife.ui.presenter.GoodsDetailPresenter
import com.zendelia.funlife.ui.widget.dialog.AuthPddDialog
import com.zendelia.funlife.ui.widget.dialog.BuyTipsDialog
import com.zendelia.funlife.ui.widget.dialog.DetailJumpDialog
import com.zendelia.funlife.ui.widget.dialog.DetailJumpDialog2
import com.zendelia.funlife.ui.widget.dialog.FindNoOrderDialog
import com.zendelia.funlife.ui.widget.dialog.FirstOrderBagDialog
import com.zendelia.funlife.ui.widget.dialog.FirstOrderBagDialog2
import com.zendelia.funlife.ui.widget.dialog.FreeGoodsTipsDialog
import com.zendelia.funlife.ui.widget.dialog.RedPacketDialog
import com.zendelia.funlife.ui.widget.dialog.TipsDialog
import com.zendelia.funlife.ui.widget.dialog.UpgradeVipDialog
import com.zendelia.funlife.ui.widget.dialog.VideoLoadingDialog2
import com.zendelia.funlife.ui.widget.dialog.VipTipsDialog
import com.zendelia.funlife.ui.widget.dialog.spike.AppointmentSuccessfulDialog
import com.zendelia.funlife.ui.widget.dialog.spike.PanicBuyingDialog
import com.zendelia.funlife.ui.widget.dialog.spike.SpikeNoDialog
import com.zendelia.funlife.ui.widget.dialog.spike.SpikeUpSuccessfulRateDialog
import com.zendelia.funlife.ui.widget.view.AdvView
import com.zendelia.funlife.ui.widget.view.DetailScrollView
import com.zendelia.funlife.ui.widget.view.ImageAdapter
import com.zendelia.funlife.utils.ActivityUtil
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.DateUtil
import com.zendelia.funlife.utils.DeviceUtils
import com.zendelia.funlife.utils.DoTaskUtils
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.PddUtils
import com.zendelia.funlife.utils.PermissionHelper
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.alibc.AlibcFlagshipUtils
import com.zendelia.funlife.utils.ext.isVip
import com.zendelia.funlife.utils.ext.loadAd
import com.zendelia.funlife.utils.jdsdk.KeplerUtils
import com.zendelia.funlife.utils.switchStatus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.MessageFormat
import java.util.ArrayList
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 商品详情页面
 */
@Suppress("DEPRECATION")
class GoodsDetailActivity : BaseMvpActivity<GoodsDetailContract.GoodsDetailView, GoodsDetailPresenter>(),
    GoodsDetailContract.GoodsDetailView,
    View.OnClickListener {

    /**
     * Read once from the launching intent and only forwarded to the presenter's detail request in
     * `getGoodsDetail`.
     */
    private var isNewJd: Boolean = false // 是否是新版京东
    /**
     * Comes from the intent extra `shopType`, default 0. A non-zero value triggers the topic-goods
     * click record, and the value is passed along with the detail, link and share requests.
     */
    private var shopType: Int = 0

    //预约
    private var reservation = false//秒杀商品是否已预约

    /**
     * Tab labels, 3 entries for non-Ali sources and 4 for sources 0 and 1. Tab index i must match
     * entry i of the anchor list built in `initScrollView`, which adds the comment anchor under
     * the same source test.
     */
    private var titles: Array<String>? = null
    /**
     * Cleared while a scroll-driven page change calls `tab.select()`, so `onTabSelected` does not
     * scroll the view back to the tab's anchor in the middle of that scroll.
     */
    private var isNeedScrollTo: Boolean = true//用于是否在绑定监听的时候需要调用当前方法

    private val tag = "GoodsDetailActivity"

    /**
     * String form of `goodsSource`, filled in by `initGoodsData`. It is still empty when
     * `behaviorRecord` runs from `initData`, so those first records carry an empty source.
     */
    private var goodsSouse: String = ""
    /**
     * Taken from the intent bean and passed unchanged to the similar-goods request and to
     * `GoodsShareTextActivity`.
     */
    private var goodsSign = ""
    /**
     * 商品信息
     */
    private var goodsBean: GoodsDataBean? = null
    /**
     * Copied from the intent bean in `initData` and not refreshed when `showDetailData` replaces
     * `goodsBean`. It is mapped to record types 1000→1, 13→2, 14→3 and anything else→0.
     */
    private var goodsFrom: Int? = 0

    /**
     * Browse-task countdown started by `startTask`. Disposing it stops both the on-screen seconds
     * and the check-task call made on completion.
     */
    private var browseTaskDisposable: Disposable? = null
    /**
     * Spike start countdown. `startTimeDown` disposes the previous one before replacing it, so
     * only one ticks at a time.
     */
    private var spikeCountdownDisposable: Disposable? = null
    /**
     * 20-second order-confirmation timer started by `findOrder` and cancelled early by
     * `showRedPocket` when an order is found.
     */
    private var findOrderTimer: CountDownTimer? = null
    /**
     * Countdown for the floating first-order bag. It is cancelled before each replacement in
     * `showBagFloat` and again in `onDestroy`.
     */
    private var bagCountdownTimer: CountDownTimer? = null

    /**
     * Binding created by the ActivityViewBinding delegate from `ActivityGoodsDetailBinding`. Every
     * view access in this class goes through it.
     */
    private val binding: ActivityGoodsDetailBinding by ActivityViewBinding(ActivityGoodsDetailBinding::class.java, this)

    // Some sections reach the binding through this accessor; the JVM name keeps it apart from the
    // property getter.
    @JvmName("bindingOf")
    private fun getBinding(): ActivityGoodsDetailBinding = binding

    // 商品列表适配器
    private var recomAdapter: DetailRecomAdapter? = null

    /**
     * Holds the very list object passed to `showDetailsImgs`: the cast there does not copy it.
     * Clearing it therefore empties whichever list it currently references.
     */
    private var detailList: MutableList<GoodsDataBean.DetailsBean?>? = null
    /**
     * Banner URLs shown last. They drive the "n/size" counter and decide whether `onResume`
     * restarts the banner.
     */
    private var bannerList: List<String>? = null

    /**
     * One-shot guard: when the intent asked for a reservation, `initGoodsData` performs it only
     * after the first render, then clears this flag.
     */
    private var autoAppoint = true

    /**
     * Ad config received in `spikeVideo`. Its `isPreLoadAd` flag and callbacks decide whether
     * `spikeWatchVideo` plays a preloaded ad or loads a new one.
     */
    private var adBean: AdvertCodeBean? = null

    /**
     * Kept as a field so `pddAuth` and the Kepler callback can show or cancel the same dialog that
     * `openAppToBuyGoods` opened.
     */
    private var jumpDialog: DetailJumpDialog? = null
    /**
     * Shop-jump dialog. `showCpsJumpDialog` dismisses the old instance before creating a new one,
     * and the delayed open in `showShopDetail` closes it.
     */
    private var jumpDialog2: DetailJumpDialog2? = null
    private var tipsDialog: TipsDialog? = null
    private var redPacketDialog: RedPacketDialog? = null
    private var buyTipsDialog: BuyTipsDialog? = null
    private var freeGoodsTipsDialog: FreeGoodsTipsDialog? = null
    /**
     * Once assigned, `showSpikeFailDialog` returns early, so the fail dialog is built at most once
     * per activity instance.
     */
    internal var noSpikeDialog: SpikeNoDialog? = null
    private var bagDialog: FirstOrderBagDialog2? = null
    private var findNoOrderDialog: FindNoOrderDialog? = null
    /**
     * Created lazily in `bugSpikeGoods` with the rate current at that moment, then reused. It is
     * dismissed by every spike result callback and by `openAppToBuyGoods`.
     */
    private var spikingDialog: PanicBuyingDialog? = null

    /**
     * Lazily built and shown only when a preloaded ad is played. The ad's `adShow` callback set in
     * `preLoadAdVideo` dismisses it.
     */
    private val videoLoading: VideoLoadingDialog2 by lazy { VideoLoadingDialog2(this) }

    /**
     * Coupon row inside the activity rebate layout. It is assigned only by the `activityFlag != 0`
     * branch of `setRebateInfo`.
     */
    var layoutQuan: LinearLayout? = null
    /**
     * The three rebate layouts below are cached the first time `setRebateInfo` needs each one.
     * Later calls only change their visibility and contents.
     */
    private var layoutRebateWithNoQuan: LinearLayout? = null
    private var layoutRebateQuan: LinearLayout? = null
    private var layoutRebateActive: LinearLayout? = null

    /**
     * Share-reward tip, fetched lazily by `showShareFloat`.
     */
    private var floatShare: LinearLayout? = null
    /**
     * First-order bag float, fetched lazily by `showBagFloat` and hidden when the bag's status is
     * not 0.
     */
    private var floatBag: RelativeLayout? = null

    /**
     * Backing list handed to `DetailRecomAdapter`. `showSimilarGoods` clears and refills it, and
     * item clicks index into it.
     */
    private var recomList: MutableList<GoodsDataBean?>? = null

    /**
     * Share reward taken from the displayed price bean. `showShareFloat` hides the tip when it is
     * 0 or less.
     */
    private var shareRebate: Double = 0.0

    /**
     * Last scroll fraction, 0..1, used to tint the tabs. Selecting any tab other than the first
     * forces it to 1, so the header turns opaque.
     */
    private var currentPercentage = 0f
    /**
     * Spike success rate in percent. `setSpikeRate` updates it only for non-zero values, and it
     * seeds the rate and panic-buying dialogs.
     */
    private var currentRate = 0//当前比率
    /**
     * Order id from the last red packet. After a VIP upgrade event it is used to request the red
     * packet again.
     */
    private var orderNo: String? = null
    /**
     * Spike activity id. Ad requests use `skillId + 112` as their ad type, and the video-finished
     * handler matches on that same value.
     */
    private var skillId = 0 // 秒杀活动id
    /**
     * Remaining bag time in milliseconds. It is updated on every bag-timer tick and handed to
     * `FirstOrderBagDialog2`.
     */
    private var time: Long = 0

    //页面数据是否加载完成
    private var isDetailShow = false
    /**
     * Set once similar goods have been shown. Together with `isDetailShow`, it gates
     * `hideSkeleton`.
     */
    private var isSimilarShow = false
    /**
     * Set by `onTabSelected` so the very next scroll callback skips recolouring or reselecting
     * tabs. That callback then clears it.
     */
    private var isTabSelected = false
    /**
     * Whether the rebate-process section is collapsed. It is toggled by tapping its title.
     */
    private var isFold = false
    /**
     * Ensures the spike video ad code is requested only on the first render of a reserved (status
     * 2) spike.
     */
    private var isFirstLoad = true
    /**
     * Set when the spike start countdown ends. `showSpikeFailDialog` then reloads the page through
     * `switchNetWork`.
     */
    private var hasRefresh = false
    /**
     * Marks that the user came back from an external app or the find-order poll ran. Only then may
     * `showFindOrderButton` reveal the button.
     */
    private var isBackFromAliOrKepler = false
    /**
     * When true, `onResume` reloads the product and clears it.
     */
    private var shareAuthSuccess = false
    /**
     * Becomes true once a red packet is found. It stops further polling in `findOrder` and keeps
     * the find-order button hidden.
     */
    private var hasFindOrder = false
    /**
     * Prevents a second 20-second confirmation timer while one is running.
     */
    private var isFindOrder = false
    /**
     * Set at the end of every `setPriceInfoSpike` call, whatever the status. So the grab-user list
     * is requested only if the first spike render already shows status 4.
     */
    private var hasGetSpikeUsers = false

    /**
     * Shared by all instances. It holds the ad type of the last requested spike video (`skillId +
     * 112`), starts at 112 and is reset to 0 in `onDestroy`.
     */
    companion object {
        var adType = 112
    }

    override fun createPresenter(): GoodsDetailPresenter {
        return GoodsDetailPresenter(this)
    }

    /**
     * Registers on EventBus first so events from the requests started below can reach this page.
     * The views are set up before any data arrives, and `setHeaderColor(0f)` starts with a
     * transparent header and hidden tabs.
     */
    override fun initData() {
        EventBus.getDefault().register(this)
        // If the extra is missing, `goodsBean` stays null, the requests inside `switchNetWork` are
        // skipped, and only the loading window and skeleton are cleared.
        goodsBean = intent.getSerializableExtra("goodsBean") as GoodsDataBean?
        shopType = intent.getIntExtra("shopType", 0)
        isNewJd = intent.getBooleanExtra("isNewJd", false)
        reservation = getBundleValueBoolean("reservation", false)
        goodsSign = goodsBean?.goodSign ?: ""
        goodsFrom = goodsBean?.goodsFrom
        initRecyclerView()
        initTabLayout()
        initScrollView()
        setHeaderColor(0f)
        // The do-task request is made only for logged-in users. Its answer arrives in `startTask`.
        if (isLogged()) {
            mPresenter?.requestDoTask()
        }
        behaviorRecord()
        // 初始化请求商品的信息
        showLoading()
        switchNetWork()

        // The retry button in the no-network layout repeats the same loading and request sequence
        // as the first load.
        binding.includeNoNet.tvRetry.setOnClickListener {
            showLoading()
            switchNetWork()
        }
    }

    private var skeletonScreen: SkeletonScreen? = null

    /**
     * Sends the view statistics for this product. For example, `activityFlag` 1 with `goodsFrom`
     * 13 records a free-goods "productDetail" click of type 2, and a VIP user also gets a
     * "jazzVisit" record.
     */
    private fun behaviorRecord() {
        goodsBean?.apply {
            //商品详情浏览
            ClickRecordUtil.goodsClickRecord(mContext, goodsBean)

            if (activityFlag == 1) {
                //限时免费商品被点击的总次数
                ClickRecordUtil.freeGoodsRecord(
                    mContext,
                    "productDetail",
                    when (goodsFrom) {
                        1000 -> 1
                        13 -> 2
                        14 -> 3
                        else -> 0
                    },
                )
            }
        }
        //专题商品点击
        if (shopType != 0) {
            ClickRecordUtil.topicGoodsClick()
        }
        //商品详情被浏览的总次数
        ClickRecordUtil.goodsDetailRecord(mContext, "detailVisit", goodsSouse)
        //按会员身份记录商品详情浏览
        if (isNotVip()) {
            ClickRecordUtil.goodsDetailRecord(mContext, "commonVisit", goodsSouse)
        } else {
            ClickRecordUtil.goodsDetailRecord(mContext, "jazzVisit", goodsSouse)
        }
    }

    /**
     * Shows the loading window and binds a new skeleton over `rlContent`. Each call replaces the
     * stored `SkeletonScreen`, so only the latest one is hidden later.
     */
    private fun showLoading() {
        // 显示加载框
        getLoadingWindow()?.apply { show() }
        // 显示骨架屏
        skeletonScreen =
            Skeleton.bind(binding.rlContent).load(R.layout.layout_img_skeleton_detail).shimmer(false).show()
    }

    /**
     * Hands `switchStatus` the refresh layout, the no-network view and two lambdas. The first
     * issues the detail, similar-goods and optional bag requests. The second dismisses the loading
     * window and hides the skeleton.
     */
    private fun switchNetWork() {
        switchStatus(mContext, binding.refreshLayout, binding.includeNoNet.layoutNoNet, {
            if (goodsBean != null) {
                // 初始化请求商品的信息
                getGoodsDetail()
                // Items from source 2 are queried with item id 0. Other sources use their own
                // `itemId`, and the source and sign are sent in every case.
                mPresenter?.requestSimilarGoods(
                    if (isGoodsFromJD()) {
                        0
                    } else {
                        goodsBean?.itemId ?: 0
                    }, goodsBean?.goodsSource ?: 0, goodsSign
                )
                // The floating first-order bag is requested only for ordinary goods
                // (`activityFlag` 0) and logged-in users.
                if (goodsBean?.activityFlag == 0 && isLogged()) {
                    mPresenter?.requestFloatBag()
                }
            }
        }, {
            // 隐藏加载进度条
            showLoadingWindowForSecond()
            getLoadingWindow()?.apply { dismiss() }
            // 隐藏骨架屏
            skeletonScreen?.hide()
        })
    }

    /**
     * Wires every listener once. The scroll and tab listeners depend on each other through
     * `isTabSelected` and `isNeedScrollTo`.
     */
    override fun initListener() {
        scrollViewListener()
        tabListener()
        bannerChangeListener()
        refreshListener()
        recomAdapterListener()
        viewClick()
    }

    /**
     * Single-thread scheduler for the spike end countdown. It is created by `startRefreshTime` and
     * shut down and nulled by `cancelRefreshTime`.
     */
    var executorService: ScheduledExecutorService? = null
    /**
     * Creates one tab per title and labels it by index. The Ali list has an extra "评价" tab,
     * matching the comment anchor that `initScrollView` adds only for those sources.
     */
    private fun initTabLayout() {
        if (!isGoodsFromAli()) {
            titles = arrayOf("宝贝", "详情", "好物")
        } else {
            titles = arrayOf("宝贝", "评价", "详情", "好物")
        }
        titles?.run {
            for (buffer in titles!!.indices) {
                binding.tabLayout.addTab(binding.tabLayout.newTab())
                binding.tabLayout.getTabAt(buffer)?.text = titles!![buffer]
            }
        }
    }

    /**
     * Builds the scroll offsets the tabs jump to: 0, the optional comment section, details, then
     * recommendations, each minus the header height. Example: header 150 px with details at top
     * 1200 gives an anchor of 1050. Section tops change once content is laid out, so this runs
     * again on tab selection and after each render.
     */
    private fun initScrollView() {
        // The header is measured with unspecified specs, so its height comes from its own content
        // rather than from the parent.
        val titleHeight: Int = getMeasureHeight(binding.headerParent)
        binding.detailScrollView.setBanner(binding.bannerImgs, titleHeight)
        val list: MutableList<Int> = ArrayList()
        list.add(0)

        if (isGoodsFromAli()) {
            list.add(binding.layoutComment.top - titleHeight)
        }

        list.add(binding.layoutDetail.top - titleHeight)
        list.add(binding.layoutRecommend.top - titleHeight)
        binding.detailScrollView.setArrayDistance(list)
    }

    /**
     * Source codes used throughout: 2 here, 3 in `isGoodsFromPDD`, and 0 or 1 in `isGoodsFromAli`.
     * A null `goodsBean` matches none of them.
     */
    private fun isGoodsFromJD(): Boolean {
        return goodsBean?.goodsSource == 2
    }

    private fun isGoodsFromPDD(): Boolean {
        return goodsBean?.goodsSource == 3
    }

    private fun isGoodsFromAli(): Boolean {
        val source = goodsBean?.goodsSource
        return source == 0 || source == 1
    }

    /**
     * A tab selection recomputes the anchors, recolours every tab for the current scroll fraction,
     * and scrolls to the tab's anchor unless the scroll view itself caused the selection.
     */
    private fun tabListener() {
        val tabLayoutListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                try {
                    initScrollView()
                    isTabSelected = true
                    // A tab without a custom view gets `custom_tab_layout_text` here, because the
                    // colouring loop below reads its `android.R.id.text1`.
                    if (tab?.customView == null) {
                        tab?.setCustomView(R.layout.custom_tab_layout_text)
                    }
                    val tabCount: Int = binding.tabLayout.tabCount
                    if (tabCount > 0) {
                        for (i: Int in 0 until tabCount) {
                            val itemView: TabLayout.Tab = binding.tabLayout.getTabAt(i)!!
                            val textView: TextView? =
                                itemView.customView!!.findViewById(android.R.id.text1)
                            if (textView != null) {
                                textView.setTextColor(
                                    if (itemView.isSelected) {
                                        getTabSelectedAlphaColor(currentPercentage)
                                    } else {
                                        getTabAlphaColor(currentPercentage)
                                    },
                                )
                            }
                        }
                    }

                    // 此处逻辑主要是顶部背景色还有滑动后改变的时候避免TabLayout的背景色还未更新进行更新渐变背景色
                    binding.tabLayout.setSelectedTabIndicatorColor(
                        getTabSelectedAlphaColor(currentPercentage),
                    )
                    // Jumping to any section other than the first makes the header fully opaque at
                    // once instead of waiting for scroll updates.
                    if (tab == null || tab.position != 0) {
                        currentPercentage = 1f
                        setHeaderColor(currentPercentage)
                    }
                    if (isNeedScrollTo) {
                        binding.detailScrollView.setPosition(tab?.position ?: 0)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }
        binding.tabLayout.addOnTabSelectedListener(tabLayoutListener)
    }

    /**
     * Scroll changes fade the header, and the tab colours too unless a tab tap caused the scroll.
     * Crossing a section boundary selects the matching tab without scrolling again.
     */
    private fun scrollViewListener() {
        binding.detailScrollView.setOnScrollChangedColorListener(object :
            DetailScrollView.OnScrollChangedColorListener {
            override fun onChanged(percentage: Float) {
                setHeaderColor(percentage)
                if (!isTabSelected) {
                    //此处逻辑主要是滑动时改变tab背景色颜色
                    setTabLayoutColor(percentage)
                }
                isTabSelected = false
            }

            override fun onChangedFirstColor(percentage: Float) {
            }

            override fun onChangedSecondColor(percentage: Float) {
            }
        })

        // `isNeedScrollTo` is false only while `select()` runs. That makes the `onTabSelected` it
        // triggers skip `setPosition`, so the programmatic selection does not fight the user's
        // scroll.
        binding.detailScrollView.setOnSelectedIndicateChangedListener { pageIndex ->
            try {
                isNeedScrollTo = false
                if (!isTabSelected) {
                    val tabAt = binding.tabLayout.getTabAt(pageIndex)!!
                    tabAt.select()
                }
                isTabSelected = false
                isNeedScrollTo = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Maps the scroll fraction to header alphas, with values above 0.9 snapped to fully opaque.
     * Example: 0.5 gives a white background at alpha 127, the dark back icon at 127 and the white
     * back icon at 127. At 0.95 the dark icon is 255 and the white icon 0. Tabs are invisible only
     * at exactly 0.
     */
    private fun setHeaderColor(percentage: Float) {
        binding.headerParent.background = ColorDrawable(
            getAlphaColor(if (percentage > 0.9f) 1.0f else percentage)
        )
        binding.tvTitle.setTextColor(getTitleAlphaColor(percentage))
        binding.tabLayout.alpha = if (percentage > 0.9f) 1.0f else percentage
        binding.btnBack.imageAlpha = (( if (percentage > 0.9f) 1.0f else percentage) * 255).toInt()
        binding.btnBackWhite.imageAlpha = ((if (percentage > 0.9f) 0f else 1 - percentage) * 255).toInt()
        binding.btnBackWhite.alpha = (if (percentage > 0.4f) 0f else 0.4f) * 255
        binding.tabLayout.visibility = if (percentage == 0f) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Recolours every tab for the given fraction, selected tab versus the rest, adds a custom view
     * to any tab lacking one, and stores the fraction for later tab selections.
     */
    fun setTabLayoutColor(percentage: Float) {
        if (Math.abs(percentage - currentPercentage) >= 0) {
            // 遍历所有Tab并设置颜色
            for (i in 0 until binding.tabLayout.tabCount) {
                val tab = binding.tabLayout.getTabAt(i)
                if (tab?.customView == null) {
                    tab?.setCustomView(R.layout.custom_tab_layout_text)
                }
                val tabTextView = tab?.customView?.findViewById<TextView>(android.R.id.text1)
                tabTextView?.setTextColor(if (tab?.isSelected == true) getTabSelectedAlphaColor(percentage) else getTabAlphaColor(percentage))
                binding.tabLayout.setSelectedTabIndicatorColor(getTabSelectedAlphaColor(percentage))
            }
            currentPercentage = percentage
        }
    }

    /**
     * Returns 0 for a null view. Otherwise it forces a measure pass so a height is available even
     * before layout has run.
     */
    private fun getMeasureHeight(view: View?): Int {
        val specMode = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val specSize = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view?.measure(specMode, specSize)
        return view?.measuredHeight ?: 0
    }

    /**
     * This and the three colour helpers below share one scale: fraction × 255 truncated to an int
     * alpha over a fixed RGB. For example, 0.3 gives 76.
     */
    private fun getAlphaColor(alpha: Float): Int {
        val alphaInt = (alpha * 255).toInt()
        return Color.argb(alphaInt, 255, 255, 255)
    }

    fun getTabSelectedAlphaColor(alpha: Float): Int {
        val alphaInt = (alpha * 255).toInt()
        return Color.argb(alphaInt, 236, 81, 61)
    }

    fun getTabAlphaColor(alpha: Float): Int {
        val alphaInt = (alpha * 255).toInt()
        return Color.argb(alphaInt, 102,102,102)
    }

    fun getTitleAlphaColor(alpha: Float): Int {
        val alphaInt = (alpha * 255).toInt()
        return Color.argb(alphaInt, 51,51,51)
    }

    /**
     * Pull-to-refresh reruns the same requests as the first load. The refresh indicator is
     * finished right away rather than when responses arrive.
     */
    private fun refreshListener() {
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            switchNetWork()
            binding.refreshLayout.finishRefresh() //拉刷新完成
        }
    }

    /**
     * The banner counter is 1-based. Page index 0 of 5 images shows "1/5".
     */
    private fun bannerChangeListener(){
        binding.bannerImgs.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override  fun onPageSelected(position: Int) {
                binding.tvBannerCount.text = "${position + 1}/${bannerList?.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    private fun viewClick(){
        binding.btnBack.setOnClickListener(this)
        binding.btnBackWhite.setOnClickListener(this)
        binding.btnAllComment.setOnClickListener(this)
        binding.header.setOnClickListener(this)
        binding.btnBuyFree.setOnClickListener(this)
        binding.btnBackHome.setOnClickListener(this)
        binding.btnShare.setOnClickListener(this)
        binding.btnBuy.setOnClickListener(this)
        binding.btnBuySpike.setOnClickListener(this)
        binding.btnBuyWithNoquan.setOnClickListener(this)
        binding.btnFindOrder.setOnClickListener(this)
        binding.btnOpenVip.setOnClickListener(this)
        binding.btnShopDetail.setOnClickListener(this)
        binding.tvSpikeSuccessRate.setOnClickListener(this)
        binding.llXxx.setOnClickListener(this)
    }

    /**
     * Anti-shake filtering runs before any branch, so rapid repeat taps on any of these views are
     * dropped.
     */
    override fun onClick(v: View?) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return
        }
        when (v?.id) {
            R.id.btn_back_white,
            R.id.btn_back -> {
                finish()
            }

            R.id.header -> {

            }

            // Opens `MainActivity` and sends `REFRESH_HOME_FRAGMENT` so the home page reloads.
            R.id.btn_back_home -> {
                showActivity(MainActivity::class.java)
                sendMessage(Constants.REFRESH_HOME_FRAGMENT)
            }

            R.id.btn_share -> {
                shareGoods()
            }

            // The price click is recorded before the login check, so it counts even when the user
            // is sent to log in. The tips dialog can then take over the click before `btnBuyClick`
            // runs.
            R.id.btn_buy -> {    //立即购买
                val defaultColumn: String = if (!isNotVip) "jazzPrice" else "commonPrice"
                ClickRecordUtil.goodsDetailRecord(mContext, defaultColumn, goodsSouse)
                if (shouldLoginFirst()) return
                if (showShowBuyTips()) return
                btnBuyClick()
            }

            // Unlike `btn_buy`, this path checks login before recording and never shows the
            // upgrade tips dialog.
            R.id.btn_buy_with_noquan -> {
                if (shouldLoginFirst()) return
                val defaultColumn: String =
                    if (!isNotVip) "jazzPrice" else "commonPrice"
                ClickRecordUtil.goodsDetailRecord(mContext, defaultColumn, goodsSouse)
                btnBuyClick()
            }
            // Uses the same `goodsFrom` mapping as `behaviorRecord`. There is no login check here
            // because `btnBuyClick` performs one itself.
            R.id.btn_buy_free -> { //购买礼品
                val type = when (goodsFrom) {
                    13 -> 2
                    14 -> 3
                    1000 -> 1
                    else -> 0
                }
                ClickRecordUtil.freeGoodsRecord(mContext,"buy",type)
                btnBuyClick()
            }

            R.id.btn_buy_spike -> {
                btnBuyClick()
            }

            R.id.btn_find_order -> {    //查找订单
                if (shouldLoginFirst()) return
                findOrder()
            }

            R.id.btn_open_vip -> {  //开通会员
                if (shouldLoginFirst()) return
                showVipTipsDialog()
            }

            R.id.btn_all_comment -> {
                showComment()
            }

            R.id.btn_shop_detail -> {
                showShopDetail()
            }

            // Stores the spike activity id first, because watching the video from the dialog
            // derives the ad type from `skillId`.
            R.id.tv_spike_success_rate -> {
                skillId = goodsBean?.activity?.id ?: 0
                val alert = SpikeUpSuccessfulRateDialog(currentRate) {
                    spikeWatchVideo()
                }
                alert.show(supportFragmentManager, "")
                ClickRecordUtil.postSpikeEvent("detailAccelerate")
            }

            R.id.ll_xxx -> {
                ToastUtils.shortToast("已预约秒杀，开抢前3分钟会提醒")
            }
        }
    }

    /**
     * Returns true when the buy click is consumed here. That happens when the tips dialog is shown.
     * It returns false when no tip is due, including when either rebate price is missing.
     */
    private fun showShowBuyTips(): Boolean {
        // A tip is considered only when both the normal and VIP rebate prices are present and
        // non-empty.
        if ( goodsBean != null
            && goodsBean?.vipPrice != null
            && goodsBean?.normalPrice != null
            && !TextUtils.isEmpty(goodsBean?.normalPrice?.rebatePrice)
            && !TextUtils.isEmpty(goodsBean?.vipPrice?.rebatePrice)) {
            // Shown only to non-VIP users whose stored "upgrade_tips_checked" value is 0. A rebate
            // that fails to parse is passed to the dialog as 0.0.
            if (isNotVip && ConfigUtils.getIntValue(applicationContext,"upgrade_tips_checked") == 0) {
                buyTipsDialog = BuyTipsDialog(
                    this,
                    goodsBean?.normalPrice?.rebatePrice?.toDoubleOrNull() ?: 0.0,
                    goodsBean?.vipPrice?.rebatePrice?.toDoubleOrNull() ?: 0.0
                )

                buyTipsDialog?.setOnBuyClickListener(object : BuyTipsDialog.OnBuyClickListener {
                    override fun buyClick() {
                        btnBuyClick()
                        buyTipsDialog?.dismiss()
                    }

                })
                buyTipsDialog?.show(supportFragmentManager,"")
                return true
            }
            return false
        }

        return false
    }

    /**
     * Logged-in users only. Ali goods without a `taobaoSpecialid` first request a link with
     * `isShare=true`, and `jumpTaobao` then opens the share page. All others open
     * `GoodsShareTextActivity` directly.
     */
    private fun shareGoods() {
        if (goodsBean == null) return
        if (shouldLoginFirst()) return
        ClickRecordUtil.shareRecord("BUTTON", goodsBean?.goodsSource ?: 0)
        if (isGoodsFromAli() && TextUtils.isEmpty(goodsBean?.taobaoSpecialid)) {   //如果是淘宝的商品 请求一下分享链接
            mPresenter?.requestLinkUrl(
                goodsBean?.itemId ?: 0L, shopType,
                goodsBean?.activityFlag ?: 0, true
            )
        } else {
            GoodsShareTextActivity.start(
                goodsBean?.goodsSource,
                goodsBean?.itemId ?: 0L,
                goodsBean?.activity?.id ?: 0,
                goodsBean?.activityFlag,
                goodsBean?.shopType, goodsSign
            )
        }
    }

    /**
     * Acts only when shop info exists. It shows the jump dialog, then after 1000 ms opens the shop
     * URL with the helper for that source and dismisses the dialog. `dismissAllowingStateLoss`
     * tolerates the activity having been stopped in the meantime.
     */
    private fun showShopDetail() {
        if (shouldLoginFirst()) return
        val goodBean = goodsBean ?: return
        goodBean.shopInfo?.let {
            showCpsJumpDialog(goodBean.goodsSource)
            Handler().postDelayed(
                {
                    // 0、1 淘宝/天猫，2 京东，3 拼多多
                    when (goodsBean?.goodsSource) {
                        0, 1 -> {
                            AlibcFlagshipUtils.getInstance()
                                .openAlibcByUrl(this, goodsBean?.shopInfo?.clickUrl)
                        }

                        2 -> {
                            KeplerUtils.openAppByUrl(
                                this,
                                goodsBean?.shopInfo?.clickUrl,
                                {}
                            )
                        }

                        3 -> {
                            PddUtils.openPddPage(
                                this,
                                goodsBean?.shopInfo?.clickUrl,
                                goodsBean?.shopInfo?.pddMobileShortUrl
                            )
                        }
                    }
                    jumpDialog2?.dismissAllowingStateLoss()
                },
                1000
            )
        }
    }

    /**
     * Dismisses any earlier jump dialog before creating a new one for the given source, so only
     * one is ever shown.
     */
    private fun showCpsJumpDialog(source: Int) {
        jumpDialog2?.dismiss()
        jumpDialog2 = DetailJumpDialog2(source)
        jumpDialog2!!.show(supportFragmentManager, "")
    }

    /**
     * The comment page opens only for sources 0 and 1. Other sources do nothing after the login
     * check.
     */
    private fun showComment() {
        if(shouldLoginFirst()){
            return
        }

        when(goodsBean?.goodsSource){
            0,1 -> AlibcFlagshipUtils.getInstance().openAlibcByUrl(this, goodsBean?.h5TaobaoCommentUrl)
        }
    }

    /**
     * Central buy dispatcher after the login check: `activityFlag` 1 is a free item, 2 is a spike
     * item, and any other value goes straight to the external app. A null `goodsBean` does
     * nothing.
     */
    private fun btnBuyClick() {
        if(shouldLoginFirst()){
            return
        }

        goodsBean?.let {
            when(it.activityFlag){
                //免费商品则弹窗提示
                1-> mPresenter?.checkVip { isVip ->
                    if(isVip){
                        mPresenter?.requestOrderStatus(goodsBean?.itemId ?: 0L)
                    }else{
                        VipTipsDialog("zero").show(supportFragmentManager,"")
                    }
                }
                2->bugSpikeGoods()//秒杀商品
                else->openAppToBuyGoods()//不是免费商品/秒杀商品则流程正常
            }

        }
    }

    /**
     * Replaces any previous tips dialog. Its button closes this page.
     */
    override fun showFreeGoodsTips(message:String?) {
        freeGoodsTipsDialog?.cancel()
        freeGoodsTipsDialog = FreeGoodsTipsDialog(mContext,message?:"")
        freeGoodsTipsDialog?.setOnBackClickListener(object : FreeGoodsTipsDialog.OnBackClickListener {
            override fun onceAgainClick() {
                finish()
            }
        })

        freeGoodsTipsDialog?.show()
    }

    /**
     * Acts on spike status: 1 reserves, 2 only reminds, 3 grabs (or opens the upgrade page for
     * VIP-exclusive spikes), and 5 buys normally. Status 4 and unknown values do nothing, and a
     * missing activity returns early.
     */
    private fun bugSpikeGoods() {

        try {
            goodsBean?.let {
                if(it.activity == null){
                    return
                }

                val status = goodsBean?.activity?.status

                when(status) {
                    1 -> reservation()//预约秒杀
                    2 -> ToastUtils.shortToast("已预约秒杀，开抢前3分钟会提醒")
                    3 -> {
                        if(shouldUpgradeForSpike()){
                            showActivity(NonVipWebActivity::class.java)
                        }else{
                            if (spikingDialog == null) {
                                spikingDialog = PanicBuyingDialog(currentRate, 0)
                            }
                            spikingDialog?.show(supportFragmentManager, "")
                            // The grab request is sent while the panic-buying dialog is showing.
                            // `spikeSucceed`, `showSpikeFailDialog` or `hideSpikingDialog` closes
                            // it.
                            mPresenter?.requestGrabToken(goodsBean?.activity?.id ?: 0)
                        }
                    }
                    5 -> openAppToBuyGoods()
                    else -> {}
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * VIP-exclusive spikes ask non-VIP users to upgrade. Otherwise the item id, activity id, start
     * and end times and the reminder text go to `addScheduleReminder`.
     */
    private fun reservation() {
        if(shouldUpgradeForSpike()) {
            showVipTipsDialog()
        }else{
            val activityBean = goodsBean?.activity
                    ?: return
            addScheduleReminder(goodsBean?.itemId.toString(), activityBean.id, activityBean.startTime, activityBean.endTime, getString(R.string.calender_notice),3, false)
        }
    }

    /**
     * Confirmation before buying a free item. Only "继续购买" continues into `openAppToBuyGoods`.
     */
    override fun openAppToBuyFreeGoods() {

        tipsDialog?.cancel()

        tipsDialog = TipsDialog(mContext, "温馨提示",
                "0元购商品为活动商品\n下单成功后取消则不再享有0元购资格",true)
        tipsDialog?.showBtnCancel(true)
        tipsDialog?.setOnCancelClickLister("我再想想") {
            tipsDialog?.cancel()
        }
        tipsDialog?.setOnContinueClickLister("继续购买") {
            openAppToBuyGoods()
            tipsDialog?.cancel()
        }

        tipsDialog?.show()
    }

    /**
     * A won grab reloads the detail, so the status shown is refreshed, then opens the external app
     * to place the order.
     */
    override fun spikeSucceed() {
        try {
            spikingDialog?.dismiss()
            getGoodsDetail()
            openAppToBuyGoods()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Shows the jump dialog with the rebate for the user's level, then after 1000 ms routes by
     * source. Sources 0 and 1 fetch a link, which is opened in `jumpTaobao`. Source 2 opens by
     * URL, and source 3 first checks authorisation. Task 112 is started for every source, and any
     * exception here is swallowed.
     */
    override fun openAppToBuyGoods() {
        try {
            spikingDialog?.dismiss()
            val rebatePrice = if (isNotVip()) {
                goodsBean?.normalPrice?.rebatePrice
            } else {
                goodsBean?.vipPrice?.rebatePrice
            }

            jumpDialog = DetailJumpDialog(mContext, goodsBean?.goodsSource ?: 0, rebatePrice,isSpikeGoods())
            jumpDialog?.show()
            Handler().postDelayed({
                when(goodsBean?.goodsSource){
                    0,1 -> {
                        DoTaskUtils.requestStartTask(this@GoodsDetailActivity, 105, null,0)
                            mPresenter?.requestLinkUrl(goodsBean?.itemId
                                    ?: 0L, shopType,goodsBean?.activityFlag?: 0,false)
                    }
                    2 -> {
                        KeplerUtils.openAppByUrl(this@GoodsDetailActivity, goodsBean?.clickUrl) {
                            jumpDialog?.cancel()
                        }
                        // This application-wide flag makes `onResume` poll for a red packet when
                        // the user returns from the external app.
                        BaseApplication.getInstance().openAliOrKepler = true
                    }
                    3 -> {
                        // 拼多多商品先查询是否需要授权，pddAuth 再打开页面
                        mPresenter?.getPddAuthLink(goodsBean?.itemId?.toString())
                    }
                }
                DoTaskUtils.requestStartTask(this@GoodsDetailActivity, 112, null,0)
            }, 1000)
        }catch (e:Exception){

        }
    }

    /**
     * A non-empty `mobileUrl` means authorisation is needed, so a dialog opens that authorisation
     * page instead. Otherwise the jump dialog is shown again and the product opens after 500 ms.
     * Both paths set the flag that `onResume` checks.
     */
    override fun pddAuth(response: PddAuthBean?) {
        if (response != null && (response.mobileUrl?.length?:0) > 0) {
            val authPddDialog = AuthPddDialog() {
                BaseApplication.getInstance().openAliOrKepler = true
                PddUtils.openPddPage(mContext, response.schemaUrl, response.mobileUrl)
            }
            authPddDialog.show(supportFragmentManager,"")
            return
        }
        jumpDialog?.show()
        Handler().postDelayed({
            PddUtils.openPddPage(this@GoodsDetailActivity, goodsBean?.clickUrl, goodsBean?.pddMobileShortUrl)
            BaseApplication.getInstance().openAliOrKepler = true
        }, 500)
    }

    /**
     * The jump dialog is closed first, even when `data` is empty. The value "no" starts member
     * authorisation. Any other value either opens the share page or opens the trimmed URL and sets
     * the return flag.
     */
    override fun jumpTaobao(data: String?,isShare:Boolean) {
        jumpDialog?.cancel()
        if(TextUtils.isEmpty(data)){
            return
        }
        if ("no" == data) {
            AlibcFlagshipUtils.getInstance().memberAuth(this, "goodsDetail")
        }else {
            if(isShare){
                GoodsShareTextActivity.start(goodsBean?.goodsSource,goodsBean?.itemId,goodsBean?.activity?.id,goodsBean?.activityFlag,goodsBean?.shopType,goodsSign)
            }else{
                AlibcFlagshipUtils.getInstance().openAlibcByUrl(this, data?.trim { it <= ' ' })
                BaseApplication.getInstance().openAliOrKepler = true
            }
        }
    }

    /**
     * Starts a 20-second confirmation countdown unless one is already running. The label shows the
     * seconds left, and whenever those seconds are a multiple of 5 (for example 15 or 10) a
     * red-packet check runs until an order is found.
     */
    private fun findOrder() {
        if (!isFindOrder) {
            isFindOrder = true
            getBinding().tvFindOrder.text = "正在确认订单... （20s）"
            getBinding().ivFindOrder.visibility = View.GONE
            findOrderTimer = object : CountDownTimer(20000, 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    val num = (millisUntilFinished / 1000).toString()
                    getBinding().tvFindOrder.text = String.format("正在确认订单... （%ss）", num)
                    LogUtils.e(tag, "l/1000 ==" + millisUntilFinished / 1000)
                    LogUtils.e(tag, "l/1000 % 5 ==" + (millisUntilFinished / 1000) % 5)
                    if ((millisUntilFinished / 1000) % 5 == 0L) {
                        if (!hasFindOrder) {
                            mPresenter?.checkRedPocketByUserId()
                            // Also lets `showFindOrderButton` reveal the find-order button if a
                            // check finds nothing.
                            isBackFromAliOrKepler = true
                        }
                    }
                }

                // If no order was found in 20 s, the label and icon are restored, the guard is
                // released so the user can retry, and the no-order dialog is shown.
                override fun onFinish() {
                    if (!hasFindOrder) {
                        getBinding().tvFindOrder.setText(R.string.str_find_order)
                        getBinding().ivFindOrder.visibility = View.VISIBLE
                        isFindOrder = false
                        showFindOrderTipsDialog()
                    }
                }
            }
            findOrderTimer!!.start()
        }
    }

    /**
     * The dialog offers a retry of `findOrder` or a jump to `FindOrderActivity`. Both require
     * login and close the dialog only when the user is logged in.
     */
    private fun showFindOrderTipsDialog() {
        findNoOrderDialog = FindNoOrderDialog(mContext)
        findNoOrderDialog?.setOnOnceAgainClickListener {
            if (!shouldLoginFirst()) {
                findOrder()
                findNoOrderDialog?.cancel()
            }
        }
        findNoOrderDialog?.setOnFindOrderClickListener {
            if (!shouldLoginFirst()) {
                showActivity(FindOrderActivity::class.java)
                findNoOrderDialog?.cancel()
            }
        }
        findNoOrderDialog?.show()
    }

    /**
     * Reveals the button only after a return from an external app or a polling run, and only while
     * no order has been found. It also clears the application-wide return flag.
     */
    override fun showFindOrderButton() {
        if (isBackFromAliOrKepler) {
            if (!hasFindOrder) {
                getBinding().btnFindOrder.visibility = View.VISIBLE
                BaseApplication.getInstance().setOpenAliOrKepler(false)
            }
        }
    }

    /**
     * A found order ends the search: the order id is stored, polling, the button and the no-order
     * dialog are stopped, and a fresh red-packet dialog is built. Spike goods are reloaded, and
     * logged-in users then get the first-order bag checks.
     */
    override fun showRedPocket(packData: RebatePackDataBean?) {
        try {
            packData?.apply {
                if (isSpikeGoods()) {
                    getGoodsDetail()
                }
                orderNo = packData.orderId
                hasFindOrder = true
                getBinding().btnFindOrder.visibility = View.GONE
                findNoOrderDialog?.cancel()
                findOrderTimer?.cancel()
                redPacketDialog?.cancel()
                redPacketDialog = RedPacketDialog(mContext)
                redPacketDialog?.setOrderNo(orderNo)
                redPacketDialog?.setOnOpenClickListener { mPresenter?.requestFindOrder(orderNo) }
                redPacketDialog?.setOnCheckClickListener {
                    val bundle = Bundle()
                    bundle.putInt("earningType", 1)
                    showActivity(MyEarningsActivity::class.java, bundle)
                    redPacketDialog?.cancel()
                }
                redPacketDialog?.setOnUpgradeClickListener {
                    showActivity(NonVipWebActivity::class.java)
                    redPacketDialog?.cancel()
                }
                redPacketDialog?.setOnBannerClickListener { bean -> bannerJump(bean) }

                //显示红包
                if (!ActivityUtil.isDestroy(this@GoodsDetailActivity)) {
                    if (redPacketDialog != null && !redPacketDialog!!.isShowing) {
                        redPacketDialog?.showRedPack(normalAmount, zunJueAmount, isZero)
                        BaseApplication.getInstance().setOpenAliOrKepler(false)
                    }
                }
                if (isLogged()) {
                    checkFirstOrderBag()
                    mPresenter?.requestFloatBag()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Calls `UrlPath.HomePage` directly instead of going through the presenter. A dialog is shown
     * only for code 0 with data, and network failures are ignored.
     */
    private fun checkFirstOrderBag() {
        try {
            val requestService = RequestAgent.getRetrofit()
            val first = requestService.create(UrlPath.HomePage::class.java)
            first.getFirstOrderBag().enqueue(object : Callback<FirstOrderBagDataBean> {
                override fun onResponse(call: Call<FirstOrderBagDataBean>, response: Response<FirstOrderBagDataBean>) {
                    val bean = response.body()
                    if (bean != null && bean.code == 0 && bean.data!=null) {
                        FirstOrderBagDialog(this@GoodsDetailActivity, bean.data, null).show()
                    }
                }

                override fun onFailure(call: Call<FirstOrderBagDataBean>, t: Throwable) {

                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun openRedPocket(data: String?, dataBean: BannerDataBean.DataBean?) {
        redPacketDialog?.openRedPack(data, dataBean)
    }

    /**
     * Runs only when `visitTime` is positive. Example with 15: interval emits 0..15 (take 16),
     * mapped to 15..0 seconds shown. On completion the label hides and task 107 is checked with
     * this `recordId`. Disposal in `onStop` skips that completion.
     */
    override fun startTask(dataBean: TaskConfigDataBean.DataBean?) {
        try {
            dataBean?.apply {
                if (visitTime > 0) {
                    getBinding().tvTaskTime.visibility = View.VISIBLE
                    browseTaskDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take((visitTime + 1).toLong())
                        .map { aLong ->
                            visitTime - aLong
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ aLong ->
                            getBinding().tvTaskTime.text = String.format("%ss", aLong)
                        }, { throwable -> logTaskCountdownError(throwable) })
                        {
                            getBinding().tvTaskTime.visibility = View.GONE
                            DoTaskUtils.requestCheckTask(this@GoodsDetailActivity, 107, null, recordId)
                        }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // A failed browse-task countdown only logs the error; the counter stays as it was.
    private fun logTaskCountdownError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    /**
     * A null response only shows a failure toast and keeps the previous `goodsBean`. Otherwise the
     * new bean replaces it and the page is redrawn.
     */
    override fun showDetailData(detailData: GoodsDataBean?) {
        detailData?.apply {
            goodsBean = detailData
            initGoodsData()
        } ?: ToastUtils.shortToast("请求失败")
    }

    /**
     * 商品信息
     */
    private fun initGoodsData() {
        // Draws every section from `goodsBean`, but only when it has a non-empty title. Exceptions
        // from any section are logged, and the rest of that pass is skipped. The detail is still
        // marked as shown afterwards, so the skeleton can hide even on failure.
        try {
            // A null source becomes the text "null". Source 2 becomes "2".
            goodsSouse = goodsBean?.goodsSource.toString() + ""
            if (goodsBean != null && !StringUtils.isEmpty(goodsBean?.goodsTitle)) {
                //轮播图
                setBannerShow(if (goodsBean?.banners == null) ArrayList() else goodsBean!!.banners)

                //商标图标
                val logoStr = if (goodsBean != null && goodsBean!!.activityFlag == 0) "" else "      "
                getBinding().tvGoodsName.text = String.format("%s%s", logoStr, goodsBean?.goodsTitle)

                if (goodsBean == null || goodsBean!!.activityFlag != 0) {
                    getBinding().ivShopLogoName.visibility = View.VISIBLE
                    Glide.with(mContext).load(goodsBean?.goodsSourceLogo).into(getBinding().ivShopLogoName)
                } else {
                    getBinding().ivShopLogoName.visibility = View.GONE
                }
                Glide.with(mContext).load(goodsBean?.goodsSourceLogo).into(getBinding().ivShopLogo)

                //商品价格
                if (goodsBean != null && goodsBean!!.activityFlag == 1) {
                    //0元购
                    setPriceInfoFree()
                } else if (isSpikeGoods()) {
                    LogUtils.e("goodsActivity>>>>>" + Gson().toJson(goodsBean?.activity))
                    //秒杀
                    setPriceInfoSpike()
                } else {
                    // Exactly one of the three price layouts ends up visible: free when
                    // `activityFlag` is 1, spike when `isSpikeGoods`, normal otherwise.
                    setPriceInfo()
                }

                //月销量和退返，活动显示
                setVolume()

                //流程
                if (!isDetailShow) setProcess()

                //评论和店铺信息
                setComment()
                setShopInfo()

                //返利信息
                setRebateInfo()

                //商品说明
                showDetailsImgs(if (goodsBean?.details == null) ArrayList() else goodsBean!!.details)

                //为您推荐Title
                getBinding().tvTitleRecommend.text = if (isGoodsFromJD()) "为您推荐" else "为您推荐"

                // Recomputed after the sections are filled, because their tops and heights change
                // with the new content.
                initScrollView()
            }
        } catch (e: Exception) {
            LogUtils.e("商品详情展示异常：" + e.message)
        }

        isDetailShow = true
        hideSkeleton()

        // A reservation requested by the launching intent runs once, after the first render, when
        // the activity data is available.
        if (reservation && autoAppoint) {
            autoAppoint = false
            reservation()
        }
    }

    /**
     * True only for `activityFlag` 2 with activity data present. A flag of 2 without activity is
     * treated as ordinary goods.
     */
    private fun isSpikeGoods(): Boolean {
        return goodsBean != null && goodsBean!!.activityFlag == 2 && goodsBean!!.activity != null
    }

    /**
     * Both the detail and the similar-goods answers must have arrived. Whichever comes second
     * hides the skeleton and cancels the loading window.
     */
    private fun hideSkeleton() {
        if (isDetailShow && isSimilarShow) {
            skeletonScreen?.hide()
            loadingWindow?.cancel()
        }
    }

    /**
     * 设置价格信息
     */
    private fun setRebateInfo() {
        val rebatePrice: String?
        if (goodsBean?.activityFlag != 0) {
            //是商品活动
            //样式一
            if (layoutRebateActive == null) {
                layoutRebateActive = binding.stubRebateActive.root
            }
            layoutRebateActive?.visibility = View.VISIBLE
            val ivActive = layoutRebateActive?.findViewById<ImageView>(R.id.iv_active)
            val tvTitlePay = layoutRebateActive?.findViewById<TextView>(R.id.tv_title_pay)
            val tvPayFirst = layoutRebateActive?.findViewById<TextView>(R.id.tv_pay_first)
            val tvTitleRebate = layoutRebateActive?.findViewById<TextView>(R.id.tv_title_rebate)
            val tvRebateFirst = layoutRebateActive?.findViewById<TextView>(R.id.tv_rebate_first)
            layoutQuan = layoutRebateActive?.findViewById(R.id.layout_quan)
            val tvQuan = layoutRebateActive?.findViewById<TextView>(R.id.tv_quan)
            val tvLimitQuan = layoutRebateActive?.findViewById<TextView>(R.id.tv_limit_quan)

            if (goodsBean?.couponInfo != null) {
                // A coupon amount of 0 is treated like having no coupon, and the coupon row is
                // hidden.
                if (goodsBean?.couponInfo?.amount != 0) {
                    layoutQuan?.visibility = View.VISIBLE
                    tvQuan?.text = String.format("¥%s", goodsBean?.couponInfo?.amount)
                    tvLimitQuan?.text = goodsBean?.couponInfo?.couponExpireMsg
                } else {
                    layoutQuan?.visibility = View.GONE
                }
            } else {
                layoutQuan?.visibility = View.GONE
            }

            if (isSpikeGoods()) {
                ivActive?.setImageResource(R.mipmap.icon_detail_spike)
                tvTitlePay?.visibility = View.GONE
                tvPayFirst?.visibility = View.GONE
                tvTitleRebate?.text = "秒杀返利"

                //设置价格
                if (isLogged() && ConfigUtils.getVipLevel(mContext) != 2 && goodsBean?.normalPrice != null) {
                    //普通用户
                    tvRebateFirst?.text = String.format("¥%s", goodsBean?.normalPrice?.rebatePrice)
                } else if (goodsBean?.vipPrice != null) {
                    tvRebateFirst?.text = String.format("¥%s", goodsBean?.vipPrice?.rebatePrice)
                }

                if (shouldUpgradeForSpike()) {
                    binding.btnOpenVip.visibility = View.VISIBLE
                } else {
                    binding.btnOpenVip.visibility = View.GONE
                }
            } else {
                ivActive?.setImageResource(R.mipmap.icon_detail_free)
                tvTitlePay?.visibility = View.VISIBLE
                tvTitlePay?.text = "新人领券支付"
                tvTitleRebate?.text = "特权快报返"
                if (goodsBean?.vipPrice != null) {
                    tvPayFirst?.visibility = View.VISIBLE
                    tvPayFirst?.text = String.format("¥%s", goodsBean?.vipPrice?.payPrice)
                    tvRebateFirst?.text = String.format("¥%s", goodsBean?.vipPrice?.rebatePrice)
                }
                //隐藏开通会员
                binding.btnOpenVip.visibility = View.GONE
            }
        } else {
            // The rebate shown and compared below depends on the user's VIP state, using the same
            // choice as `openAppToBuyGoods`.
            rebatePrice = if (isNotVip()) {
                goodsBean?.normalPrice?.rebatePrice
            } else {
                goodsBean?.vipPrice?.rebatePrice
            }
            if (goodsBean?.couponInfo != null && goodsBean?.couponInfo?.amount != 0){ //有优惠券
                if (layoutRebateQuan == null) {
                    layoutRebateQuan = binding.stubRebateQuan.root
                }
                layoutRebateQuan?.visibility = View.VISIBLE
                val tvRebate = layoutRebateQuan?.findViewById<TextView>(R.id.tv_rebate_1)
                val tvQuan = layoutRebateQuan?.findViewById<TextView>(R.id.tv_quan_1)
                val tvLimitQuan = layoutRebateQuan?.findViewById<TextView>(R.id.tv_limit_quan_1)

                val layoutQuan = layoutRebateQuan?.findViewById<LinearLayout>(R.id.layout_quan)
                val btnBuy = layoutRebateQuan?.findViewById<View>(R.id.btn_buy_with_quan)
                // The in-layout buy button records "collectCouponsShop", then follows the same
                // login, tips and buy sequence as `btn_buy`.
                btnBuy?.setOnClickListener {
                    ClickRecordUtil.goodsDetailRecord(mContext,"collectCouponsShop",goodsSouse)
                    if (!shouldLoginFirst() && !showShowBuyTips()) {
                        btnBuyClick()
                    }
                }
                if (isNotVip()) {
                    tvRebate?.visibility = View.GONE
                } else {
                    tvRebate?.visibility = View.VISIBLE
                }
                if (isNotVip()) {
                    layoutQuan?.setBackgroundResource(R.mipmap.bg_detail_quan_1)
                    layoutQuan?.setPadding(
                        DeviceUtils.dpToPx(
                            applicationContext, 20f
                        ), 0, DeviceUtils.dpToPx(applicationContext, 22f), 0
                    )
                } else {
                    layoutQuan?.setBackgroundResource(R.mipmap.bg_detail_quan)
                    layoutQuan?.setPadding(
                        DeviceUtils.dpToPx(
                            applicationContext, 11f
                        ), 0, DeviceUtils.dpToPx(applicationContext, 11f), 0
                    )
                }
                //样式二
                SpanUtils.with(tvRebate).append(if (isNotVip()) "下单返现" else "会员返现")
                        .setFontSize(12, true).append("\n¥") .setFontSize(15, true).setBold()
                        .append(rebatePrice ?: "") .setFontSize(15, true).setBold()
                        .create()

                SpanUtils.with(tvQuan).append("¥").setFontSize(11, true)
                    .append(goodsBean?.couponInfo?.amount.toString()).setFontSize(22, true)
                    .create()

                SpanUtils.with(tvLimitQuan).append("专享优惠券\n").setFontSize(13, true)
                    .append(goodsBean?.couponInfo?.couponExpireMsg ?: "").setFontSize(10, true)
                    .create()

                binding.tvVip.visibility = if (isNotVip()) View.GONE else View.VISIBLE
            }else if (!TextUtils.isEmpty(rebatePrice) && rebatePrice?.toDoubleOrNull() ?: 0.0 > 0.0 && !isNotVip()) { //仅会员有返利
                if (layoutRebateWithNoQuan == null){
                    layoutRebateWithNoQuan = binding.stubRebate.root
                }
                layoutRebateWithNoQuan?.visibility = View.VISIBLE
                val tvRebate = layoutRebateWithNoQuan?.findViewById<TextView>(R.id.tv_rebate_2)

                val btnBuy = layoutRebateWithNoQuan?.findViewById<View>(R.id.btn_buy_with_rebate)

                btnBuy?.setOnClickListener {
                    if (!shouldLoginFirst() && !showShowBuyTips()) {
                        btnBuyClick()
                    }
                }
                SpanUtils.with(tvRebate).append((if (isNotVip()) "" else "        ")+"下单最高返现 ").setFontSize(13, true).append("¥").setFontSize(16, true).setBold()
                    .append(rebatePrice ?: "") .setFontSize(16, true).setBold()
                    .create()
                binding.tvVip.visibility = View.VISIBLE
            }
            // The open-VIP button is shown only to non-VIP users when a positive rebate exists for
            // ordinary goods.
            if ((isNotVip() && !TextUtils.isEmpty(rebatePrice) && rebatePrice?.toDoubleOrNull() ?: 0.0 > 0.0)) {
                binding.btnOpenVip.visibility = View.VISIBLE
            } else {
                binding.btnOpenVip.visibility = View.GONE
            }

        }
        // Spike goods get a fixed slogan. Other goods interpolate the VIP rebate, so a missing VIP
        // price prints "null".
        binding.tvOpenVip.text =
            if (isSpikeGoods()) "现在升级会员 享专属商品秒杀" else "现在升级会员 最高可返现  ¥${goodsBean?.vipPrice?.rebatePrice}"
    }

    /**
     * 秒杀且是会员专享
     */
    private fun shouldUpgradeForSpike(): Boolean {
        val needLevel =
            goodsBean != null && goodsBean!!.activity != null && goodsBean!!.activity!!.isVipExclusive == 1
        return needLevel && isLogged() && !isVip()
    }

    /**
     * Shows the normal price block and buy bar. Logged-in VIP level 2 users see VIP prices, and
     * everyone else sees normal prices.
     */
    private fun setPriceInfo() {
        binding.layoutPriceFree.visibility = View.GONE
        binding.layoutPriceSpike.visibility = View.GONE
        binding.layoutPriceNormal.visibility = View.VISIBLE

        binding.btnBuyFree.visibility = View.GONE

        binding.btnBuySpike.visibility = View.GONE
        binding.layoutBuyNormal.visibility = View.VISIBLE
        goodsBean?.vipPrice?.let { binding.tvPriceDsj.text = it.finalPrice }
        binding.tvPriceTbj.text = String.format("¥ %s %s",goodsBean?.originalPrice, goodsBean?.goodsSourceMsg)
        if (isLogged() && ConfigUtils.getVipLevel(mContext) == 2) {
            showPrices(goodsBean?.vipPrice)
        } else {
            showPrices(goodsBean?.normalPrice)
        }
    }

    /**
     * A positive `reducePrice` shows the share and buy buttons with the reduced price. An empty,
     * missing or zero value falls back to the no-coupon buy button. A non-numeric value throws,
     * and the exception is logged by `initGoodsData`.
     */
    private fun showPrices(priceBean : GoodsDataBean.PriceBean?) {
        if (null != priceBean && !TextUtils.isEmpty(priceBean.reducePrice) && priceBean.reducePrice.toDouble() > 0) {
            binding.btnShare.visibility = View.VISIBLE
            binding.btnBuy.visibility = View.VISIBLE
            binding.btnBuyWithNoquan.visibility = View.GONE
            binding.tvPriceReduce.visibility = View.VISIBLE
            binding.tvPriceReduce.text = String.format("¥%s", priceBean.reducePrice)
            // A non-zero share price is also stored in `shareRebate` so the floating share tip can
            // mention it.
            if (priceBean.sharePrice != 0.0) {
                binding.tvPriceShare.visibility = View.VISIBLE
                binding.tvPriceShare.text = String.format("¥%s", priceBean.sharePrice)
                shareRebate = priceBean.sharePrice
                showShareFloat()
            } else {
                binding.tvPriceShare.visibility = View.GONE
            }
        } else {
            binding.btnShare.visibility = View.GONE
            binding.btnBuy.visibility = View.GONE
            binding.btnBuyWithNoquan.visibility = View.VISIBLE

            binding.tvPriceReduce.visibility = View.GONE
        }
    }

    /**
     * The tip is suppressed for 604800 seconds (7 × 24 × 60 × 60) after it was last closed. Close
     * time is stored in seconds under "share_tips_time".
     */
    private fun showShareFloat() {
        // the tip is shown again at most once every 7 days
        if (System.currentTimeMillis() / 1000 - ConfigUtils.getLongValue(mContext, "share_tips_time") <= 7 * 24 * 60 * 60) {
            return
        }
        if (0 >= shareRebate) return
        if (floatShare == null) {
            floatShare = binding.stubShare
        }
        floatShare?.visibility = View.VISIBLE
        val viewTips = floatShare?.findViewById<TextView>(R.id.tv_share_tips)
        viewTips?.run {
            text = String.format("分享给好友购买赚%s元", shareRebate)
        }
        val imgWx = floatShare?.findViewById<View>(R.id.btn_close_share_tips)
        imgWx?.run {
            setOnClickListener {
                floatShare?.visibility = View.GONE
                ConfigUtils.saveLongValue(mContext, "share_tips_time", System.currentTimeMillis() / 1000)
            }
        }
    }

    /**
     * 免费版
     */
    private fun setPriceInfoFree() {
        binding.layoutPriceFree.visibility = View.VISIBLE
        binding.layoutPriceNormal.visibility = View.GONE
        binding.layoutPriceSpike.visibility = View.GONE
        binding.btnBuySpike.visibility = View.GONE
        binding.btnBuyFree.visibility = View.VISIBLE
        binding.layoutBuyNormal.visibility = View.GONE

        if (null != goodsBean?.vipPrice) {
            val finalPriceStr = goodsBean?.vipPrice?.finalPrice
            binding.tvPriceDsjFree.text = finalPriceStr
            if ("0" != finalPriceStr) {
                binding.btnBuyFree.setBackgroundResource(R.drawable.corner_c6c6c6_20dp)
                binding.btnBuyFree.isClickable = false
                binding.tvBuy.text = "该商品已不参与活动"
                binding.tvBuy.setTextColor(ContextCompat.getColor(application, R.color.white))
                binding.tvAmountXdf.visibility = View.GONE
            } else {
                binding.btnBuyFree.setBackgroundResource(R.drawable.corner_gradient_ec513d_20dp)
                binding.btnBuyFree.isClickable = true
                binding.tvBuyPrice.text = goodsBean?.vipPrice?.payPrice
                binding.tvBuy.setTextColor(ContextCompat.getColor(application, R.color.color_FFE393))
                // A zero coupon amount and a missing coupon both produce the plain buy label. Only
                // a non-zero amount says "领券购买".
                goodsBean?.couponInfo?.let {
                    if (0 == it.amount) {
                        binding.tvBuy.text = "立即购买¥ "
                    } else {
                        binding.tvBuy.text = "领券购买¥ "
                    }
                } ?: let {
                    binding.tvBuy.text = "立即购买¥ "
                }
                if (goodsBean?.vipPrice != null && !StringUtils.isEmpty(goodsBean?.vipPrice?.rebatePrice)) {
                    binding.tvAmountXdf.visibility = View.VISIBLE
                    binding.tvAmountXdf.text = String.format("首单全额返¥%s", goodsBean?.vipPrice?.rebatePrice)
                } else {
                    binding.tvAmountXdf.visibility = View.GONE
                }
            }
        }
        binding.tvPriceTbjFree.text = String.format("%s ¥%s",goodsBean?.goodsSourceMsg, goodsBean?.originalPrice)
    }

    /**
     * 秒杀价格显示
     */
    private fun setPriceInfoSpike() {
        binding.layoutPriceSpike.visibility = View.VISIBLE
        binding.layoutPriceFree.visibility = View.GONE
        binding.layoutPriceNormal.visibility = View.GONE

        binding.btnBuySpike.visibility = View.VISIBLE
        binding.btnBuyFree.visibility = View.GONE
        binding.layoutBuyNormal.visibility = View.GONE
        // Assigning `flags` replaces the paint flags rather than adding to them, so the anti-alias
        // bit is set again here alongside strike-through.
        binding.tvPriceTbjSpike.paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvPriceTbjSpike.text = String.format("%s ¥%s",goodsBean?.goodsSourceMsg, goodsBean?.originalPrice)
        if (isLogged() && ConfigUtils.getVipLevel(mContext) != 2) {
            if (null != goodsBean?.normalPrice) {
                binding.tvPriceDsjSpike.text = goodsBean?.normalPrice?.finalPrice
            }
        } else {
            if (null != goodsBean?.vipPrice) {
                binding.tvPriceDsjSpike.text = goodsBean?.vipPrice?.finalPrice
            }
        }
        if (null != goodsBean?.activity) {
            when(goodsBean?.activity?.status) {
                3 -> {
                    going()
                }
                1 -> { // 未预约
                    showSpikeGoodsNotStart()
                    binding.tvBuySpike.text = "立即预约"
                    binding.tvPriceSpike.visibility = View.VISIBLE
                    binding.tvPriceSpike.text = String.format("(%s)", goodsBean?.activity?.startTimeMsg)
                }
                5 -> { // 秒杀进行中
                    // 进行中商品状态
                    showSpikeGoodsOngoing()
                    binding.tvBuySpike.text = "立即下单"
                    binding.tvPriceSpike.visibility = View.GONE
                }
                4 -> { // 已抢光
                    // The grab user list is requested only when the first spike render shows sold
                    // out, because `hasGetSpikeUsers` is set true at the end of every call.
                    if (!hasGetSpikeUsers) {
                        mPresenter?.requestGrabUserList(goodsBean?.activity?.id ?: 0)
                    }
                    binding.layoutProgress.visibility = View.VISIBLE
                    binding.layoutTimeDown.visibility = View.GONE
                    binding.tvCountLimit.visibility = View.VISIBLE
                    binding.tvCountLimit.text = "已抢光"
                    binding.tvStartTime.visibility = View.GONE
                    // Integer percentage: 30 grabbed of 200 gives 15. A missing total divides by
                    // 1. A total of 0 throws, and the exception is logged by `initGoodsData`.
                    binding.progressBar.progress = (goodsBean?.activity?.obtainCount ?: 0) * 100 / (goodsBean?.activity?.totalCount ?: 1)
                    binding.tvProgress.text = String.format("已抢%s件", goodsBean?.activity?.obtainCount)
                    binding.progressBar.alpha = 0.3f
                    binding.tvBuySpike.text = "已抢光"
                    binding.tvPriceSpike.visibility = View.GONE
                    binding.btnBuySpike.setBackgroundResource(R.drawable.corner_gradient_b3b3b3_20dp)
                }
                2 -> { // 已预约秒杀
                    showSpikeGoodsNotStart()
                    binding.tvBuySpike.text = "已预约秒杀"
                    binding.tvPriceSpike.visibility = View.GONE
                    binding.btnBuySpike.visibility = View.GONE
                    binding.llSpikeUp.visibility = View.VISIBLE
                    // 设置成功率
                    setSpikeRate(goodsBean?.activity?.successRate ?: 0)
                    // 秒杀计时器开始
                    startTimeDown((goodsBean?.activity?.remainSec?.plus(1000)) ?: 0L)
                    skillId = goodsBean?.activity?.id ?: 0
                    // The spike video ad code is fetched only on the first reserved render, so
                    // later reloads do not request it again.
                    if (isFirstLoad) {
                        isFirstLoad = false
                        mPresenter?.getSpikeVideoCode()
                    }
                }
            }
        }
        hasGetSpikeUsers = true
    }

    /**
     * 秒杀倒计时
     */
    private fun startTimeDown(down: Long) {
        LogUtils.e("秒杀倒计时---->${down}")
        if (down < 1000) return
        val timeDown = down / 1000
        if (spikeCountdownDisposable != null && !spikeCountdownDisposable!!.isDisposed) {
            spikeCountdownDisposable?.dispose()
        }
        spikeCountdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(timeDown).map { aLong: Long -> timeDown - aLong }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ secondsLeft ->
                binding.tvCountDownSpike.text = String.format("(%s)", DateUtil.getTimeWithHours(secondsLeft))
            }, {
            }, {
                goodsBean?.activity?.status = 3
                going()
                hasRefresh = true
            })
    }

    /**
     * 设置秒杀中
     */
    private fun going() {
        showSpikeGoodsOngoing()

        if (shouldUpgradeForSpike()) {
            binding.tvBuySpike.text = "升级特权会员"
            binding.tvPriceSpike.setVisibility(View.VISIBLE)
            binding.tvPriceSpike.setText(
                String.format(
                    "立享¥%s秒杀价",
                    goodsBean?.getVipPrice()?.finalPrice
                )
            )
        } else {
            binding.tvBuySpike.text = "马上抢"
            binding.tvPriceSpike.setVisibility(View.GONE)
        }
    }

    /**
     * 秒杀进行中：进度、已抢数量及结束时间刷新
     */
    private fun showSpikeGoodsOngoing() {
        binding.btnBuySpike.setVisibility(View.VISIBLE)
        binding.layoutProgress.setVisibility(View.VISIBLE)
        binding.layoutTimeDown.setVisibility(View.VISIBLE)
        binding.tvCountLimit.setVisibility(View.GONE)
        binding.tvStartTime.setVisibility(View.GONE)
        binding.llSpikeUp.setVisibility(View.GONE)
        // 3 grabbed of 100 gives 3, which the rule below raises to 10. Nothing grabbed stays at 0.
        var progress = (goodsBean?.activity?.obtainCount ?: 0) * 100 / (goodsBean?.activity?.totalCount ?: 1)
        //已抢过的商品进度至少显示10%
        if ((goodsBean?.activity?.obtainCount ?: 0) > 0 && progress < 10) {
            progress = 10
        }
        LogUtils.e("progress>>>$progress")
        binding.progressBar.progress = progress
        binding.tvProgress.text = String.format("已抢%s件", goodsBean?.activity?.obtainCount)
        val currentTimeMillis = System.currentTimeMillis()
        goodsBean?.activity?.endTimeNew = (goodsBean?.activity?.remainSec ?: 0L) + currentTimeMillis
        if (currentTimeMillis < (goodsBean?.activity?.endTimeNew ?: 0L)) {
            cancelRefreshTime()
            startRefreshTime()
        }
        binding.btnBuySpike.setBackgroundResource(R.drawable.corner_gradient_f5101e_20dp)
    }

    /**
     * 设置秒杀未开始
     */
    private fun showSpikeGoodsNotStart() {
        binding.layoutProgress.setVisibility(View.GONE)
        binding.layoutTimeDown.setVisibility(View.GONE)
        binding.tvCountLimit.visibility = View.VISIBLE
        binding.tvCountLimit.setText(
            String.format(
                "限量%s件",
                goodsBean?.activity?.totalCount
            )
        )
        binding.tvStartTime.visibility = View.VISIBLE
        binding.tvStartTime.setText(String.format("%s开始", goodsBean?.activity?.startTimeMsg))
        binding.btnBuySpike.setBackgroundResource(R.drawable.corner_gradient_f5101e_20dp)
    }

    /**
     * 成功率
     */
    private fun setSpikeRate(spikeRate: Int) {
        if (spikeRate == 0) return
        currentRate = spikeRate
        SpanUtils.with(binding.tvSpikeSuccessRate)
            .append("当前成功率")
            .setFontSize(14, true)
            .append("$spikeRate%")
            .setFontSize(18, true)
            .setBold()
            .append(" 去提升")
            .setFontSize(16, true)
            .create()
    }

    /**
     * A volume of 0 leaves both labels untouched. Example: 25000 shows "月销\n2w+" and "月销2万件",
     * while 9999 is shown as is.
     */
    private fun setVolume() {
        if (goodsBean != null && goodsBean!!.getVolume() == 0) {
            return
        }
        //月销量
        binding.tvVolume.text = String.format(
            "月销\n%s",
            if ((goodsBean?.getVolume() ?: 0) >= 10000) ((goodsBean?.getVolume() ?: 0) / 10000).toString() + "w+" else goodsBean?.getVolume()
        )

        binding.tvVolumeFree.text = String.format(
            "月销%s件",
            if ((goodsBean?.getVolume()
                    ?: 0) >= 10000
            ) ((goodsBean?.getVolume() ?: 0) / 10000).toString() + "万" else goodsBean?.getVolume()
        )
    }

    /**
     * 店铺信息
     */
    private fun setShopInfo() {
        if (goodsBean?.getShopInfo() != null) {
            binding.layoutShop.setVisibility(View.VISIBLE)
            ImageLoader.loadImage(Glide.with(mContext), goodsBean?.getShopInfo()?.getShopLogo(), binding.ivShop)
            binding.tvShop.text = goodsBean?.getShopInfo()?.getShopTitle()
            if (TextUtils.isEmpty(goodsBean?.getShopInfo()?.getGoodsGrade()) && StringUtils.isEmpty(
                    goodsBean?.getShopInfo()?.getLogisticsGrade()
                ) && StringUtils.isEmpty(goodsBean?.getShopInfo()?.getMerchantGrade())
            ) {
                binding.layoutShopScore.setVisibility(View.GONE)
            } else {
                binding.layoutShopScore.setVisibility(View.VISIBLE)
                binding.tvScore1.text = Html.fromHtml("宝贝描述 <font color='#000000'>" + goodsBean?.getShopInfo()?.getGoodsGrade() + "</font>")
                binding.tvScore2.text =
                    Html.fromHtml("卖家服务 <font color='#000000'>" + goodsBean?.getShopInfo()?.getMerchantGrade() + "</font>")
                binding.tvScore3.text =
                    Html.fromHtml("物流服务 <font color='#000000'>" + goodsBean?.getShopInfo()?.getLogisticsGrade() + "</font>")
            }
            binding.btnShopDetail.visibility =
                if (!TextUtils.isEmpty(goodsBean?.getShopInfo()?.getClickUrl())) View.VISIBLE else View.GONE
        } else {
            binding.layoutShop.setVisibility(View.GONE)
        }
    }

    /**
     * The comment block appears whenever comment info exists. The user row is filled only when a
     * single comment is included.
     */
    private fun setComment() {
        if (goodsBean?.getCommentInfo() != null) {
            binding.layoutComment.setVisibility(View.VISIBLE)
            val gson = Gson()
            LogUtils.e("宝贝评价" + gson.toJson(goodsBean?.getCommentInfo()))
            binding.tvTitleComment.text =
                MessageFormat.format("宝贝评价（{0}）", goodsBean?.getCommentInfo()?.totalCount)
            goodsBean?.getCommentInfo()?.comment?.let {
                Glide.with(mContext).load(goodsBean?.getCommentInfo()?.comment?.headPic)
                    .into(binding.ivCommentUser)
                binding.tvCommentUser.text = goodsBean?.getCommentInfo()?.comment?.userName
                binding.tvComment.text = goodsBean?.getCommentInfo()?.comment?.getContent()
            }
        } else {
            binding.layoutComment.setVisibility(View.GONE)
        }
    }

    /**
     * Fills the order-process labels by source. For ordinary goods, the stored
     * "details_visit_count" of 1 or more folds the section, and 1 is saved. So the first visit
     * shows it expanded and later visits start collapsed. Other goods always start expanded.
     */
    private fun setProcess() {
        Glide.with(mContext).load(goodsBean?.goodsSourceLogo).into(binding.ivOrderType)
        binding.tvOrderType.text = if (isGoodsFromJD()) "京东下单" else if (isGoodsFromPDD()) "拼多多下单" else (if (goodsBean?.let {
                it.goodsSource == 1
            } == true) "天猫下单" else "淘宝下单")
        binding.tvRebateTime.text = if (isGoodsFromAli()) "10分钟内" else "输入订单号"
        binding.tvRebateResult.text =
            if (goodsBean?.let { it.activityFlag == 1 } == true) "全额\n返现" else "领取\n返现"
        if (goodsBean?.let { it.activityFlag == 0 } == true) {
            isFold = 1 <= ConfigUtils.getIntValue(mContext, "details_visit_count")
            ConfigUtils.saveIntValue(mContext, "details_visit_count", 1)
        } else {
            isFold = false
        }
        setProcessFold()
        // Sources 0 and 1 also get a rule hint whose "返现规则" part opens `RebateRuleActivity`.
        if (isGoodsFromAli()) {
            binding.tvRebateRule.visibility = View.VISIBLE
            val span: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    showActivity(RebateRuleActivity::class.java)
                }
            }
            SpanUtils.with(binding.tvRebateRule).append("提示：使用天猫红包和购物券将影响返现到账，详见")
                .setForegroundColor(ContextCompat.getColor(applicationContext, R.color.color_A3A3A3))
                .append("返现规则")
                .setForegroundColor(ContextCompat.getColor(applicationContext, R.color.color_E6513E))
                .setClickSpan(span)
                .create()
        }
    }

    /**
     * Each call re-attaches the click listener and rebuilds the title, so tapping flips `isFold`
     * and redraws the section and its "展开"/"收起" label.
     */
    private fun setProcessFold() {
        binding.tvTitleProcess.setOnClickListener {
            isFold = !isFold
            setProcessFold()
        }
        binding.layoutProcess.visibility = if (isFold) View.GONE else View.VISIBLE
        SpanUtils.with(binding.tvTitleProcess)
            .append("返现领取教程  ")
            .setForegroundColor(ContextCompat.getColor(applicationContext, R.color.color_333333))
            .append(if (isFold) "展开" else "收起")
            .setForegroundColor(ContextCompat.getColor(applicationContext, R.color.color_FF3C14))
            .setClickSpan(FoldToggleSpan())
            .create()
    }

    /**
     * Removes earlier detail images before adding one `AdvView` per entry. An empty or null list
     * hides the whole details section.
     */
    private fun showDetailsImgs(detailsImgs: List<GoodsDataBean.DetailsBean?>?) {
        if (detailList?.isNotEmpty() == true) {
            binding.llImgs.removeAllViews()
            detailList?.clear()
        }
        detailList = detailsImgs as MutableList<GoodsDataBean.DetailsBean?>?
        if (detailsImgs?.isNotEmpty() == true) {
            binding.layoutDetail.visibility = View.VISIBLE
            detailList?.forEach {
                binding.llImgs.addView(AdvView(this, it))
            }
        } else {
            binding.layoutDetail.visibility = View.GONE
        }
    }

    /**
     * Runs only when the bean has banners. It stores the list for the counter and `onResume`,
     * starts auto-looping, and shows the counter only for more than one image.
     */
    private fun setBannerShow(banners: List<String>?) {
        if ((goodsBean?.banners?.size ?: 0) > 0) {
            LogUtils.e("bannerImgs>>>>>$banners")
            bannerList = banners
            if (banners?.isNotEmpty() == true) {
                binding.bannerImgs
                    .setAdapter(ImageAdapter(this, banners))
                    .isAutoLoop(true).start()
                if (bannerList?.size ?: 0 > 1) {
                    binding.tvBannerCount.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Two-column vertical grid. The adapter keeps the `recomList` instance, so `showSimilarGoods`
     * refills that list in place.
     */
    private fun initRecyclerView() {
        detailList = ArrayList()
        recomList = ArrayList()
        binding.rvRecommend.layoutManager = GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false)
        recomAdapter = DetailRecomAdapter(mContext, recomList)
        binding.rvRecommend.adapter = recomAdapter
    }

    /**
     * A null result shows an empty grid. Either way the similar part is marked as shown, so
     * `hideSkeleton` can complete.
     */
    override fun showSimilarGoods(similarGoods: List<GoodsDataBean?>?) {
        try {
            if (recomList == null) {
                recomList = java.util.ArrayList()
            }
            recomList?.clear()
            recomList?.addAll(similarGoods ?: ArrayList())
            recomAdapter?.setNewData(recomList)
        } catch (e: Exception) {
            LogUtils.e(tag, "数据展示异常")
        }
        isSimilarShow = true
        hideSkeleton()
    }

    /**
     * Needs the adapter from `initRecyclerView`. If there is none, no item click listener is set.
     * A tap opens the tapped recommendation through the presenter.
     */
    private fun recomAdapterListener() {
        if (recomAdapter == null) return
        recomAdapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, view, i ->
            if (AntiShakeUtils.isInvalidClick(view)) return@OnItemClickListener
            mPresenter?.jumpToGoodsDetailActivity(recomList?.get(i))
        }
    }

    /**
     * Closes the grabbing dialog. The fail dialog is built only the first time, with a non-empty
     * user list. It can request the calendar permission for a reservation or follow a banner. A
     * pending countdown-end refresh reloads the page.
     */
    override fun showSpikeFailDialog(data: GrabUserListDataBean?) {
        try {
            spikingDialog?.dismiss()
            if (noSpikeDialog != null) return
            if (data != null && data.userSeckillRecordVos.size > 0) {
                noSpikeDialog = SpikeNoDialog(data,
                    { appointed: ToAppointed? ->
                        if (appointed == null) return@SpikeNoDialog
                        PermissionHelper.request(
                            CalendarPermissionGranted(this, appointed),
                            CalendarPermissionDenied(),
                            "CALENDAR"
                        )
                    },
                    { dataBean: BannerDataBean.DataBean? -> bannerJump(dataBean) })
                noSpikeDialog?.show(supportFragmentManager, "")
            }
            if (hasRefresh) {
                switchNetWork()
            }
        } catch (e: Exception) {
            LogUtils.e(tag, "秒杀失败弹窗异常" + e.message)
        }
    }

    /**
     * Closes the grabbing dialog without any other change.
     */
    override fun hideSpikingDialog() {
        spikingDialog?.dismiss()
    }

    /**
     * Only a bag with status 0 is shown. Remaining time is `expireTime - nowTime` in milliseconds.
     * For example, 3725000 ms is passed to `DateUtil` as 3725 seconds, and the timer then ticks
     * every second. A negative remainder leaves the timer unset.
     */
    override fun showBagFloat(bagBean: FirstOrderBagDataBean.DataBean?) {
        if (bagBean == null || bagBean.status != 0) {
            floatBag?.visibility = View.GONE
            return
        }
        if (floatBag == null) {
            floatBag = binding.layoutFloat
        }
        floatBag?.visibility = View.VISIBLE
        var tvTimer: TextView? = null
        ImageLoader.loadWebpGif(
            Glide.with(this),
            R.mipmap.gif_detail_bag,
            floatBag?.findViewById<ImageView>(R.id.iv_detail_bag)
        )
        if (floatBag != null) {
            tvTimer = floatBag?.findViewById(R.id.tv_detail_bag)
        }
        time = bagBean.expireTime - bagBean.nowTime
        LogUtils.e(tag, "time$time")
        if (time >= 0) {
            tvTimer?.text = DateUtil.getTimeWithHours(time / 1000)
            val mTimeTxt = tvTimer
            bagCountdownTimer?.cancel()
            bagCountdownTimer = object : CountDownTimer(time, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    LogUtils.e(tag, "k$millisUntilFinished")
                    mTimeTxt?.text = DateUtil.getTimeWithHours(millisUntilFinished / 1000)
                    time = millisUntilFinished
                }

                override fun onFinish() {}
            }
            bagCountdownTimer?.start()
        }
        floatBag?.findViewById<View>(R.id.layout_float)?.setOnClickListener { view ->
            if (AntiShakeUtils.isInvalidClick(view)) return@setOnClickListener
            showBagDialog()
        }
    }

    /**
     * Builds a fresh dialog with the current remaining time. Its buy button runs the normal buy
     * flow and closes it.
     */
    private fun showBagDialog() {
        bagDialog?.dismiss()
        bagDialog = FirstOrderBagDialog2(this, time)
        bagDialog?.setOnBuyClickListener(object : FirstOrderBagDialog2.OnBuyClickListener {
            override fun buyClick(view: View) {
                btnBuyClick()
                bagDialog?.dismiss()
            }
        })
        bagDialog?.show()
    }

    /**
     * EventBus handler. It reacts to a successful spike reservation for this item, a finished
     * spike video ad, and the upgrade-or-login codes, which all reload the product.
     */
    @Subscribe
    fun getCode(event: MessageEvent) {
        when (event.mCode) {
            // 预约秒杀成功
            Constants.SUBSCRIBE_DETAIL_SUCCESS -> {
                LogUtils.e("详情页预约成功${event.mData}")
                // The event's data is compared with the item id as text, so reservations for other
                // items are ignored.
                if (event.mData == goodsBean?.itemId.toString()) {
                    // 详情页  预约成功
                    getGoodsDetail()
                    binding.tvBuySpike.text = "已预约秒杀"
                    binding.tvPriceSpike.visibility = View.GONE
                    skillId = goodsBean?.activity?.id ?: 0
                    // The first and third components of `SeckillBean` supply the dialog's text and
                    // id.
                    val (id, _, text) = event.extraData as SeckillBean
                    val appointmentSuccessfulDialog = AppointmentSuccessfulDialog(text, id) {
                        // 点击事件
                        spikeWatchVideo()
                    }
                    appointmentSuccessfulDialog.show(supportFragmentManager, "")
                    ClickRecordUtil.postSpikeEvent("popappointment")
                }
            }
            // 视频广告看完
            Constants.VIDEO_ADVERT_FINISHED -> {
                // adType is shared across instances and holds the id of the last requested video,
                // so only a completion event carrying that id, derived from this page's skillId,
                // raises the rate for this page's skillId.
                if (adType == event.mData as Int && adType == skillId + 100 + 12) {
                    LogUtils.e("秒杀成功率视频看完")
                    mPresenter?.spikeUpRate(skillId)
                    preLoadAdVideo()
                }
            }
            // All three codes reload the detail and similar goods. A VIP upgrade first stores
            // level 2, re-requests a pending red packet and clears the return flag.
            Constants.UPGRADE_VIP_SUCCEED, Constants.LOGIN_SUCCEED, 10022 -> {
                if (event.mCode == Constants.UPGRADE_VIP_SUCCEED) {
                    ConfigUtils.setVipLevel(mContext, 2)
                    if (!StringUtils.isEmpty(orderNo)) {
                        mPresenter?.requestRedPocket(orderNo)
                    }
                    isBackFromAliOrKepler = false
                }
                // 升级VIP 成功或者登录成功
                LogUtils.e(tag, "UPGRADE_VIP_SUCCEED || LOGIN_SUCCEED")
                getGoodsDetail()
                mPresenter?.requestSimilarGoods(if (isGoodsFromJD()) 0 else goodsBean?.itemId, goodsBean?.goodsSource, goodsSign)
                // The open-VIP button stays hidden unless the spike needs an upgrade or a
                // logged-in non-VIP user views ordinary goods.
                if (!shouldUpgradeForSpike() && (!isLogged() || ConfigUtils.getVipLevel(mContext) == 2 || goodsBean?.activityFlag != 0)) {
                    binding.btnOpenVip.visibility = View.GONE
                } else {
                    binding.btnOpenVip.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 秒杀弹框 看视频 点击事件
     */
    private fun spikeWatchVideo() {
        ClickRecordUtil.postSpikeEvent("accelerate")
        adType = skillId + 100 + 12
        if (adBean == null || adBean?.isPreLoadAd == false) {
            // 预加载失败
            loadAd(this, adBean, adType, skillId.toString())
        } else {
            videoLoading.show()
            adBean?.adPreShow?.invoke()
            adBean?.isPreLoadAd = false
        }
    }

    /**
     * A missing `adId` is filled from `advertisementProviderId` before preloading.
     */
    override fun spikeVideo(response: AdvertCodeBean?) {
        adBean = response
        if (adBean?.adId == null) {
            adBean?.adId = adBean?.advertisementProviderId
        }
        preLoadAdVideo()
    }

    /**
     * Marks the ad as preloaded, drops that mark if loading reports failure, and closes the
     * loading dialog when the ad shows. It then loads using the ad type derived from `skillId`.
     */
    private fun preLoadAdVideo() {
        adBean?.isPreLoadAd = true
        adBean?.adLoadState = {
            LogUtils.e("广告加载完成")
            if (!it) {
                adBean?.isPreLoadAd = false
            }
        }
        adBean?.adShow = {
            videoLoading.dismiss()
        }
        adType = skillId + 100 + 12
        loadAd(this, adBean, adType, skillId.toString())
    }

    /**
     * A missing response shows rate 0, which `setSpikeRate` ignores. The dialog gets both the
     * gained and the total rate and can start another video.
     */
    override fun spikeVideoUpSuccess(response: SeckillBean?) {
        LogUtils.e("秒杀成功率提升")
        val spikeRate = response?.totalAppointRate ?: 0
        setSpikeRate(spikeRate)
        val dialog = SpikeUpSuccessfulRateDialog(spikeRate) {
            spikeWatchVideo()
        }
        dialog.setRate(response?.appointRate, spikeRate)
        dialog.show(supportFragmentManager, "")

        ClickRecordUtil.postSpikeEvent("detailAccelerate")
    }

    /**
     * Returning from an external app (application flag set) polls for a red packet, checks task
     * 105 for sources 0 and 1, and reloads spike goods. The banner restarts only when it has
     * images.
     */
    override fun onResume() {
        BaseApplication.getInstance().setCanCheckClip(true)
        super.onResume()
        LogUtils.e(tag, "onResume")
        if (BaseApplication.getInstance().isOpenAliOrKepler) {
            LogUtils.e(tag, "isOpenAliOrKepler || isBuyVipSucceed")
            mPresenter?.checkRedPocketByUserId()
            if (isGoodsFromAli()) {
                DoTaskUtils.requestCheckTask(this, 105, null, 0)
            }
            if (isSpikeGoods()) {
                getGoodsDetail()
            }
            isBackFromAliOrKepler = true
        } else if (shareAuthSuccess) { // 授权成功。重新加载商品信息
            getGoodsDetail()
            shareAuthSuccess = false
        }
        if (bannerList != null && bannerList!!.size > 0) {
            binding.bannerImgs.start()
        }
    }

    /**
     * Closing the jump dialog here means returning from the external app does not leave it on
     * screen. The task label is hidden together with the countdown.
     */
    override fun onStop() {
        super.onStop()
        if (jumpDialog != null) {
            jumpDialog!!.cancel()
        }
        // browseTaskDisposable is released on every stop; spikeCountdownDisposable only on destroy.
        browseTaskDisposable?.dispose()
        binding.tvTaskTime.visibility = View.GONE
    }

    /**
     * Resets the shared ad type, unregisters from EventBus, stops the end-time refresh, the views'
     * timers, both countdowns and the open dialogs, then disposes the spike countdown before the
     * base class finishes.
     */
    override fun onDestroy() {
        adType = 0
        EventBus.getDefault().unregister(this)
        cancelRefreshTime()
        binding.tvTimeDown.stop()
        binding.bannerImgs.stop()
        if (findOrderTimer != null) {
            findOrderTimer!!.cancel()
        }
        if (bagCountdownTimer != null) {
            bagCountdownTimer!!.cancel()
        }
        if (spikingDialog != null) {
            spikingDialog!!.dismiss()
        }
        if (noSpikeDialog != null) {
            noSpikeDialog!!.dismiss()
        }
        val loadingWindow = loadingWindow
        loadingWindow?.cancel()
        spikeCountdownDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * 每秒刷新倒计时，倒计时结束后重新请求一次秒杀商品数据
     */
    private val mRefreshTimeRunnable = Runnable {
        try {
            val currentTimeMillis = System.currentTimeMillis()
            val endTimeNew = goodsBean?.activity?.endTimeNew ?: 0L
            if (currentTimeMillis >= endTimeNew) {
                LogUtils.e("倒计时结束")
                getGoodsDetail()
                cancelRefreshTime()
            } else {
                runOnUiThread {
                    binding.tvTimeDown.updateShow(endTimeNew - currentTimeMillis)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Creates the executor only when none exists and schedules the runnable at a fixed 1000 ms
     * rate with no initial delay.
     */
    @Synchronized
    private fun startRefreshTime() {
        if (executorService == null) {
            executorService = ScheduledThreadPoolExecutor(1)
        }
        if (null != executorService) {
            executorService!!.scheduleAtFixedRate(mRefreshTimeRunnable, 0, 1000, TimeUnit.MILLISECONDS)
        }
    }

    @Synchronized
    private fun cancelRefreshTime() {
        if (executorService != null && !executorService!!.isShutdown) {
            executorService?.shutdown()
            executorService = null
        }
    }


    /**
     * Every reload sends the current bean plus the intent's `shopType` and `isNewJd`. The answer
     * arrives in `showDetailData`.
     */
    private fun getGoodsDetail() {
        mPresenter?.requestGoodsDetail(goodsBean, shopType, isNewJd)
    }


    /**
     * 升级VIP 提示框
     */
    private fun showVipTipsDialog() {
        val isNewPkg = goodsBean?.activityFlag == 2
        val upgradeVipDialog = UpgradeVipDialog(isNewPkg)
        upgradeVipDialog.show(supportFragmentManager, "")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_goods_detail
    }

}
