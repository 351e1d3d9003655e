/*
 * Drives an earn-money task screen with several sections: a gold-bean balance and seven-day
 * sign-in strip, a foldable red-packet list, cash banners and floating bubbles, task tabs in a
 * ViewPager2, and a paged list of recommended goods. initStatusView builds the views, then the
 * listeners, then LiveData observers on TaskViewModel. lazyLoadV2 then either asks the view model
 * for fresh data when online, or rebinds every section from its cached copy when offline. Each
 * reset* method saves fresh data under a cache key and hands it to a bind* method, and the
 * matching *Failed method feeds the cached copy to that same bind*. EventBus messages, finished
 * video ads and a three-step new-user guide kept in ConfigUtils trigger follow-up requests, ending
 * with the operate-dialog request.
 */
package com.zendelia.funlife.ui.fragment.earn

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.NavigateTaskAdapter
import com.zendelia.funlife.adapter.SignDayAdapter
import com.zendelia.funlife.adapter.TaskTabAdapter
import com.zendelia.funlife.adapter.goods.DetailRecomAdapter
import com.zendelia.funlife.adapter.task.CashBannerAdapter
import com.zendelia.funlife.adapter.task.PacketDialogAdapter
import com.zendelia.funlife.adapter.task.RedPackAdapter
import com.zendelia.funlife.base.BaseFragment
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.GoldBeanAccountBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.TaskListDataBean
import com.zendelia.funlife.bean.TaskPacketDataBean
import com.zendelia.funlife.bean.TaskPacketDialogDataBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.databinding.LayoutFragmentTaskNewBinding
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.GoldConvertActivity
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.fragment.AppDialogUtils
import com.zendelia.funlife.ui.fragment.viewmodel.TaskViewModel
import com.zendelia.funlife.ui.widget.dialog.SignDialog
import com.zendelia.funlife.ui.widget.dialog.SignGoldDialog
import com.zendelia.funlife.ui.widget.dialog.TaskPacketDialog
import com.zendelia.funlife.ui.widget.dialog.TaskPacketInterceptDialog
import com.zendelia.funlife.ui.widget.status_view.StatusView
import com.zendelia.funlife.ui.widget.status_view.StatusViewBuilder
import com.zendelia.funlife.ui.widget.view.GuideView
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.DeviceUtils
import com.zendelia.funlife.utils.DoTaskUtils
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.JumpUtils
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.NetUtils
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.advert.flowad.InfoFlowAdvertView
import com.zendelia.funlife.utils.ext.getDp
import com.zendelia.funlife.utils.ext.loadAd
import com.zendelia.funlife.utils.ext.preLoadInfoAd
import com.zendelia.funlife.utils.ext.scale
import com.zendelia.funlife.utils.ext.showToast
import com.zendelia.funlife.utils.ext.transX
import com.zendelia.funlife.utils.ext.transYtoTask
import com.zendelia.funlife.utils.getCacheData
import com.zendelia.funlife.utils.getCacheListData
import com.zendelia.funlife.utils.saveCacheData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Needs the hosting MainActivity at construction; it is used for guide views, dialogs, config
 * reads and jumps, next to the base class's mActivity.
 */
class TaskFragment(val mContext: MainActivity) : BaseFragment() {
    /**
     * False while the red-packet list is open. Only the redFold click flips it, after it has
     * picked the label, arrow angle and animation direction.
     */
    private var isFold = false
    private var advertAdapter: NavigateTaskAdapter? = null
    private var bannerAdapter: CashBannerAdapter? = null
    private var packAdapter: RedPackAdapter? = null
    private var goldData: GoldBeanAccountBean? = null
    private var guideView: GuideView? = null
    private var taskPacketDialog: TaskPacketDialog? = null
    private var interceptDialog: TaskPacketInterceptDialog? = null
    var infoAd: InfoFlowAdvertView? = null
    /**
     * Date of the last clicked red packet. It is reused when a packet video ad finishes, so the
     * dialog data for the same day can be requested again.
     */
    private var packetDate = ""
    /**
     * Dialog position of the packet whose ad is playing. -1 means no packet is pending, so the
     * next dialog data builds a new dialog instead of opening a packet in the current one.
     */
    private var packetClickedIndex = -1
    private var recommendAdapter: DetailRecomAdapter? = null
    private val taskTabAdapter by lazy { TaskTabAdapter() }
    private val signAdapter by lazy { SignDayAdapter() }
    private val binding by FragmentViewBinding(LayoutFragmentTaskNewBinding::class.java, this)
    private val mPresenter by viewModels<TaskViewModel>()
    /**
     * Page of recommended goods. Page 1 replaces the list and is the only page written to cache;
     * higher pages are appended.
     */
    private var pageIndex = 1
    /**
     * Read once on first access and fixed from then on. Both fold directions animate between 0 and
     * this value, so the first read decides the expanded height.
     */
    private val redListHeight by lazy { binding.llRedList.height }
    /**
     * Makes sure the operate dialog is requested only on the first lazy load and again after a
     * login event resets it.
     */
    private var isFirst = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): StatusView {
        return binding.root
    }

    /**
     * Views and adapters must exist before initListener attaches click listeners to them.
     * Observers come last, so the first LiveData values find every adapter ready.
     */
    override fun initStatusView() {
        super.initStatusView()
        initView()
        initData()
        initListener()
        initDataObserve()
    }

    /**
     * All observers use the fragment as lifecycle owner. Each null result is routed to the
     * matching *Failed method, which rebinds from cache.
     */
    private fun initDataObserve() {
        mPresenter.loadStatus.observe(this) {
            if (it) {
                binding.multiView.showContentView()
                binding.refreshLayout.finishRefresh()
                // The first guide step appears only when no guide step has been stored yet and the
                // fragment is currently visible.
                if (ConfigUtils.haveShowTaskGuide(mContext) == 0 && isVisible) {
                    showNewUserGuildView(
                        binding.tvGoldNub,
                        R.mipmap.icon_task_guide_1,
                        R.mipmap.ic_know_1,
                        true
                    )
                }
                // Recommended goods are requested only after the main data loads, starting again
                // from page 1.
                pageIndex = 1
                mPresenter.requestGuestGoods(pageIndex)
            } else {
                binding.multiView.showErrorView()
            }
        }
        // Handled under the key "cash_dialog", the same key getDialog reads its cached popup
        // fields from.
        mPresenter.dialog.observe(this) {
            showOperateDialog("cash_dialog", it)
        }
        mPresenter.goldBean.observe(this) {
            if (it != null) {
                resetGoldBeanAccount(it)
            } else {
                goldAccountFailed()
            }
        }
        mPresenter.doubleSign.observe(this) {
            getDoubleSignSuccess(it)
        }
        mPresenter.sevenDaysReward.observe(this) {
            getRewardSuccess(it)
        }

        mPresenter.redBean.observe(this) {
            if (it != null) {
                resetPacketList(it)
            } else {
                packetListFailed()
            }

        }
        mPresenter.taskList.observe(this) {
            if (it != null) {
                resetTaskList(it)
            } else {
                taskListFailed()
            }

        }
        mPresenter.cashBubble.observe(this) {
            showBubble(it)
        }
        mPresenter.cashWindow.observe(this) {
            resetCashWindow(it)

        }
        mPresenter.cashBanner.observe(this) {
            resetCashBanner(it)

        }
        mPresenter.goodsList.observe(this) {
            if (it == null) {
                // A failed first page falls back to the cached list. A failed later page ends
                // load-more and steps pageIndex back.
                guestGoodsFailed(pageIndex == 1)
            } else {
                resetGuestGoods(it)
            }

        }
        // The loading window is shown before each packet-dialog request, so it is dismissed
        // whatever the result. A null list shows no dialog.
        mPresenter.pkgDialogData.observe(this) {
            loadingWindow?.dismiss()
            if (it != null) showTaskPacketDialog(it)
        }

    }

    fun initView() {
        // The guard keeps the fragment registered only once; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initRecyclerView()
        // Only the error state offers a retry, and it runs the same reload path as the first lazy
        // load.
        binding.multiView.config(
            StatusViewBuilder.Builder()
                .showEmptyRetry(false)
                .showErrorRetry(true)
                .setOnErrorRetryClickListener {
                    reload()
                }
                .build()
        )
        // Builds the hint as three spans, so the middle number gets a highlight colour different
        // from the grey text around it.
        SpanUtils.with(binding.tvChance)
            .append("每天有")
            .setForegroundColor(ContextCompat.getColor(mActivity, R.color.color_999999))
            .append("4")
            .setForegroundColor(ContextCompat.getColor(mActivity, R.color.color_EA491D))
            .append("次机会哦 记得每天都来抢～")
            .setForegroundColor(ContextCompat.getColor(mActivity, R.color.color_999999))
            .create()
        LogUtils.e("task  initStatusView")
    }

    /**
     * Reloads on every lazy load. The operate dialog is requested only while isFirst is set.
     */
    override fun lazyLoadV2() {
        super.lazyLoadV2()
        reload()
        if (isFirst) {
            isFirst = false
            getDialog()
        }
    }

    private fun reload() {
        binding.multiView.showLoadingView()
        switchNetWork()

    }

    /**
     * Offline, a short loading window is shown and every section is filled from cache instead of
     * calling the view model.
     */
    private fun switchNetWork() {
        if (NetUtils.isNetworkAvailable(mActivity)) {
            mPresenter.initData()
        } else {
            mActivity.showLoadingWindowForSecond()
            setCacheData()
        }
    }

    /**
     * Shows content at once and runs every *Failed method. guestGoodsFailed gets true so it takes
     * the cache branch rather than the page-rollback branch.
     */
    private fun setCacheData() {
        binding.multiView.showContentView()
        goldAccountFailed()
        packetListFailed()
        taskListFailed()
        cashWindowFailed()
        cashBannerFailed()
        guestGoodsFailed(true)
    }

    private fun initRecyclerView() {
        packAdapter = RedPackAdapter(mActivity, mutableListOf())
        binding.rvRedBag.adapter = packAdapter
        recommendAdapter = DetailRecomAdapter(context, mutableListOf())
        binding.rvRecommend.adapter = recommendAdapter
        advertAdapter = NavigateTaskAdapter(context, mutableListOf())
        binding.rvAdvType.adapter = advertAdapter
        // Two-column vertical grid. The span lookup below decides which banners take both columns.
        binding.rvBanner.layoutManager = GridLayoutManager(context, 2).apply {
            this.orientation = GridLayoutManager.VERTICAL
        }
        bannerAdapter = CashBannerAdapter(context, mutableListOf()).apply {
            // The first banner spans the full width of the grid
            setSpanSizeLookup(object : BaseQuickAdapter.SpanSizeLookup {
                override fun getSpanSize(gridLayoutManager: GridLayoutManager?, position: Int): Int {
                    // Example with three banners: the first takes a full row, and the other two
                    // share the second row.
                    if (position == 0) return 2
                    return 1
                }

            })
        }
        binding.rvBanner.adapter = bannerAdapter
        binding.rvSign.adapter = signAdapter
        binding.rvTaskTitle.adapter = taskTabAdapter
    }

    override fun initListener() {
        // Pull-to-refresh restarts paging at 1. Offline, it stops the spinner at once and rebinds
        // from cache.
        binding.refreshLayout.setOnRefreshListener {
            pageIndex = 1
            if (NetUtils.isNetworkAvailable(mActivity)) {
                mPresenter.initData()
            } else {
                binding.refreshLayout.finishRefresh()
                setCacheData()
            }

        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Incremented before the request; guestGoodsFailed decrements it again if this page
            // fails.
            pageIndex++
            mPresenter.requestGuestGoods(pageIndex)
        }
        packAdapter?.setOnItemClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) return@setOnItemClickListener
            val data = adapter.getItem(position)
            val packetData = data as? TaskPacketDataBean.DataBean
            val status = packetData?.status
            // Statuses 0, 1 and 3 each show their own toast. Any other status, or a null status,
            // requests the dialog data for that packet's date. Example: status 2 leads to
            // requestPacketDialog.
            if (status == null || status != 0) {
                if (status == null || status != 1) {
                    if (status == null || status != 3) {
                        packetDate = packetData?.date ?: ""
                        // Cleared so the reply builds a new TaskPacketDialog instead of opening a
                        // packet in an old one.
                        packetClickedIndex = -1
                        loadingWindow?.show()
                        mPresenter.requestPacketDialog(packetDate)
                    } else {
                        "未到拆红包时间".showToast()
                    }
                } else {
                    "红包已拆完".showToast()
                }
            } else {
                "该红包已失效".showToast()
            }
        }
        recommendAdapter?.setOnItemClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) return@setOnItemClickListener
            JumpUtils.start(mContext, adapter.data[position] as? GoodsDataBean)
        }
        advertAdapter?.setOnItemClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) return@setOnItemClickListener
            val data = adapter.data[position] as? BannerDataBean.DataBean
            mActivity.bannerJump(data)
        }
        bannerAdapter?.setOnItemClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) return@setOnItemClickListener
            val bean = adapter.data[position] as? BannerDataBean.DataBean
            mActivity.bannerJump(bean)
        }
        // Keeps the tab highlight in step with swipes. A tab click below sets the pager item, and
        // this callback then moves the highlight.
        binding.vp2Task.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                taskTabAdapter.selectPos = position
                taskTabAdapter.notifyDataSetChanged()
            }
        })
        taskTabAdapter.setOnItemClickListener { adapter, view, position ->
            binding.vp2Task.setCurrentItem(position)
        }
        // The signed cash day of the 7-day strip claims its cash reward.
        signAdapter.setOnItemClickListener { adapter, view, position ->
            val day = adapter.getItem(position) as? GoldBeanAccountBean.SevenDaySignVos
            // Only a day whose type is not 0 and that has been signed requests the sign reward.
            if (day?.type != 0 && day?.haveSigned == 1) mPresenter.requestSignReward()
        }
        initClickListener()
        // Resizes the pager to the height of the selected page. The pager's inner RecyclerView
        // child is looked up by position, which matches the page index because offscreenPageLimit
        // keeps every page attached. Any lookup failure is only printed.
        binding.vp2Task.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                try {
                    val firstChild =
                        (binding.vp2Task[0] as? RecyclerView)?.get(position) as? ViewGroup
                    val mainChild = firstChild?.get(0) as? ViewGroup
                    updatePagerHeightForChild(binding.vp2Task, mainChild)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

    }

    /**
     * After an ad finishes, a pending packetClickedIndex plus an existing dialog means the new
     * data opens that packet in place. Otherwise any old dialog is cancelled and a new one
     * replaces it. An empty list does nothing.
     */
    private fun showTaskPacketDialog(data: List<TaskPacketDialogDataBean>) {
        try {
            if (CollectionUtils.isNotEmpty(data)) {
                ClickRecordUtil.adVisit(2)
                if (packetClickedIndex != -1 && taskPacketDialog != null) {
                    taskPacketDialog?.openPacket(data, packetClickedIndex)
                    packetClickedIndex = -1
                } else {
                    if (taskPacketDialog != null) taskPacketDialog?.cancel()
                    taskPacketDialog = TaskPacketDialog(mActivity, data)
                    taskPacketDialog?.setOnPacketItemClickListener { adapter, view, position ->
                        if (AntiShakeUtils.isInvalidClick(view)) return@setOnPacketItemClickListener
                        val packetDialogDataBean =
                            adapter.data[position] as? TaskPacketDialogDataBean
                        // A packet can play its ad only when its status is 1 and its countdown has
                        // reached 0. Its position is stored so the data request after the ad goes
                        // to openPacket.
                        if (packetDialogDataBean != null && packetDialogDataBean.status == 1 && packetDialogDataBean.countDownSecond <= 0) {
                            ClickRecordUtil.taskPacketClickRecord()
                            packetClickedIndex = position
                            val appCodeSeat = packetDialogDataBean.appCodeSeat
                            if (appCodeSeat == null) {
                                ToastUtils.shortToast("暂无法播放广告")
                                return@setOnPacketItemClickListener
                            }
                            // 103 is the same value advertFinished matches to request the packet
                            // dialog data again for packetDate.
                            loadAd(
                                mActivity,
                                appCodeSeat,
                                103,
                                "${data.get(position)?.id}"
                            )

                        } else if (packetDialogDataBean != null && packetDialogDataBean.status == 2) {
                            ToastUtils.shortToast("红包已拆开")
                        } else {
                            ToastUtils.shortToast("未到拆红包的时间，休息下再来哦")
                        }
                    }
                    // Closing while any packet still has status 1 shows the intercept dialog
                    // instead and returns early. Otherwise the dialog is cancelled and the
                    // red-packet list is refreshed.
                    taskPacketDialog?.setOnCloseClickListener { view, adapter ->
                        if (AntiShakeUtils.isInvalidClick(view)) return@setOnCloseClickListener
                        run {
                            adapter?.data?.forEach {
                                if (1 == it.status) { //存在待打开红包 弹出挽留弹窗
                                    showInterceptDialog(adapter)
                                    return@setOnCloseClickListener
                                }
                            }
                        }
                        taskPacketDialog?.cancel()
                        mPresenter.requestRedPacketList()
                    }
                    // Any cancel of the packet dialog sends REFRESH_USER_INFO through the
                    // activity.
                    taskPacketDialog?.setOnCancelListener {
                        mActivity.sendMessage(Constants.REFRESH_USER_INFO)
                    }
                    if (isVisible) taskPacketDialog?.show()
                }

            }
        } catch (e: Exception) {
            LogUtils.e("红包弹窗展示异常:$e")
        }
    }

    /**
     * Replaces any earlier intercept dialog and passes it the adapter's currentTime, or 0 when
     * there is no adapter. The packet dialog is hidden, not cancelled, so "continue" can show the
     * same instance again.
     */
    private fun showInterceptDialog(adapter: PacketDialogAdapter?) {
        interceptDialog?.cancel()
        interceptDialog =
            TaskPacketInterceptDialog(
                mActivity,
                adapter?.currentTime ?: 0L
            )
        interceptDialog?.setOnContinueClickListener {
            interceptDialog?.cancel()
            if (taskPacketDialog != null && isVisible) {
                taskPacketDialog?.show()
            }
        }
        // Leaving cancels both dialogs, which in turn fires the packet dialog's cancel listener.
        interceptDialog?.setOnLeaveClickListener {
            interceptDialog?.cancel()
            taskPacketDialog?.cancel()
        }
        if (isVisible) interceptDialog?.show()
        taskPacketDialog?.hide()
    }


    private fun initClickListener() {
        binding.ivGold.setOnClickListener { mActivity.showActivity(GoldConvertActivity::class.java) }

        binding.ivCollect.setOnClickListener {
            // Scrolls so the task tabs sit 20dp below the top of the scroll view.
            binding.observableScrollView.smoothScrollTo(0, binding.rvTaskTitle.top - 20.getDp())
        }
        // Fetches an ad code for the double sign. An info-flow ad is preloaded into infoAd for the
        // later SignDialog, and the video ad is played with 113, which advertFinished maps to
        // requestDoubleSign. A null code shows a toast instead.
        binding.ivDoubleSign.setOnClickListener {
            RequestAgent.getRetrofit().create(UrlPath.EarnCash::class.java)
                .getSignCode("")
                .enqueue(object : MyCallBack<AdvertCodeBean?>() {
                    override fun onSuccess(advertCodeBean: AdvertCodeBean?) {
                        advertCodeBean?.let {
                            preLoadInfoAd(mActivity) { ad -> infoAd = ad }
                            loadAd(mActivity, it, 113, "")
                        } ?: "暂无法播放广告".showToast()
                    }

                    override fun onFail(code: Int, msg: String?, data: String?) {
                        msg.showToast()
                    }
                })
        }
        // The label and arrow angle are picked from the state before it flips. Example: isFold
        // false (list open) → height animates from redListHeight to 0, then isFold becomes true.
        binding.redFold.setOnClickListener {
            binding.redFold.text = if (isFold) "收起" else "展开"
            binding.ivFold.animate().setDuration(500).rotation(
                if (isFold) {
                    180f
                } else {
                    0f
                }
            )
            performAnim2(if (isFold) 0 else redListHeight, if (isFold) redListHeight else 0, binding.llRedList)
            isFold = !isFold

        }
    }


    /**
     * Shows up to four bubbles. Items 0 to 3 go to ivOne, ivThree, ivTwo and ivFor in that order.
     * The float animations start only when the list is not empty.
     */
    private fun showBubble(data: List<BannerDataBean.DataBean>?) {
        // Hides all bubbles and stops the column animations first, so a shorter or empty new list
        // leaves no stale bubble behind.
        clearBubble()
        if (CollectionUtils.isNotEmpty(data)) {
            val count = data?.size ?: 0
            if (count > 0) {
                showItemBubble(binding.ivOne, data?.get(0))
            }
            if (count > 1) {
                showItemBubble(binding.ivThree, data?.get(1))
            }
            if (count > 2) {
                showItemBubble(binding.ivTwo, data?.get(2))
            }
            if (count > 3) {
                showItemBubble(binding.ivFor, data?.get(3))

            }
            transYtoTask(binding.llLeft)
            transYtoTask(binding.llRight)
            transX(binding.ivGg)
        }
    }

    /**
     * Makes the bubble visible, loads its cover with Glide bound to this fragment, and makes a
     * click open the bubble's banner target.
     */
    private fun showItemBubble(view: ImageView, data: BannerDataBean.DataBean?) {
        view.visibility = View.VISIBLE
        ImageLoader.load(Glide.with(this), data?.coverPic, view)
        view.setOnClickListener {
            if (AntiShakeUtils.isInvalidClick(view)) {
                return@setOnClickListener
            }
            mActivity.bannerJump(data)
        }
    }

    private fun clearBubble() {
        binding.ivOne.visibility = View.GONE
        binding.ivTwo.visibility = View.GONE
        binding.ivThree.visibility = View.GONE
        binding.ivFor.visibility = View.GONE
        binding.llLeft.animation?.cancel()
        binding.llRight.animation?.cancel()
    }

    /**
     * Null or empty data does nothing. Otherwise the reward dialog shows the amount and the gold
     * balance is requested again.
     */
    private fun getRewardSuccess(data: String?) {
        if (!TextUtils.isEmpty(data)) {
            SignGoldDialog(mContext, data ?: "0").show()
            LogUtils.e(tag, "getRewardSuccess")
            mPresenter.requestGoldBeanCount()
        }
    }


    /**
     * EventBus entry point. Codes with no branch are ignored.
     */
    @Subscribe
    fun getCode(body: MessageEvent) {
        when (body.mCode) {
            Constants.REFRESH_USER_INFO -> mPresenter.initData()
            Constants.LOGIN_SUCCEED -> {
                // Setting isFirst again makes the next lazyLoadV2 request the operate dialog once
                // more.
                isFirst = true
                switchNetWork()
            }
            Constants.VIDEO_ADVERT_FINISHED -> {
                advertFinished(body)
            }
            10035 -> { //刷新金币余额
                mPresenter.requestGoldBeanCount()
            }
        }

    }

    /**
     * mData is cast straight to Int, so a non-Int or null payload throws here. The values match
     * those passed to loadAd by this screen's ad buttons.
     */
    private fun advertFinished(it: MessageEvent) {
        LogUtils.e("看视频任务完成${it.mData}")
        when (it.mData as Int) {
            102 -> DoTaskUtils.requestCheckTask(mContext, 113, null, 0)
            103 -> {
                // Packet ad finished: the dialog data for the stored packetDate is requested
                // again, and showTaskPacketDialog then opens packetClickedIndex.
                loadingWindow?.show()
                mPresenter.requestPacketDialog(packetDate)
            }
            113 -> mPresenter.requestDoubleSign()
        }
    }


    /**
     * Builds the sign dialog from the last bound goldData and the preloaded infoAd, sets the
     * doubled amount, and refreshes the balance. Empty data does nothing.
     */
    private fun getDoubleSignSuccess(data: String?) {
        if (!TextUtils.isEmpty(data)) {
            SignDialog(mActivity as AppCompatActivity, goldData, infoAd, false) {}
                .apply {
                    show()
                    setDoubleGoldBean(data)
                }
            mPresenter.requestGoldBeanCount()
        }
    }


    /**
     * The fresh list is cached even when null or empty, so the offline path rebinds exactly what
     * was last received.
     */
    private fun resetCashWindow(data: List<BannerDataBean.DataBean>?) {
        saveCacheData("task_cash_window", data)
        bindCashWindow(data)
    }

    private fun bindCashWindow(data: List<BannerDataBean.DataBean>?) {
        advertAdapter?.setNewData(data)
    }

    private fun cashWindowFailed() {
        bindCashWindow(getCacheListData("task_cash_window", BannerDataBean.DataBean::class.java))
    }

    private fun resetCashBanner(data: List<BannerDataBean.DataBean>?) {
        saveCacheData("task_cash_banner", data)
        bindCashBanner(data)
    }

    /**
     * An empty or null list hides the banner grid and leaves the adapter's old items in place.
     */
    private fun bindCashBanner(data: List<BannerDataBean.DataBean>?) {
        if (CollectionUtils.isNotEmpty(data)) {
            bannerAdapter?.setNewData(data)
            binding.rvBanner.visibility = View.VISIBLE
        } else {
            binding.rvBanner.visibility = View.GONE
        }
    }

    private fun cashBannerFailed() {
        bindCashBanner(getCacheListData("task_cash_banner", BannerDataBean.DataBean::class.java))
    }

    /**
     * Unregisters before the base class destroys the fragment, so no EventBus message reaches it
     * afterwards.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_fragment_task_new
    }

    override fun onVisible() {
        super.onVisible()
        ClickRecordUtil.bottomGuideRecord(mContext, "makeMoney")
    }

    private fun resetGoldBeanAccount(goldBeanData: GoldBeanAccountBean) {
        saveCacheData("task_gold_account", goldBeanData)
        bindGoldAccount(goldBeanData)
    }

    /**
     * goldData is stored even when null, so a later SignDialog gets whatever was bound last. Any
     * exception in binding is logged and leaves the rest of the section as it was.
     */
    private fun bindGoldAccount(goldBeanData: GoldBeanAccountBean?) {
        try {
            goldData = goldBeanData
            goldBeanData?.let {
                binding.tvGoldNub.text = "${it.goldBean}"
                binding.tvDescribeGold.text = String.format(
                    "%s金币=%s元",
                    it.cashRate,
                    it.moneyRate
                )

                // 0 remaining days shows the completed text. Otherwise the remaining count is
                // drawn in the highlight colour between two plain spans.
                val signDay = it.remainSignDay
                if (signDay == 0) {
                    binding.tvSignDesc.text = "恭喜您已完成连续7天签到！"
                } else {
                    SpanUtils.with(binding.tvSignDesc)
                        .append("再签到")
                        .setForegroundColor(ContextCompat.getColor(mActivity, R.color.color_303030))
                        .append("${signDay}")
                        .setForegroundColor(ContextCompat.getColor(mActivity, R.color.color_EA491D))
                        .append("天必得现金！")
                        .setForegroundColor(ContextCompat.getColor(mActivity, R.color.color_303030))
                        .create()
                }
                // signDay counts from 1 and null counts as day 1. Example: signDay 3 selects index
                // 2 in the seven-day strip.
                val position = (it.signDay ?: 1) - 1
                signAdapter.selectPos = position
                signAdapter.setNewData(it.sevenDaySignVos)
                // An index outside sevenDaySignVos throws, which the catch below logs.
                val day = it.sevenDaySignVos?.get(position)
                // The double-sign button is enabled and pulsing only when today's entry has
                // haveDouble 0. Otherwise it shows the signed image, is disabled and has its
                // animation cancelled.
                val canDoubleSign = day?.haveDouble == 0

                if (canDoubleSign) {
                    binding.ivDoubleSign.setImageResource(R.mipmap.ic_task_double_gold)
                    binding.ivDoubleSign.isEnabled = true
                    binding.ivDoubleSign.scale()
                } else {
                    binding.ivDoubleSign.setImageResource(R.mipmap.ic_signd)
                    binding.ivDoubleSign.isEnabled = false
                    binding.ivDoubleSign.animation?.cancel()
                }

                // Jar image by balance: null or ≤1000 → jar1, 1001–5000 → jar2, above 5000 → jar3.
                // Example: 1000 → jar1 and 1001 → jar2.
                val gold = it.goldBean ?: 0
                val src = when {
                    gold <= 1000 -> R.mipmap.ic_task_gold_jar1
                    gold in 1001..5000 -> R.mipmap.ic_task_gold_jar2
                    else -> R.mipmap.ic_task_gold_jar3
                }
                binding.ivGold.setImageResource(src)
            }
        } catch (e: Exception) {
            LogUtils.e("金币账户数据展示异常:$e")
        }
    }

    private fun goldAccountFailed() {
        bindGoldAccount(
            getCacheData(
                "task_gold_account",
                GoldBeanAccountBean::class.java
            )
        )
    }

    private fun resetTaskList(taskData: TaskListDataBean?) {
        saveCacheData("task_list", taskData)
        bindTaskList(taskData)
    }

    /**
     * Adds a tab only for each non-empty group, in the order new-user, daily, channel, with
     * SubTaskFragment codes 0, 2 and 1. Example: only dayTask present gives one tab. A null
     * taskData gives no tabs.
     */
    private fun bindTaskList(taskData: TaskListDataBean?) {
        val titleList = mutableListOf<String>()
        val fragmentList = mutableListOf<Fragment>()
        val freshmanTask = taskData?.newUserTask
        val sameTask = taskData?.dayTask
        val vipTask = taskData?.channelTask
        if (!CollectionUtils.isEmpty(freshmanTask)) {
            titleList.add("新手赚金币")
            fragmentList.add(SubTaskFragment(freshmanTask, 0, mActivity as MainActivity))
        }
        if (!CollectionUtils.isEmpty(sameTask)) {
            titleList.add("日常赚金币")
            fragmentList.add(SubTaskFragment(sameTask, 2, mActivity as MainActivity))
        }
        if (!CollectionUtils.isEmpty(vipTask)) {
            titleList.add("权益赚金币")
            fragmentList.add(SubTaskFragment(vipTask, 1, mActivity as MainActivity))
        }
        // A new adapter is built on each bind and returns the fragments created above by position.
        val adapter = object :
            FragmentStateAdapter(this@TaskFragment) {
            override fun getItemCount(): Int {
                return titleList.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }
        }
        taskTabAdapter.setNewData(titleList)
        binding.vp2Task.adapter = adapter
        // Keeps every page attached, which the height callback's index lookup relies on.
        // ViewPager2 rejects 0, so an empty tab list still gets 1.
        binding.vp2Task.offscreenPageLimit = titleList.size.coerceAtLeast(1)
    }

    private fun taskListFailed() {
        bindTaskList(getCacheData("task_list", TaskListDataBean::class.java))
    }

    /**
     * Any exception from AppDialogUtils is dropped without logging.
     */
    fun showOperateDialog(key: String, popup: AppDialogBean?) {
        try {
            AppDialogUtils.setDialogBean(mActivity, key, popup)
        } catch (e: Exception) {
        }
    }

    /**
     * Only page 1 is cached, and null is stored as an empty list.
     */
    private fun resetGuestGoods(beanList: List<GoodsDataBean>?) {
        if (pageIndex == 1) saveCacheData(
            "task_guest_list",
            beanList ?: ArrayList<GoodsDataBean>()
        )
        bindGuestGoods(beanList)
    }

    private fun bindGuestGoods(beanList: List<GoodsDataBean>?) {
        // Page 1 replaces the list, and later pages append. A null or empty page ends load-more
        // with no more data.
        val isRefresh = pageIndex == 1
        try {
            if (isRefresh) recommendAdapter?.setNewData(beanList)
            else recommendAdapter?.addData(beanList ?: ArrayList<GoodsDataBean>())
            if (CollectionUtils.isEmpty(beanList)) binding.refreshLayout.finishLoadMoreWithNoMoreData() else binding.refreshLayout.finishLoadMore()
        } catch (e: Exception) {
            LogUtils.e("猜你喜欢商品列表数据展示异常")
        }
    }

    /**
     * With isRefresh set, the cached first page is bound. Otherwise load-more is marked failed and
     * the page counter steps back. Example: page 3 fails → pageIndex returns to 2, so the next
     * pull asks for 3 again.
     */
    private fun guestGoodsFailed(isRefresh: Boolean) {
        if (isRefresh) bindGuestGoods(
            getCacheListData(
                "task_guest_list",
                GoodsDataBean::class.java
            )
        ) else {
            binding.refreshLayout.finishLoadMore(false)
            pageIndex--
        }
    }

    private fun resetPacketList(data: List<TaskPacketDataBean.DataBean>?) {
        saveCacheData("task_pocket_list", data)
        bindPocketListData(data)
    }

    /**
     * An empty or null list hides the whole red-packet section instead of showing an empty list.
     */
    private fun bindPocketListData(data: List<TaskPacketDataBean.DataBean>?) {
        try {
            if (CollectionUtils.isNotEmpty(data)) {
                binding.layoutRedPack.visibility = View.VISIBLE
                packAdapter?.setNewData(data)
            } else {
                binding.layoutRedPack.visibility = View.GONE
            }

        } catch (e: Exception) {
            LogUtils.e("红包列表数据展示异常")
        }
    }

    private fun packetListFailed() {
        bindPocketListData(
            getCacheListData(
                "task_pocket_list",
                TaskPacketDataBean.DataBean::class.java
            )
        )
    }

    /**
     * Guide steps kept in ConfigUtils: 0 highlights the gold count, 1 the red-packet section, 2
     * the first task row, and 3 means done. The close button jumps straight to 3 and requests the
     * operate dialog.
     */
    private fun showNewUserGuildView(
        targetView: View?,
        @DrawableRes
        ivContentSource: Int,
        @DrawableRes
        ivButtonSource: Int,
        showClose: Boolean
    ) {
        try {
            // The previous guide is hidden before the next one replaces it.
            guideView?.hide()
            val ivContent = getImageView(ivContentSource)
            val ivButton = getImageView(ivButtonSource)
            val btnClose = getImageView(R.mipmap.icon_btn_close)
            guideView = GuideView.Builder.newInstance(mContext)
                .setTargetView(targetView)
                .setTextGuideView(ivContent)
                .setCustomGuideView(ivButton)
                .setCancelView(if (showClose) btnClose else null)
                .setOffset(0, 0)
                .setDirction(GuideView.Direction.BOTTOM)
                .setShape(GuideView.MyShape.RECTANGULAR)
                .setRadius(DeviceUtils.dpToPx(mContext, 8f))
                .setContain(true)
                .setBgColor(ContextCompat.getColor(mActivity, R.color.color_B3000000))
                .setOnCancelClickListener {
                    ConfigUtils.setHaveShowTaskGuide(mContext, 3)
                    guideView?.hide()
                    getDialog()
                }
                .setOnBtnClickListener {
                    if (AntiShakeUtils.isInvalidClick(ivButton)) {
                        return@setOnBtnClickListener
                    }
                    val guide = ConfigUtils.haveShowTaskGuide(mContext)
                    LogUtils.e("guide:$guide")
                    when (guide) {
                        0 -> {
                            // Step 0: scroll to 50dp above the red-packet section. Once scrolling
                            // reaches that point, the second guide is shown, and the stored step
                            // becomes 1.
                            val targetY = binding.layoutRedPack.top - 50.getDp()
                            binding.observableScrollView.smoothScrollTo(
                                0,
                                targetY
                            )
                            binding.observableScrollView.setOnScrollChangeListener(
                                NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                                    if (guide < 3 && scrollY >= targetY)
                                        showNewUserGuildView(
                                            binding.layoutRedPack,
                                            R.mipmap.icon_task_guide_2,
                                            R.mipmap.ic_know_2,
                                            true
                                        )
                                })
                            ConfigUtils.setHaveShowTaskGuide(mContext, 1)
                        }
                        1 -> {
                            // Step 1: scroll to 50dp above the task tabs. Once reached, the first
                            // task row of the first page is highlighted, and the stored step
                            // becomes 2.
                            val targetY = binding.rvTaskTitle.top - 50.getDp()
                            binding.observableScrollView.smoothScrollTo(
                                0,
                                targetY
                            )
                            binding.observableScrollView.setOnScrollChangeListener(
                                NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                                    if (guide < 3 && scrollY >= targetY) {
                                        try {
                                            // Path: pager's inner RecyclerView → first page → its
                                            // first group → second child, taken as the task
                                            // RecyclerView. Any mismatch is caught and printed.
                                            val firstTaskPage = (binding.vp2Task[0] as RecyclerView)[0] as ViewGroup
                                            val taskList = (firstTaskPage[0] as ViewGroup)[1] as RecyclerView
                                            showNewUserGuildView(
                                                taskList[0],
                                                R.mipmap.icon_task_guide_3,
                                                R.mipmap.icon_btn_task_guide,
                                                false
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                })
                            ConfigUtils.setHaveShowTaskGuide(mContext, 2)
                        }
                        // Step 2: ends the guide, requests the operate dialog, stores 3, and
                        // replaces the scroll listener with an empty one so no further guide
                        // appears.
                        2 -> {
                            guideView?.hide()
                            getDialog()
                            ConfigUtils.setHaveShowTaskGuide(mContext, 3)
                            binding.observableScrollView.setOnScrollChangeListener(
                                NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> })
                        }
                        else -> {
                            guideView?.hide()
                        }
                    }
                }
                .build()
            // Built even when hidden, so guideView always points to the latest guide for stopLoad
            // to hide.
            if (isVisible) guideView?.show() else guideView?.hide()
        } catch (e: Exception) {
            LogUtils.e("显示新人引导异常")
        }
    }

    /**
     * Hides any open guide whenever the lazy-load base stops this page.
     */
    override fun stopLoad() {
        super.stopLoad()
        guideView?.hide()
    }

    /**
     * Skipped while the guide has not moved past step 0. Otherwise sends the cached popup's sort,
     * version, time and user level, defaulting to 0 or "" when there is no cache.
     */
    private fun getDialog() {
        if (ConfigUtils.haveShowTaskGuide(mContext) == 0) return
        val cacheData: PopupNewVo? = getCacheData("cash_dialog", PopupNewVo::class.java)
        mPresenter.requestOperateDialog(
            cacheData?.positionSort ?: 0,
            cacheData?.version ?: "",
            cacheData?.popupTime ?: "",
            cacheData?.popupUserLevel ?: 0
        )
    }

    /**
     * Wrap-content image view for the guide. RelativeLayout params are used because GuideView
     * places these views.
     */
    private fun getImageView(@DrawableRes ivContentSource: Int): ImageView {
        return ImageView(mContext).apply {
            setImageResource(ivContentSource)
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )

        }
    }

    /**
     * Posted so the view has its laid-out width. It is measured at that exact width with unbounded
     * height, and the pager's current height is then animated to the measured height.
     */
    private fun updatePagerHeightForChild(pager: ViewPager2, view: View?) {
        view ?: return

        view.post {
            val wMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            val hMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(wMeasureSpec, hMeasureSpec)

            performAnim2(
                pager.layoutParams.height,
                view.measuredHeight,
                pager
            )
        }
    }

    /**
     * Animates any view's height from start to end over 500ms, setting layoutParams.height and
     * requesting layout on each frame. Both the pager and the red-packet list use it.
     */
    private fun performAnim2(startHeight: Int, endHeight: Int, vp2Task: View?) {
        val anim = ValueAnimator.ofInt(startHeight, endHeight)
        anim.addUpdateListener {
            val height = it.animatedValue as Int
            vp2Task?.layoutParams?.height = height
            vp2Task?.requestLayout()
        }
        anim.duration = 500
        anim.start()
    }

}
