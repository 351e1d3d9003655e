package com.zendelia.funlife.ui.activity.goods

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.bumptech.glide.Glide
import com.ethanhua.skeleton.SkeletonScreen
import com.google.gson.Gson
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.FirstOrderBagDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.RebatePackDataBean
import com.zendelia.funlife.bean.TaskConfigDataBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.user.FindOrderActivity
import com.zendelia.funlife.ui.activity.user.MyEarningsActivity
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity
import com.zendelia.funlife.ui.contract.GoodsDetailContract
import com.zendelia.funlife.ui.presenter.GoodsDetailPresenter
import com.zendelia.funlife.ui.widget.dialog.FindNoOrderDialog
import com.zendelia.funlife.ui.widget.dialog.FirstOrderBagDialog
import com.zendelia.funlife.ui.widget.dialog.RedPacketDialog
import com.zendelia.funlife.utils.ActivityUtil
import com.zendelia.funlife.utils.DoTaskUtils
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ToastUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GoodsDetailActivity : BaseMvpActivity<GoodsDetailContract.GoodsDetailView, GoodsDetailPresenter>(),
        GoodsDetailContract.GoodsDetailView, View.OnClickListener {

    private val tag = ""

    private var skeletonScreen: SkeletonScreen? = null
    private var findNoOrderDialog: FindNoOrderDialog? = null
    private var redPacketDialog: RedPacketDialog? = null

    private var goodsBean: GoodsDataBean? = null
    private var goodsSouse: String? = null

    //页面数据是否加载完成
    private var isDetailShow = false
    private var isSimilarShow = false

    private var downTimer: CountDownTimer? = null

    private var isFindOrder = false
    private var hasFindOrder = false
    private var isBackFromAliOrKepler = false
    private var orderNo: String? = null

    private var disposable: Disposable? = null

    //预约
    private var reservation: Boolean = false
    private var autoAppoint = false


    private fun findOrder() {
        // Guard so a second tap cannot start another timer while a check is running; onFinish
        // clears it again when nothing was found.
        if (!isFindOrder) {
            isFindOrder = true
            getBinding().tvFindOrder.text = "正在确认订单... （20s）"
            getBinding().ivFindOrder.visibility = View.GONE
            // Counts down 20 s in 1 s ticks and asks for the red packet when the whole seconds
            // left is a multiple of 5, e.g. at 15, 10 and 5.
            downTimer = object : CountDownTimer(20000, 1000) {

                override fun onTick(l: Long) {
                    val num = (l / 1000).toString()
                    getBinding().tvFindOrder.text = String.format("正在确认订单... （%ss）", num)
                    LogUtils.e(tag, "l/1000 ==" + l / 1000)
                    LogUtils.e(tag, "l/1000 % 5 ==" + (l / 1000) % 5)
                    if ((l / 1000) % 5 == 0L) {
                        if (!hasFindOrder) {
                            mPresenter?.checkRedPocketByUserId()
                            // Marks that a check has run, so showFindOrderButton may now reveal
                            // the button.
                            isBackFromAliOrKepler = true
                        }
                    }
                }

                override fun onFinish() {
                    // Once showRedPocket has set hasFindOrder, the timer end leaves the UI alone
                    // and shows no "not found" dialog.
                    if (!hasFindOrder) {
                        getBinding().tvFindOrder.setText(R.string.str_find_order)
                        getBinding().ivFindOrder.visibility = View.VISIBLE
                        // Reset so "once again" in the tips dialog can call findOrder and start a
                        // fresh countdown.
                        isFindOrder = false
                        showFindOrderTipsDialog()
                    }
                }
            }
            downTimer!!.start()
        }
    }

    private fun showFindOrderTipsDialog() {
        // A new dialog is built on each timeout; its buttons require login before retrying or
        // opening FindOrderActivity.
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

    override fun showFindOrderButton() {
        // The button only appears after at least one poll has run and no order has been found yet.
        if (isBackFromAliOrKepler) {
            if (!hasFindOrder) {
                getBinding().btnFindOrder.visibility = View.VISIBLE
                BaseApplication.getInstance().setOpenAliOrKepler(false)
            }
        }
    }

    override fun showRedPocket(packData: RebatePackDataBean?) {
        try {
            packData?.apply {
                // Spike goods details are fetched again when an order is found.
                if (isSpikeGoods()) {
                    getGoodsDetail()
                }
                orderNo = packData.orderId
                // Setting this stops further polls from onTick and keeps onFinish from resetting
                // the UI.
                hasFindOrder = true
                getBinding().btnFindOrder.visibility = View.GONE
                findNoOrderDialog?.cancel()
                downTimer?.cancel()
                // Any earlier packet dialog is closed before it is replaced, so at most one is
                // kept.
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
                    // Shown only while the activity is alive and this dialog is not already
                    // visible.
                    if (redPacketDialog != null && !redPacketDialog!!.isShowing) {
                        redPacketDialog?.showRedPack(normalAmount, zunJueAmount, isZero)
                        BaseApplication.getInstance().setOpenAliOrKepler(false)
                    }
                }
                // First-order bag and float bag are only requested for logged-in users.
                if (isLogged()) {
                    checkFirstOrderBag()
                    mPresenter?.requestFloatBag()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun checkFirstOrderBag() {
        try {
            val requestService = RequestAgent.getRetrofit()
            val first = requestService.create(UrlPath.HomePage::class.java)
            first.firstOrderBag.enqueue(object : Callback<FirstOrderBagDataBean> {
                override fun onResponse(call: Call<FirstOrderBagDataBean>, response: Response<FirstOrderBagDataBean>) {
                    val bean = response.body()
                    // The dialog opens only for code 0 with data present.
                    if (bean != null && bean.code == 0 && bean.data!=null) {
                        FirstOrderBagDialog(this@GoodsDetailActivity, bean.data, null).show()
                    }
                }

                // Network failure is ignored; no dialog is shown.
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

    override fun startTask(dataBean: TaskConfigDataBean.DataBean?) {
        try {
            dataBean?.apply {
                if (visitTime > 0) {
                    getBinding().tvTaskTime.visibility = View.VISIBLE
                    // interval emits 0,1,2… and take(visitTime + 1) with visitTime - n counts down
                    // to 0; e.g. visitTime 3 shows 3s, 2s, 1s, 0s and then completes.
                    disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take((visitTime + 1).toLong())
                        .map { aLong ->
                            visitTime - aLong
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ aLong ->
                            getBinding().tvTaskTime.text = String.format("%ss", aLong)
                        }, { throwable -> startTaskLambda17(throwable) })
                        {
                            // Runs on completion only, after 0s, to hide the counter and report
                            // task 107 with recordId.
                            getBinding().tvTaskTime.visibility = View.GONE
                            DoTaskUtils.requestCheckTask(this@GoodsDetailActivity, 107, null, recordId)
                        }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun showDetailData(detailData: GoodsDataBean?) {
        // A null result only shows a failure toast and leaves the page unchanged.
        detailData?.apply {
            goodsBean = detailData
            initGoodsData()
        } ?: ToastUtils.shortToast("请求失败")
    }

    /**
     * 商品信息
     */
    private fun initGoodsData() {
        try {
            goodsSouse = goodsBean?.goodsSource.toString() + ""
            if (goodsBean != null && !StringUtils.isEmpty(goodsBean?.goodsTitle)) {
                //轮播图
                setBannerShow(if (goodsBean?.banners == null) ArrayList() else goodsBean!!.banners)

                //商标图标
                val logoStr = if (goodsBean != null && goodsBean!!.activityFlag == 0) "" else "      "
                // When activityFlag is not 0, leading spaces go before the title and
                // ivShopLogoName is shown; with 0 the title has no prefix and the image is hidden.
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

                initScrollView()
            }
        } catch (e: Exception) {
            LogUtils.e("商品详情展示异常：" + e.message)
        }

        // Set even when drawing failed or the title was empty, so the skeleton can still be
        // hidden.
        isDetailShow = true
        hideSkeleton()

        // autoAppoint is cleared first so the reservation runs once, even if details are loaded
        // again later.
        if (reservation && autoAppoint) {
            autoAppoint = false
            reservation()
        }
    }

    private fun isSpikeGoods(): Boolean {
        // Spike pricing needs activityFlag 2 and a non-null activity; flag 1 is checked before
        // this as the free price.
        return goodsBean != null && goodsBean!!.activityFlag == 2 && goodsBean!!.activity != null
    }

    private fun hideSkeleton() {
        // Skeleton and loading window close only after both detail and similar data have arrived.
        if (isDetailShow && isSimilarShow) {
            skeletonScreen?.hide()
            loadingWindow?.cancel()
        }
    }

}
