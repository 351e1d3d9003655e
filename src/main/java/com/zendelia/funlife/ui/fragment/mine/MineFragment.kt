/*
 * Builds the user-center screen: profile and balances, an order-entry grid, navigation, privilege
 * and welfare grids, a two-slot banner, a paged recommended-goods list and an optional zero-price
 * goods section. Online loading starts with MineViewModel.getMineData, which returns user, order
 * and banner data together; only when it succeeds does the fragment ask the presenter for the rest
 * and the view model for the zero-price goods. The presenter reports back through the
 * MineContract.MineView callbacks below. The user, navigate, order, banner and first-page goods
 * callbacks save their data under a cache key, and the matching *Failed callback reads that key
 * back, so offline and error paths show the last saved data. The fields page and isFirst are
 * shared by listeners, EventBus events and presenter callbacks.
 */
package com.zendelia.funlife.ui.fragment.mine

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.MineWelfareAdapter
import com.zendelia.funlife.adapter.NavigateAdapter
import com.zendelia.funlife.adapter.goods.DetailRecomAdapter
import com.zendelia.funlife.adapter.home.ZeroGoodsAdapter
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseMvpFragment
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.UserDataBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.bean.home.ZeroInBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.user.MyEarningsActivity
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity
import com.zendelia.funlife.ui.contract.MineContract
import com.zendelia.funlife.ui.fragment.AppDialogUtils
import com.zendelia.funlife.ui.fragment.viewmodel.MineViewModel
import com.zendelia.funlife.ui.presenter.MinePresenter
import com.zendelia.funlife.ui.widget.countdown.CountdownView
import com.zendelia.funlife.ui.widget.status_view.StatusViewBuilder
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.JumpUtils
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.NetUtils
import com.zendelia.funlife.utils.StatusBarUtil
import com.zendelia.funlife.utils.advert.UiUtil
import com.zendelia.funlife.utils.clearDrawable
import com.zendelia.funlife.utils.getCacheData
import com.zendelia.funlife.utils.getCacheListData
import com.zendelia.funlife.utils.handleSuccessResult
import com.zendelia.funlife.utils.saveCacheData
import com.zendelia.funlife.utils.setDrawableStart
import kotlinx.android.synthetic.main.layout_fragment_mine.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * mContext is the optional MainActivity passed in at construction; it feeds the VIP-level check,
 * the status bar, the recommend adapter and the goods jump, while most other navigation goes
 * through the inherited mActivity.
 */
class MineFragment(private var mContext: MainActivity? = null) :
    BaseMvpFragment<MineContract.MineView, MinePresenter>(), MineContract.MineView {

    private var advAdapterTop: NavigateAdapter? = null
    private var advAdapterCenter: NavigateAdapter? = null
    private var privilegeAdapter: NavigateAdapter? = null
    private var mineWelfareAdapter: MineWelfareAdapter? = null
    private var recommendAdapter: DetailRecomAdapter? = null
    /**
     * Created once on first use and reused on every later setZeroInData call, which attaches it to
     * the inflated rv_zero.
     */
    private val zeroAdapter: ZeroGoodsAdapter by lazy { ZeroGoodsAdapter() }
    /**
     * Stays null until the first non-empty zero-price data inflates the stub, so hiding it before
     * then does nothing.
     */
    private var zeroView: View? = null

    private val viewModel: MineViewModel by viewModels()

    /**
     * Page 1 is the first page. Pull-to-refresh resets it to 1 and load-more increments it. Only
     * page 1 is cached, and a failure after page 1 steps the page back so it can be retried.
     */
    private var page = 1
    /**
     * True until the first onVisible, which then requests the operation dialog; login and
     * VIP-upgrade events set it back to true so the dialog is asked for again.
     */
    private var isFirst = true

    override fun initStatusView() {
        // The check matters because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initRecyclerView()
        initMyListener()
        multiView?.config(
            StatusViewBuilder.Builder()
                .showEmptyRetry(false)
                .showErrorRetry(true)
                .setOnErrorRetryClickListener {
                    // Retry reruns the whole load, including the loading view, not just the failed
                    // request.
                    lazyLoadV2()
                }
                .build()
        )
        refresh_layout?.setEnableRefresh(true)
    }

    override fun lazyLoadV2() {
        super.lazyLoadV2()
        multiView?.showLoadingView()
        switchNetWork()
    }

    private fun switchNetWork() {
        if (NetUtils.isNetworkAvailable(mActivity)) {
            // The triple arrives as user, order and banner, in that order. If this call fails, the
            // error view is shown and the other sections are never requested.
            viewModel.getMineData({
                multiView?.showContentView()
                resetUserInfo(it.first)
                resetOrder(it.second)
                resetBanner(it.third)
                mPresenter.getOtherData()
                viewModel.getZeroData { setZeroInData(it) }
            }, failFun = {
                multiView?.showErrorView()
            })
        } else {
            // Without a network every cached section is rebuilt through its failure callback.
            // Privilege, welfare and zero-price sections have no cache, so they keep whatever they
            // showed before.
            multiView?.showContentView()
            userInfoFailed()
            bannerFailed()
            orderBannerFailed()
            navigateFailed()
            goodsListFailed()
        }
    }

    private fun setUserInfo(userData: UserDataBean?) {
        try {
            // Level 2 gets the privileged-member texts, icons and VIP button; any other value,
            // including a missing one, gets the ordinary-user set.
            if (2 == ConfigUtils.getVipLevel(mContext)) {
                tv_user_level?.text = "特权会员"
                tv_user_level?.setDrawableStart(R.mipmap.ic_mine_v)
                iv_header?.setImageResource(R.mipmap.ic_head_normal)
                tv_save?.text = String.format("已为您节省¥%s", userData?.reducePrice)
                tv_save?.setDrawableStart(R.mipmap.ic_mine_vip)

                tv_upgrade_vip?.text = "我的特权"
                iv_vip_logo?.setImageResource(R.mipmap.ic_vip_btn)
            } else {
                tv_user_level?.text = "普通用户"
                tv_user_level?.clearDrawable()
                iv_header?.setImageResource(R.mipmap.ic_head_normal)
                tv_save?.text = String.format("升级特权会员·预计年省¥%s", userData?.reducePrice)
                tv_save?.clearDrawable()

                tv_upgrade_vip?.text = "立即升级"
                iv_vip_logo?.setImageResource(R.mipmap.ic_normal_btn)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_fragment_mine
    }

    override fun createPresenter(): MinePresenter {
        return MinePresenter(mActivity)
    }

    private fun initRecyclerView() {
        // All adapters start with empty lists and are filled later through setNewData by the reset
        // and bind methods.
        advAdapterTop = NavigateAdapter(context, ArrayList(), true).apply {
            imageWidth = 25
        }
        rv_mine_top?.adapter = advAdapterTop
        advAdapterCenter = NavigateAdapter(context, ArrayList(), true)
        rv_mine_center?.adapter = advAdapterCenter

        privilegeAdapter = NavigateAdapter(context, ArrayList(), true)
        rv_mine_privilege?.adapter = privilegeAdapter
        mineWelfareAdapter = MineWelfareAdapter()
        rv_mine_welfare?.adapter = mineWelfareAdapter

        recommendAdapter = DetailRecomAdapter(mContext, ArrayList())
        rv_recommend?.adapter = recommendAdapter
    }

    private fun initMyListener() {
        // Refresh goes back to the first page and reloads every section. finishRefresh is called
        // at once, not when the data arrives.
        refresh_layout?.setOnRefreshListener {
            page = 1
            switchNetWork()
            refresh_layout?.finishRefresh()
        }
        refresh_layout?.setOnLoadMoreListener {
            // The page is incremented before the request is made. goodsListFailed on any page
            // above 1 steps it back.
            page++
            mPresenter?.requestGoodsExtension(page)
        }

        advAdapterTop?.setOnItemClickListener { adapter, view, position ->
            advClick(adapter, view, position)
        }
        advAdapterCenter?.setOnItemClickListener { adapter, view, position ->
            advClick(adapter, view, position)
        }
        privilegeAdapter?.setOnItemClickListener { adapter, view, position ->
            advClick(adapter, view, position)
        }
        mineWelfareAdapter?.setOnItemClickListener { adapter, view, position ->
            advClick(adapter, view, position)
        }
        // Recommended goods are only debounced and have no login check, unlike the grids handled
        // by advClick.
        recommendAdapter?.setOnItemClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) {
                return@setOnItemClickListener
            }
            JumpUtils.start(mContext, adapter.data[position] as GoodsDataBean)
        }
        // The back-to-top button appears once the scroll offset exceeds the value
        // UiUtil.getRealHeight returns for the application context.
        nest_scrollview?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            iv_to_top?.visibility =
                if (scrollY > UiUtil.getRealHeight(BaseApplication.getInstance().baseContext)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        })
        iv_to_top?.setOnClickListener { nest_scrollview?.fullScroll(View.FOCUS_UP) }

        ll_withdraw?.setOnClickListener { mActivity?.showActivity(MyEarningsActivity::class.java) }
        ll_read?.setOnClickListener { mActivity?.showActivity(MyEarningsActivity::class.java) }
        ll_total?.setOnClickListener { mActivity?.showActivity(MyEarningsActivity::class.java) }
        tv_upgrade_vip?.setOnClickListener {
            mActivity?.showActivity(NonVipWebActivity::class.java)
        }
        iv_vip_logo?.setOnClickListener { mActivity?.showActivity(NonVipWebActivity::class.java) }
        // The item's goodsFrom is set to 13 before the jump, so the opened goods page receives
        // that value.
        zeroAdapter.setOnItemClickListener { adapter, _, position ->
            val goodsData = adapter.getItem(position) as GoodsDataBean?
            goodsData?.goodsFrom = 13
            JumpUtils.start(mActivity, goodsData)
        }
    }

    /**
     * Shared by the four grid adapters. Each item is cast to BannerDataBean.DataBean, so those
     * adapters must hold that type. Debounced clicks and clicks that need a login first do nothing
     * here.
     */
    private fun advClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (AntiShakeUtils.isInvalidClick(view) || mActivity.shouldLoginFirst()) {
            return
        }
        val bannerBean = adapter.data[position] as BannerDataBean.DataBean
        mActivity.bannerJump(bannerBean)
    }

    /**
     * Always caches first, so userInfoFailed can later bind the same data offline.
     */
    override fun resetUserInfo(userData: UserDataBean?) {
        // 缓存数据
        saveCacheData("mine_user_info", userData)
        bindUserInfoData(userData)
    }

    private fun bindUserInfoData(userData: UserDataBean?) {
        // Level-specific texts come first; name and balances follow, and a null bean sets them all
        // to null text.
        setUserInfo(userData)
        try {
            tv_user_name?.text = userData?.user?.nickName
            tv_amount_withdraw?.text = userData?.account?.balance
            tv_amount_ready?.text = userData?.account?.waitAmount
            tv_amount_total?.text = userData?.account?.receiveAmount
        } catch (e: Exception) {
            LogUtils.e("用户信息展示异常")
        }
    }

    override fun userInfoFailed() {
        // If nothing was ever cached, this binds null.
        bindUserInfoData(getCacheData("mine_user_info", UserDataBean::class.java))
    }

    /**
     * Feeds the center grid. The cache key "mine_navigate_me" is shared with navigateFailed.
     */
    override fun resetNavigate(navigateBean: List<BannerDataBean.DataBean>?) {
        // 缓存数据
        saveCacheData("mine_navigate_me", navigateBean)
        bindNavigateData(navigateBean)
    }

    /**
     * Privilege and welfare lists are never cached, so they have no offline fallback.
     */
    override fun resetPrivilege(navigateBean: List<BannerDataBean.DataBean>?) {
        try {
            privilegeAdapter?.setNewData(navigateBean)
            layout_mine_privilege?.visibility =
                if (CollectionUtils.isNotEmpty(navigateBean)) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun resetWelfare(navigateBean: List<BannerDataBean.DataBean>?) {
        try {
            mineWelfareAdapter?.setNewData(navigateBean)
            layout_mine_welfare?.visibility =
                if (CollectionUtils.isNotEmpty(navigateBean)) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun bindNavigateData(navigateBean: List<BannerDataBean.DataBean>?) {
        try {
            advAdapterCenter?.setNewData(navigateBean)
            // A null or empty list hides the whole center block rather than leaving an empty grid.
            layout_mine_center?.visibility =
                if (CollectionUtils.isNotEmpty(navigateBean)) View.VISIBLE else View.GONE
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun navigateFailed() {
        bindNavigateData(
            getCacheListData(
                "mine_navigate_me",
                BannerDataBean.DataBean::class.java
            )
        )
    }

    /**
     * Order entries feed the top grid, and ll_mine_order hides when the list is null or empty.
     */
    override fun resetOrder(orderBean: List<BannerDataBean.DataBean>?) {
        // 缓存数据
        saveCacheData("mine_mine_order", orderBean)
        bindOrderBanner(orderBean)
    }

    private fun bindOrderBanner(orderBean: List<BannerDataBean.DataBean>?) {
        advAdapterTop?.setNewData(orderBean)
        ll_mine_order?.visibility =
            if (CollectionUtils.isNotEmpty(orderBean)) View.VISIBLE else View.GONE
    }

    override fun orderBannerFailed() {
        bindOrderBanner(
            getCacheListData(
                "mine_mine_order",
                BannerDataBean.DataBean::class.java
            )
        )
    }

    override fun showOperateDialog(key: String, popup: AppDialogBean?) {
        try {
            // Exceptions from the dialog helper are logged so the screen keeps working.
            AppDialogUtils.setDialogBean(mActivity, key, popup)
        } catch (e: Exception) {
            LogUtils.e(e.toString())
        }
    }

    override fun resetListData(goodsList: List<GoodsDataBean>?) {
        // 缓存数据
        if (page == 1) {
            saveCacheData("mine_guest_goods", goodsList ?: ArrayList())
        }
        bindGoodsListData(goodsList ?: ArrayList())
    }

    private fun bindGoodsListData(goodsBeans: List<GoodsDataBean>?) {
        try {
            // Passes page == 1 to handleSuccessResult so it knows whether this is the first page.
            handleSuccessResult(
                page == 1,
                recommendAdapter,
                refresh_layout,
                goodsBeans ?: ArrayList(),
                null
            )
        } catch (e: Exception) {
            LogUtils.e("为你推荐商品列表数据展示异常")
        }
    }

    override fun goodsListFailed() {
        // Pages after the first have no cache, so a failure there ends load-more and steps the
        // page back instead of falling back.
        if (page == 1) {
            // A first-page failure shows the cached first page, or null if none was saved.
            bindGoodsListData(
                getCacheListData(
                    "mine_guest_goods",
                    GoodsDataBean::class.java
                )
            )
        } else {
            // Example: loading page 2 fails, load-more is marked failed and page goes back to 1,
            // so the next pull asks for page 2 again.
            refresh_layout?.finishLoadMore(false)
            page--
        }
    }

    override fun resetBanner(bannerList: List<BannerDataBean.DataBean>?) {
        // 缓存数据
        saveCacheData("mine_person_banner", bannerList)
        bindBannerData(bannerList)
    }

    /**
     * The first item always fills iv_one. The second fills iv_two only when the list has more than
     * one entry.
     */
    private fun bindBannerData(bannerBeans: List<BannerDataBean.DataBean>?) {
        try {
            val isContent = CollectionUtils.isNotEmpty(bannerBeans)
            if (isContent) {
                ll_banner?.visibility = View.VISIBLE
                ImageLoader.load(Glide.with(mActivity), bannerBeans?.get(0)?.coverPic, iv_one)
                iv_one?.setOnClickListener {
                    if (!mActivity.shouldLoginFirst()) {
                        mActivity.bannerJump(bannerBeans?.get(0))
                    }
                }
                // Each click listener captures this bannerBeans list, so it opens the item that
                // was bound here.
                if ((bannerBeans?.size ?: 0) > 1) {
                    ImageLoader.load(Glide.with(mActivity), bannerBeans?.get(1)?.coverPic, iv_two)
                    iv_two?.setOnClickListener {
                        if (!mActivity.shouldLoginFirst()) {
                            mActivity.bannerJump(bannerBeans?.get(1))
                        }
                    }
                } else {
                    // With a single banner, iv_two's pending Glide load, image and click are all
                    // cleared, so nothing left over from an earlier two-item bind stays visible or
                    // clickable.
                    iv_two?.let { Glide.with(mActivity).clear(it) }
                    iv_two?.setImageDrawable(null)
                    iv_two?.setOnClickListener(null)
                }
            } else {
                ll_banner?.visibility = View.GONE
            }
        } catch (e: Exception) {
            LogUtils.e(e.toString())
        }
    }

    override fun bannerFailed() {
        // Uses the same "mine_person_banner" key that resetBanner writes.
        bindBannerData(
            getCacheListData(
                "mine_person_banner",
                BannerDataBean.DataBean::class.java
            )
        )
    }

    @Subscribe
    fun getCode(event: MessageEvent) {
        // A user-info refresh reloads only the profile, while login or VIP upgrade reload the
        // whole screen.
        when (event.mCode) {
            Constants.REFRESH_USER_INFO -> {
                mPresenter?.requestUserInfo()
            }
            Constants.UPGRADE_VIP_SUCCEED, Constants.LOGIN_SUCCEED -> {
                lazyLoadV2()
                // Set after the reload so the next onVisible requests the operation dialog again.
                isFirst = true
            }
        }
    }

    override fun onDestroy() {
        // Unregisters before the base teardown so no event reaches a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Runs each time the tab is shown: it sets a light status bar and records the "userCenter"
     * bottom-tab visit. The dialog request happens only while isFirst is set.
     */
    override fun onVisible() {
        super.onVisible()
        StatusBarUtil.setLightMode(mContext)
        ClickRecordUtil.bottomGuideRecord(mContext, "userCenter")
        LogUtils.e("MineFragmentOnVisible")
        if (isFirst) {
            isFirst = false
            getDialog()
        }
    }

    private fun getDialog() {
        // Reads the last PopupNewVo cached under "mine_dialog" and sends its fields to the
        // presenter. With no cached bean, 0 and empty strings are sent.
        val bean = getCacheData(
            "mine_dialog",
            PopupNewVo::class.java
        )
        val positionSort = bean?.positionSort ?: 0
        val version = bean?.version ?: ""
        val popupTime = bean?.popupTime ?: ""
        val popupUserLevel = bean?.popupUserLevel ?: 0
        mPresenter?.requestOperateDialog(positionSort, version, popupTime, popupUserLevel)
    }

    /**
     * 设置0元购
     */
    fun setZeroInData(zeroInBean: ZeroInBean?) {
        // A null bean or an empty goods list hides the section, or does nothing if it was never
        // inflated.
        if (zeroInBean == null || zeroInBean.goodsList.isNullOrEmpty()) {
            zeroView?.visibility = View.GONE
            return
        }
        // A ViewStub can be inflated only once, so the inflated view is kept and reused on every
        // later call.
        if (zeroView == null) {
            zeroView = stub_zero?.inflate()
        }
        zeroView?.visibility = View.VISIBLE
        zeroView?.findViewById<RecyclerView>(R.id.rv_zero)?.adapter = zeroAdapter
        zeroAdapter.setNewData(zeroInBean.goodsList)

        zeroView?.findViewById<View>(R.id.tv_more)?.setOnClickListener {
            ClickRecordUtil.freeGoodsClickRecord(0, 2)
            // The "more" link opens the zero-price web page titled "新人0元购".
            mActivity.jumpToWebContentActivity(
                "新人0元购",
                UrlPath.URL_FREE_GOODS
            )
        }
        val cv_zero = zeroView?.findViewById<CountdownView>(R.id.cv_zero)
        mActivity.runOnUiThread {
            // The countdown arrives in seconds and is started in milliseconds; for example, 3600
            // becomes 3,600,000 ms, and a null countdown starts at 0.
            cv_zero?.start((zeroInBean.countdown ?: 0L) * 1000)
        }
    }

}
