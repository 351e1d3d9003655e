package com.zendelia.funlife.ui.activity.goods

import android.os.CountDownTimer
import android.view.View
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.seckill.SeckillBean
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.contract.GoodsDetailContract
import com.zendelia.funlife.ui.presenter.GoodsDetailPresenter
import com.zendelia.funlife.ui.widget.dialog.DetailJumpDialog
import com.zendelia.funlife.ui.widget.dialog.UpgradeVipDialog
import com.zendelia.funlife.ui.widget.dialog.VideoLoadingDialog2
import com.zendelia.funlife.ui.widget.dialog.spike.AppointmentSuccessfulDialog
import com.zendelia.funlife.ui.widget.dialog.spike.PanicBuyingDialog
import com.zendelia.funlife.ui.widget.dialog.spike.SpikeNoDialog
import com.zendelia.funlife.ui.widget.dialog.spike.SpikeUpSuccessfulRateDialog
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.DoTaskUtils
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ext.loadAd
import io.reactivex.disposables.Disposable
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 商品详情页面
 */
@Suppress("DEPRECATION")
class GoodsDetailActivity : BaseMvpActivity<GoodsDetailContract.GoodsDetailView, GoodsDetailPresenter>(), GoodsDetailContract.GoodsDetailView, View.OnClickListener {

    /**
     * 商品信息
     */
    private var goodsBean: GoodsDataBean? = null

    private var goodsSign: String? = null

    private var isNewJd: Boolean = false // 是否是新版京东

    private var isBackFromAliOrKepler = false
    private var bannerList: List<String>? = null
    private val tag = this.javaClass.simpleName
    private var shareAuthSuccess = false

    internal var noSpikeDialog: SpikeNoDialog? = null
    private var spikingDialog: PanicBuyingDialog? = null

    private var disposable: Disposable? = null
    private var disposable2: Disposable? = null

    private var downTimer: CountDownTimer? = null

    private var downTimer2: CountDownTimer? = null

    private var orderNo: String? = null
    internal var jumpDialog: DetailJumpDialog? = null
    var executorService: ScheduledExecutorService? = null

    private var adBean: AdvertCodeBean? = null

    private var skillId = 0 // 秒杀活动id

    private val videoLoading: VideoLoadingDialog2 by lazy {
        VideoLoadingDialog2.newInstance("观看广告头中")
    }

    @Subscribe
    fun getCode(event: MessageEvent) {
        when (event.mCode) {
            // 预约秒杀成功
            10040 -> {
                LogUtils.e("详情页预约成功${event.mData}")
                // A null itemId gives the string "null", which a real event id will not equal.
                if (event.mData == goodsBean?.itemId.toString()) {
                    // 详情页  预约成功
                    getGoodsDetail()
                    binding.tvBuySpike.text = "已预约秒杀"
                    binding.tvPriceSpike.visibility = View.GONE
                    skillId = goodsBean?.activity?.id ?: 0
                    // Throws ClassCastException if extraData is not a SeckillBean; only the first
                    // and third components are used.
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
            10032 -> {
                // adType is shared across instances and holds the id of the last requested video,
                // so only a completion event carrying that id raises the rate for this page's
                // skillId.
                if (adType == event.mData as Int) {
                    LogUtils.e("秒杀成功率视频看完")
                    mPresenter?.spikeUpRate(skillId)
                    preLoadAdVideo()
                }
            }
            10018, 10021, 10022 -> {
                if (event.mCode == 10018) {
                    ConfigUtils.setVipLevel(mContext, 2)
                    // A red pocket is requested only when an order number exists.
                    if (!StringUtils.isEmpty(orderNo)) {
                        mPresenter?.requestRedPocket(orderNo)
                    }
                    isBackFromAliOrKepler = false
                }
                // 升级VIP 成功或者登录成功
                LogUtils.e(tag, "UPGRADE_VIP_SUCCEED || LOGIN_SUCCEED")
                getGoodsDetail()
                // JD goods pass 0 instead of their itemId.
                mPresenter?.requestSimilarGoods(if (isGoodsFromJD()) 0 else goodsBean?.itemId, goodsBean?.goodsSource, goodsSign)
                // The upgrade button shows when a spike needs an upgrade, or when a logged-in user
                // below VIP level 2 views goods with activityFlag 0.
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
        // The id is the activity id offset by 112, e.g. skillId 5 gives 117; with no activity (0)
        // it equals the default 112.
        adType = skillId + 100 + 12
        // With no preloaded ad the video is loaded on demand; otherwise the preloaded one is shown
        // and the flag cleared, so the next tap loads again unless another preload finishes first.
        if (adBean == null || adBean?.isPreLoadAd == false) {
            // 预加载失败
            loadAd(this, adBean, adType, skillId.toString())
        } else {
            videoLoading.show()
            adBean?.adPreShow?.invoke()
            adBean?.isPreLoadAd = false
        }
    }

    override fun spikeVideo(response: AdvertCodeBean?) {
        adBean = response
        // A missing adId falls back to the provider id.
        if (adBean?.adId == null) {
            adBean?.adId = adBean?.advertisementProviderId
        }
        preLoadAdVideo()
    }

    private fun preLoadAdVideo() {
        adBean?.isPreLoadAd = true
        adBean?.adLoadState = {
            LogUtils.e("广告加载完成")
            if (!it) {
                // A failed preload clears the flag so spikeWatchVideo falls back to loading on
                // demand.
                adBean?.isPreLoadAd = false
            }
        }
        adBean?.adShow = {
            videoLoading.dismiss()
        }
        adType = skillId + 100 + 12
        loadAd(this, adBean, adType, skillId.toString())
    }

    override fun spikeVideoUpSuccess(response: SeckillBean?) {
        LogUtils.e("秒杀成功率提升")
        // A missing total rate is shown as 0.
        val spikeRate = response?.totalAppointRate ?: 0
        setSpikeRate(spikeRate)
        val dialog = SpikeUpSuccessfulRateDialog(spikeRate) {
            spikeWatchVideo()
        }
        dialog.setRate(response?.appointRate, spikeRate)
        dialog.show(supportFragmentManager, "")

        ClickRecordUtil.postSpikeEvent("detailAccelerate")
    }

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
        // The banner is started only when it has at least one image.
        if (bannerList != null && bannerList!!.size > 0) {
            binding.bannerImgs.start()
        }
    }

    override fun onStop() {
        super.onStop()
        if (jumpDialog != null) {
            jumpDialog!!.cancel()
        }
        // disposable is released on every stop; disposable2 only on destroy.
        disposable?.dispose()
        binding.tvTaskTime.visibility = View.GONE
    }

    override fun onDestroy() {
        // Resets the shared ad id so this page's value no longer matches later completion events.
        adType = 0
        EventBus.getDefault().unregister(this)
        cancelRefreshTime()
        binding.tvTimeDown.stop()
        binding.bannerImgs.stop()
        if (downTimer != null) {
            downTimer!!.cancel()
        }
        if (downTimer2 != null) {
            downTimer2!!.cancel()
        }
        if (spikingDialog != null) {
            spikingDialog!!.dismiss()
        }
        if (noSpikeDialog != null) {
            noSpikeDialog!!.dismiss()
        }
        val loadingWindow = loadingWindow
        loadingWindow?.cancel()
        disposable2?.dispose()
        super.onDestroy()
    }

    /**
     * 每秒刷新倒计时，倒计时结束后重新请求一次秒杀商品数据
     */
    private val mRefreshTimeRunnable = Runnable {
        // An exception escaping a scheduleAtFixedRate task cancels all later runs, so catching
        // here keeps the countdown ticking.
        try {
            val currentTimeMillis = System.currentTimeMillis()
            // With no end time the fallback 0 is always in the past, so the first tick refreshes
            // the goods data and stops the timer.
            val endTimeNew = goodsBean?.activity?.endTimeNew ?: 0L
            if (currentTimeMillis >= endTimeNew) {
                LogUtils.e("倒计时结束")
                getGoodsDetail()
                cancelRefreshTime()
            } else {
                // The task runs on the executor thread, so the view update is posted to the UI
                // thread.
                runOnUiThread {
                    binding.tvTimeDown.updateShow(endTimeNew - currentTimeMillis)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startRefreshTime() {
        if (executorService == null) {
            executorService = ScheduledThreadPoolExecutor(1)
        }
        if (null != executorService) {
            // Initial delay 0 makes the first tick run at once, then every 1000 ms.
            executorService!!.scheduleAtFixedRate(mRefreshTimeRunnable, 0, 1000, TimeUnit.MILLISECONDS)
        }
    }

    private fun cancelRefreshTime() {
        if (executorService != null && !executorService!!.isShutdown) {
            executorService?.shutdown()
            // A shut-down executor cannot be reused, so it is cleared and startRefreshTime builds
            // a new one.
            executorService = null
        }
    }


    private fun getGoodsDetail() {
        mPresenter?.requestGoodsDetail(goodsBean, shopType, isNewJd)
    }

    private var shopType: Int = 0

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

    companion object {
        var adType: Int = 112
    }

}
