package com.zendelia.funlife.ui.activity.goods

import android.os.CountDownTimer
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.goods.DetailRecomAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.FirstOrderBagDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.GrabUserListDataBean
import com.zendelia.funlife.bean.ToAppointed
import com.zendelia.funlife.ui.contract.GoodsDetailContract
import com.zendelia.funlife.ui.presenter.GoodsDetailPresenter
import com.zendelia.funlife.ui.widget.dialog.FirstOrderBagDialog2
import com.zendelia.funlife.ui.widget.dialog.spike.PanicBuyingDialog
import com.zendelia.funlife.ui.widget.dialog.spike.SpikeNoDialog
import com.zendelia.funlife.ui.widget.view.AdvView
import com.zendelia.funlife.ui.widget.view.ImageAdapter
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.DateUtil
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.PermissionHelper

class GoodsDetailActivity : BaseMvpActivity<GoodsDetailContract.GoodsDetailView?, GoodsDetailPresenter?>(),
    GoodsDetailContract.GoodsDetailView, View.OnClickListener {
    private var goodsBean: GoodsDataBean? = null
    private var bannerList: List<String>? = null
    private var detailList: MutableList<GoodsDataBean.DetailsBean?>? = null
    private var recomList: MutableList<GoodsDataBean?>? = null
    private var recomAdapter: DetailRecomAdapter? = null
    private var isSimilarShow = false
    private var isFold = false
    internal var noSpikeDialog: SpikeNoDialog? = null
    private var spikingDialog: PanicBuyingDialog? = null
    private var bagDialog: FirstOrderBagDialog2? = null
    private var floatBag: RelativeLayout? = null
    private var downTimer2: CountDownTimer? = null
    private var time: Long = 0
    private val tag = GoodsDetailActivity::class.java.simpleName + ""
    private fun setProcess() {
        Glide.with(mContext).load(goodsBean?.goodsSourceLogo).into(binding.ivOrderType)
        // If the goods are not JD or PDD, goodsSource 1 means Tmall and anything else falls back
        // to Taobao.
        binding.tvOrderType.text = if (isGoodsFromJD()) "京东下单" else if (isGoodsFromPDD()) "拼多多下单" else (if (goodsBean?.let {
                it.goodsSource == 1
            } == true) "天猫下单" else "淘宝下单")
        binding.tvRebateTime.text = if (isGoodsFromAli()) "10分钟内" else "输入订单号"
        binding.tvRebateResult.text =
            if (goodsBean?.let { it.activityFlag == 1 } == true) "全额\n返现" else "领取\n返现"
        if (goodsBean?.let { it.activityFlag == 0 } == true) {
            // Folding applies only when activityFlag is 0: the first visit sees the tutorial
            // expanded, then 1 is stored so every later visit starts folded. Other goods always
            // start expanded.
            isFold = 1 <= ConfigUtils.getIntValue(mContext, "details_visit_count")
            // Stores a flag rather than a running count, so the check above only distinguishes
            // "never visited" from "visited before".
            ConfigUtils.saveIntValue(mContext, "details_visit_count", 1)
        } else {
            isFold = false
        }
        setProcessFold()
        // The rule link is shown only for Ali-sourced goods. Otherwise its visibility is left as
        // the layout set it.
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

    private fun setProcessFold() {
        // Re-registered on every call. Each tap flips isFold and re-renders both the layout
        // visibility and the 展开/收起 label.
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

    private fun showDetailsImgs(detailsImgs: List<GoodsDataBean.DetailsBean?>?) {
        // Removes the previously added image views so repeated calls don't append duplicates.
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

    private fun setBannerShow(banners: List<String>?) {
        // Gated on the bean's own banners, but the list that gets displayed is the parameter.
        if ((goodsBean?.banners?.size ?: 0) > 0) {
            LogUtils.e("bannerImgs>>>>>$banners")
            bannerList = banners
            if (banners?.isNotEmpty() == true) {
                binding.bannerImgs
                    .setAdapter(ImageAdapter(this, banners))
                    .isAutoLoop(true).start()
                // The page counter is shown only when there is more than one banner.
                if (bannerList?.size ?: 0 > 1) {
                    binding.tvBannerCount.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initRecyclerView() {
        detailList = ArrayList()
        recomList = ArrayList()
        binding.rvRecommend.layoutManager = GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false)
        recomAdapter = DetailRecomAdapter(mContext, recomList)
        binding.rvRecommend.adapter = recomAdapter
    }

    override fun showSimilarGoods(similarGoods: List<GoodsDataBean?>?) {
        try {
            // The adapter keeps this same list instance from initRecyclerView, so contents are
            // replaced in place rather than the list being swapped.
            if (recomList == null) {
                recomList = java.util.ArrayList()
            }
            recomList?.clear()
            recomList?.addAll(similarGoods ?: ArrayList())
            recomAdapter?.setNewData(recomList)
        } catch (e: Exception) {
            LogUtils.e(tag, "数据展示异常")
        }
        // Set and the skeleton hidden even if showing the data threw, so the page never stays on
        // the skeleton.
        isSimilarShow = true
        hideSkeleton()
    }

    private fun recomAdapterListener() {
        if (recomAdapter == null) return
        recomAdapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, view, i ->
            if (AntiShakeUtils.isInvalidClick(view)) return@OnItemClickListener
            // The position indexes recomList, which is the list the adapter was given.
            mPresenter?.jumpToGoodsDetailActivity(recomList?.get(i))
        }
    }

    private var hasRefresh = false
    override fun showSpikeFailDialog(data: GrabUserListDataBean?) {
        try {
            spikingDialog?.dismiss()
            // While a fail dialog is held, later failures only dismiss the spiking dialog and
            // never stack a second fail dialog.
            if (noSpikeDialog != null) return
            // The fail dialog appears only when there are records to list. The spiking dialog
            // above is dismissed either way.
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
            // Reloading happens whether or not a dialog was shown.
            if (hasRefresh) {
                switchNetWork()
            }
        } catch (e: Exception) {
            LogUtils.e(tag, "秒杀失败弹窗异常" + e.message)
        }
    }

    override fun hideSpikingDialog() {
        spikingDialog?.dismiss()
    }

    override fun showBagFloat(bagBean: FirstOrderBagDataBean.DataBean?) {
        // Only status 0 shows the float. A null bean or any other status hides it.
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
        // Both values are in milliseconds. For example, 5,400,000 − 1,800,000 = 3,600,000 ms,
        // which shows as 3600 seconds. A negative result means the bag has expired, so no timer is
        // started and the text is left as it was.
        time = bagBean.expireTime - bagBean.nowTime
        LogUtils.e(tag, "time$time")
        if (time >= 0) {
            tvTimer?.text = DateUtil.getTimeWithHours(time / 1000)
            val mTimeTxt = tvTimer
            // Ticks once per second, starting from the full remaining time.
            downTimer2 = object : CountDownTimer(time, 1000L) {
                override fun onTick(l: Long) {
                    LogUtils.e(tag, "k$l")
                    mTimeTxt?.text = DateUtil.getTimeWithHours(l / 1000)
                    // Keeps time at the remaining milliseconds, so showBagDialog passes the
                    // current countdown to the dialog, not the starting value.
                    time = l
                }

                override fun onFinish() {}
            }
            downTimer2?.start()
        }
        floatBag?.findViewById<View>(R.id.layout_float)?.setOnClickListener { view ->
            if (AntiShakeUtils.isInvalidClick(view)) return@setOnClickListener
            showBagDialog()
        }
    }

    private fun showBagDialog() {
        // Closes any open dialog first, so repeated taps leave one dialog on screen.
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

}
