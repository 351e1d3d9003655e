package com.zendelia.funlife.ui.activity.goods

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.ui.contract.GoodsDetailContract
import com.zendelia.funlife.ui.presenter.GoodsDetailPresenter
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.StringUtils

class GoodsDetailActivity : BaseMvpActivity<GoodsDetailContract.GoodsDetailView, GoodsDetailPresenter>(),
    GoodsDetailContract.GoodsDetailView, View.OnClickListener {

    /**
     * 商品数据
     */
    private var goodsBean: GoodsDataBean? = null

    private var hasGetSpikeUsers = false

    private var skillId : Int = 0

    private var floatShare: LinearLayout? = null

    private var shareRebate = 0.0

    private var isFirstLoad = true

    /**
     * Each price mode shows its own price layout and buy control and hides the other two, so
     * switching modes leaves no stale views.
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
        // Only logged-in users at VIP level 2 get the VIP price breakdown; everyone else,
        // including logged-out users, gets the normal price.
        if (isLogged() && ConfigUtils.getVipLevel(mContext) == 2) {
            showPrices(goodsBean?.vipPrice)
        } else {
            showPrices(goodsBean?.normalPrice)
        }
    }

    private fun showPrices(priceBean : GoodsDataBean.PriceBean?) {
        if (null != priceBean && !TextUtils.isEmpty(priceBean.reducePrice) && priceBean.reducePrice.toDouble() > 0) {
            binding.btnShare.visibility = View.VISIBLE
            binding.btnBuy.visibility = View.VISIBLE
            binding.btnBuyWithNoquan.visibility = View.GONE
            binding.tvPriceReduce.visibility = View.VISIBLE
            binding.tvPriceReduce.text = String.format("¥%s", priceBean.reducePrice)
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

    private fun showShareFloat() {
        // the tip is shown again at most once every 7 days
        if (System.currentTimeMillis() / 1000 - ConfigUtils.getLongValue(mContext, "share_tips_time") <= 7 * 24 * 60 * 60) {
            return
        }
        // shareRebate is only set from a non-zero sharePrice in showPrices, so a negative rebate
        // still stops here.
        if (0 >= shareRebate) return
        // The share float is looked up once and reused on later calls.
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
                // Seconds, matching the division in the 7-day check above; closing the tip starts
                // that quiet window.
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
            // Only the exact string "0" counts as free; any other final price, such as "0.0" or
            // null, disables the free buy button.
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
                // A missing couponInfo is treated the same as a coupon amount of 0.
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
        // Set even when vipPrice is null, so the source and original price always show in free
        // mode.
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
        // Assigning flags replaces every existing paint flag with only anti-aliasing and
        // strike-through.
        binding.tvPriceTbjSpike.paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvPriceTbjSpike.text = String.format("%s ¥%s",goodsBean?.goodsSourceMsg, goodsBean?.originalPrice)
        // Logged-in users below VIP level 2 see the normal price; logged-out users see the VIP
        // price here, unlike setPriceInfo, where they get the normal price.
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
                    // The grab-user list is requested only when this is the first call of
                    // setPriceInfoSpike for this screen.
                    if (!hasGetSpikeUsers) {
                        mPresenter?.requestGrabUserList(goodsBean?.activity?.id ?: 0)
                    }
                    binding.layoutProgress.visibility = View.VISIBLE
                    binding.layoutTimeDown.visibility = View.GONE
                    binding.tvCountLimit.visibility = View.VISIBLE
                    binding.tvCountLimit.text = "已抢光"
                    binding.tvStartTime.visibility = View.GONE
                    binding.progressBar.progress = (goodsBean?.activity?.obtainCount ?: (0 / (goodsBean?.activity?.totalCount ?: 1))) * 100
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
                    // skillId only changes in the booked state; other statuses keep the previous
                    // value.
                    skillId = goodsBean?.activity?.id ?: 0
                    // The spike video code is requested at most once per activity, the first time
                    // status 2 is shown.
                    if (isFirstLoad) {
                        isFirstLoad = false
                        mPresenter?.getSpikeVideoCode()
                    }
                }
            }
        }
        // Set after every call, so any later refresh in status 4 skips the grab-user request made
        // below.
        hasGetSpikeUsers = true
    }
}
