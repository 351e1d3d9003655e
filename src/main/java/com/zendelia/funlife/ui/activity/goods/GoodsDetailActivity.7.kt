package com.zendelia.funlife.ui.activity.goods

import android.text.Html
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.ui.contract.GoodsDetailContract
import com.zendelia.funlife.ui.presenter.GoodsDetailPresenter
import com.zendelia.funlife.utils.DateUtil
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.StringUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.MessageFormat
import java.util.concurrent.TimeUnit

class GoodsDetailActivity : BaseMvpActivity<GoodsDetailContract.GoodsDetailView, GoodsDetailPresenter>(), GoodsDetailContract.GoodsDetailView, View.OnClickListener {

    var currentRate: Int = 0

    private var disposable2: Disposable? = null

    private var goodsBean: GoodsDataBean? = null

    private var hasRefresh: Boolean = false

    /**
     * 秒杀倒计时
     */
    private fun startTimeDown(down: Long) {
        var down2 = down
        LogUtils.e("秒杀倒计时---->${down2}")
        // down is in milliseconds. Anything under one second starts no countdown and leaves any
        // running one untouched.
        if (down2 < 1000) return
        down2 /= 1000
        val timeDown = down2
        if (disposable2 != null && !disposable2!!.isDisposed) {
            disposable2?.dispose()
        }
        // Restarting cancels any earlier countdown so two timers never write the same label.
        // interval emits 0,1,2,… and take(timeDown) maps them to timeDown down to 1. For example,
        // down = 5500 gives 5, then the label shows 5,4,3,2,1 and the stream completes.
        disposable2 = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(timeDown).map { aLong: Long -> timeDown - aLong }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ s2 ->
                binding.tvCountDownSpike.text = String.format("(%s)", DateUtil.getTimeWithHours(s2))
            }, {
            }, {
                // When the countdown completes, the activity is marked with status 3 and the page
                // switches to the ongoing spike layout.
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
        // This is an integer percentage, truncated. If totalCount is null, the divisor falls back
        // to 1. For example, obtainCount 3 of 100 gives 3, which the next step raises to 10.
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
        // The check passes whenever remainSec is positive. The refresh timer is cancelled first so
        // only one runs at a time.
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
        // A zero rate leaves currentRate and the previous text unchanged.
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

    private fun setVolume() {
        // A zero volume keeps the earlier labels. This check only applies when the bean is
        // present.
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
            // The score row is hidden only when all three grades are empty. If any one is present,
            // all three lines are filled.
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
            // The shop detail button appears only when a click URL is present.
            binding.btnShopDetail.visibility =
                if (!TextUtils.isEmpty(goodsBean?.getShopInfo()?.getClickUrl())) View.VISIBLE else View.GONE
        } else {
            binding.layoutShop.setVisibility(View.GONE)
        }
    }

    private fun setComment() {
        if (goodsBean?.getCommentInfo() != null) {
            binding.layoutComment.setVisibility(View.VISIBLE)
            val gson = Gson()
            LogUtils.e("宝贝评价" + gson.toJson(goodsBean?.getCommentInfo()))
            binding.tvTitleComment.text =
                MessageFormat.format("宝贝评价（{0}）", goodsBean?.getCommentInfo()?.totalCount)
            // Without a comment entry, the user avatar, name and text views keep whatever they
            // held before.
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

}
