package com.zendelia.funlife.ui.activity.goods

import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.android.material.tabs.TabLayout
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.goods.DetailRecomAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.databinding.ActivityGoodsDetailBinding
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.contract.GoodsDetailContract
import com.zendelia.funlife.ui.presenter.GoodsDetailPresenter
import com.zendelia.funlife.ui.widget.dialog.BuyTipsDialog
import com.zendelia.funlife.ui.widget.dialog.DetailJumpDialog
import com.zendelia.funlife.ui.widget.dialog.DetailJumpDialog2
import com.zendelia.funlife.ui.widget.dialog.FindNoOrderDialog
import com.zendelia.funlife.ui.widget.dialog.FirstOrderBagDialog2
import com.zendelia.funlife.ui.widget.dialog.FreeGoodsTipsDialog
import com.zendelia.funlife.ui.widget.dialog.RedPacketDialog
import com.zendelia.funlife.ui.widget.dialog.TipsDialog
import com.zendelia.funlife.ui.widget.dialog.VideoLoadingDialog2
import com.zendelia.funlife.ui.widget.dialog.spike.PanicBuyingDialog
import com.zendelia.funlife.ui.widget.dialog.spike.SpikeNoDialog
import com.zendelia.funlife.ui.widget.view.DetailScrollView
import com.zendelia.funlife.utils.switchStatus
import io.reactivex.disposables.Disposable
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import org.greenrobot.eventbus.EventBus

class GoodsDetailActivity : BaseMvpActivity<GoodsDetailContract.GoodsDetailView, GoodsDetailPresenter>(),
    GoodsDetailContract.GoodsDetailView,
    View.OnClickListener {

    private var isNewJd = false
    private var shopType: Int = 0

    private var reservation = false

    private var titles: Array<String>? = null
    private var isNeedScrollTo: Boolean = true//用于是否在绑定监听的时候需要调用当前方法

    private val tag = "GoodsDetailActivity"

    private var goodsSouse: String = ""
    private var goodsSign = ""
    private var goodsBean: GoodsDataBean? = null
    private var goodsFrom: Int? = 0

    private var disposable: Disposable? = null
    private var disposable2: Disposable? = null
    private var downTimer: CountDownTimer? = null
    private var downTimer2: CountDownTimer? = null

    private val binding: ActivityGoodsDetailBinding by ActivityViewBinding(ActivityGoodsDetailBinding::class.java, this)

    // 商品列表适配器
    private var recomAdapter: DetailRecomAdapter? = null

    private var detailList: List<GoodsDataBean.DetailsBean>? = null
    private var bannerList: List<String>? = null

    private var autoAppoint = true

    private var adBean: AdvertCodeBean? = null

    private var jumpDialog: DetailJumpDialog? = null
    private var jumpDialog2: DetailJumpDialog2? = null
    private var tipsDialog: TipsDialog? = null
    private var redPacketDialog: RedPacketDialog? = null
    private var buyTipsDialog: BuyTipsDialog? = null
    private var freeGoodsTipsDialog: FreeGoodsTipsDialog? = null
    private var noSpikeDialog: SpikeNoDialog? = null
    private var bagDialog: FirstOrderBagDialog2? = null
    private var findNoOrderDialog: FindNoOrderDialog? = null
    private var spikingDialog: PanicBuyingDialog? = null

    private val videoLoading: VideoLoadingDialog2 by lazy { VideoLoadingDialog2(this) }

    var layoutQuan: LinearLayout? = null
    private var layoutRebateWithNoQuan: LinearLayout? = null
    private var layoutRebateQuan: LinearLayout? = null
    private var layoutRebateActive: LinearLayout? = null

    private var floatShare: LinearLayout? = null
    private var floatBag: RelativeLayout? = null

    private var recomList: ArrayList<GoodsDataBean>? = null

    private var shareRebate: Double = 0.0

    private var currentPercentage = 0f
    private var currentRate = 0
    private var orderNo: String? = null
    private var skillId = 0
    private var time: Long = 0

    private var isDetailShow = false
    private var isSimilarShow = false
    private var isTabSelected = false
    private var isFold = false
    private var isFirstLoad = true
    private var hasRefresh = false
    private var isBackFromAliOrKepler = false
    private var shareAuthSuccess = false
    private var hasFindOrder = false
    private var isFindOrder = false
    private var hasGetSpikeUsers = false

    companion object {
        /**
         * adType lives in the companion object, so all instances of this activity share the same
         * value.
         */
        var adType = 112
    }

    override fun createPresenter(): GoodsDetailPresenter {
        return GoodsDetailPresenter(this)
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        goodsBean = intent.getSerializableExtra("goodsBean") as GoodsDataBean?
        shopType = intent.getIntExtra("shopType", 0)
        isNewJd = intent.getBooleanExtra("isNewJd", false)
        reservation = getBundleValueBoolean("reservation", false)
        goodsSign = goodsBean?.goodSign ?: ""
        goodsFrom = goodsBean?.goodsFrom
        initRecyclerView()
        // Tabs are created before the scroll view so the number of anchors matches the tab count.
        initTabLayout()
        initScrollView()
        // The header starts fully transparent (0f) over the banner.
        setHeaderColor(0f)
        // The task request needs a logged-in user, so guests skip it.
        if (isLogged()) {
            mPresenter?.requestDoTask()
        }
        behaviorRecord()
        // 初始化请求商品的信息
        showLoading()
        switchNetWork()

        binding.includeNoNet.tvRetry.setOnClickListener {
            // A retry shows the loading window and skeleton again before re-checking the network,
            // the same way as the first load.
            showLoading()
            switchNetWork()
        }
    }

    private var skeletonScreen: SkeletonScreen? = null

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
                        // goodsFrom is mapped to the code sent with the free-goods record: 1000→1,
                        // 13→2, 14→3, and anything else, including null, →0.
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

    private fun showLoading() {
        // 显示加载框
        getLoadingWindow()?.apply { show() }
        // 显示骨架屏
        skeletonScreen =
            Skeleton.bind(binding.rlContent).load(R.layout.layout_img_skeleton_detail).shimmer(false).show()
    }

    private fun switchNetWork() {
        switchStatus(mContext, binding.refreshLayout, binding.includeNoNet.layoutNoNet, {
            // With no goodsBean nothing is requested, and the loading window and skeleton stay
            // until the second block hides them.
            if (goodsBean != null) {
                // 初始化请求商品的信息
                getGoodsDetail()
                mPresenter?.requestSimilarGoods(
                    if (isGoodsFromJD()) {
                        0
                    } else {
                        goodsBean?.itemId ?: 0
                    }, goodsBean?.goodsSource ?: 0, goodsSign
                )
                // The float bag is requested only for goods with activityFlag 0 and only when a
                // user is logged in. A null goodsBean never matches 0.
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

    override fun initListener() {
        scrollViewListener()
        tabListener()
        bannerChangeListener()
        refreshListener()
        recomAdapterListener()
        viewClick()
    }

    private var executorService: ScheduledExecutorService = ScheduledThreadPoolExecutor(1)
    private var mRefreshTime: Int = 0
    /**
     * The count is decremented before display. Under 10 seconds only the padded seconds are shown,
     * for example 7 becomes "07". Otherwise minutes and seconds are split: 125 decrements to 124,
     * which gives m=2 and s=4, shown as "02" and "04".
     */
    private val mRefreshTimeRunnable = Runnable {
        mRefreshTime--
        val m: Int = mRefreshTime / 60
        val s: Int = mRefreshTime % 60

        //小于10补零
        if (mRefreshTime < 10) {
            "${0}${mRefreshTime}".also { binding.tvRefreshTime.text = it }
        } else {
            if (m < 10) {
                "${0}${m}".also { binding.tvRefreshTime.minutes = it }
            } else {
                m.toString().also { binding.tvRefreshTime.minutes = it }
            }
            if (s < 10) {
                "${0}${s}".also { binding.tvRefreshTime.second = it }
            } else {
                s.toString().also { binding.tvRefreshTime.second = it }
            }
        }
    }

    private fun initTabLayout() {
        if (!isGoodsFromAli()) {
            // The tab order here must match the anchor order built in initScrollView: Ali goods
            // (source 0 or 1) get an extra second tab, "评价", so they have four tabs, and every
            // other source, including a null goodsBean, gets three.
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

    private fun initScrollView() {
        // Each anchor is a section's top minus the header height, so selecting a tab stops the
        // section just below the header instead of under it.
        val titleHeight: Int = getMeasureHeight(binding.headerParent)
        binding.detailScrollView.setBanner(binding.bannerImgs, titleHeight)
        val list: MutableList<Int> = ArrayList()
        // Anchors are indexed by tab position, so the comment anchor is added only when the
        // comment tab exists.
        list.add(0)

        if (isGoodsFromAli()) {
            list.add(binding.layoutComment.top - titleHeight)
        }

        list.add(binding.layoutDetail.top - titleHeight)
        list.add(binding.layoutRecommend.top - titleHeight)
        binding.detailScrollView.setArrayDistance(list)
    }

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

    private fun tabListener() {
        val tabLayoutListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                try {
                    // Anchors are rebuilt on every selection because section tops move once detail
                    // content and images finish loading.
                    initScrollView()
                    // Tells the next scroll colour callback to skip recolouring the tabs once, so
                    // this selection's colours are not overwritten.
                    isTabSelected = true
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
                    // Any tab past the first lies below the banner, so the header becomes fully
                    // opaque (1f). A null tab is treated the same way.
                    if (tab == null || tab.position != 0) {
                        currentPercentage = 1f
                        setHeaderColor(currentPercentage)
                    }
                    // This is false while a tab is being selected from a scroll position, so the
                    // view is not scrolled back to that tab's anchor.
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

    private fun scrollViewListener() {
        binding.detailScrollView.setOnScrollChangedColorListener(object :
            DetailScrollView.OnScrollChangedColorListener {
            override fun onChanged(percentage: Float) {
                setHeaderColor(percentage)
                if (!isTabSelected) {
                    //此处逻辑主要是滑动时改变tab背景色颜色
                    setTabLayoutColor(percentage)
                }
                // The skip flag covers only one callback. It is cleared here whether or not it was
                // used.
                isTabSelected = false
            }

            override fun onChangedFirstColor(percentage: Float) {
            }

            override fun onChangedSecondColor(percentage: Float) {
            }
        })

        binding.detailScrollView.setOnSelectedIndicateChangedListener { pageIndex ->
            try {
                // The selection below comes from scrolling, not a tap, so onTabSelected must not
                // call setPosition. The flag is restored right after.
                isNeedScrollTo = false
                if (!isTabSelected) {
                    // An index with no tab throws here. The catch below swallows it, but the flags
                    // on the following lines are then left unreset.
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

}
