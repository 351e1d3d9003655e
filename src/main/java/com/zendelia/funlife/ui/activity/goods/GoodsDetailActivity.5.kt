package com.zendelia.funlife.ui.activity.goods

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.contract.GoodsDetailContract
import com.zendelia.funlife.ui.presenter.GoodsDetailPresenter
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.DeviceUtils
import com.zendelia.funlife.utils.ext.isVip

class GoodsDetailActivity : BaseMvpActivity<GoodsDetailContract.GoodsDetailView, GoodsDetailPresenter>(),
    GoodsDetailContract.GoodsDetailView, View.OnClickListener {

    private var goodsBean: GoodsDataBean? = null
    private var layoutQuan: LinearLayout? = null
    private var layoutRebateActive: LinearLayout? = null
    private var layoutRebateQuan: LinearLayout? = null
    private var layoutRebateWithNoQuan: LinearLayout? = null
    private var goodsSouse: String? = null

    /**
     * 设置价格信息
     */
    private fun setRebateInfo() {
        // rebatePrice is only assigned in the non-activity branch. A null goodsBean makes
        // activityFlag null, and null != 0, so it takes the activity branch.
        val rebatePrice: String?
        if (goodsBean?.activityFlag != 0) {
            //是商品活动
            //样式一
            if (layoutRebateActive == null) {
                // The stub root is cached so later calls reuse the same view instead of inflating
                // again.
                layoutRebateActive = binding.stubRebateActive.root
            }
            layoutRebateActive?.visibility = View.VISIBLE
            val ivActive = layoutRebateActive?.findViewById<ImageView>(R.id.iv_active)
            val tvTitlePay = layoutRebateActive?.findViewById<TextView>(R.id.tv_title_pay)
            val tvPayFirst = layoutRebateActive?.findViewById<TextView>(R.id.tv_pay_first)
            val tvTitleRebate = layoutRebateActive?.findViewById<TextView>(R.id.tv_title_rebate)
            val tvRebateFirst = layoutRebateActive?.findViewById<TextView>(R.id.tv_rebate_first)
            // This assigns the field. The coupon branch below declares a local layoutQuan that
            // shadows it.
            layoutQuan = layoutRebateActive?.findViewById(R.id.layout_quan)
            val tvQuan = layoutRebateActive?.findViewById<TextView>(R.id.tv_quan)
            val tvLimitQuan = layoutRebateActive?.findViewById<TextView>(R.id.tv_limit_quan)

            if (goodsBean?.couponInfo != null) {
                // An amount of 0 is treated the same as no coupon.
                if (goodsBean?.couponInfo?.amount != 0) {
                    layoutQuan?.visibility = View.VISIBLE
                    // An amount of 5 displays as "¥5".
                    tvQuan?.text = String.format("¥%s", goodsBean?.couponInfo?.amount)
                    tvLimitQuan?.text = goodsBean?.couponInfo?.couponExpireMsg
                } else {
                    layoutQuan?.visibility = View.GONE
                }
            } else {
                layoutQuan?.visibility = View.GONE
            }

            // Spike goods show only a rebate, with no pay-first price.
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
                    // Reached when logged out, at VIP level 2, or when normalPrice is missing, so
                    // logged-out users see the VIP rebate.
                    tvRebateFirst?.text = String.format("¥%s", goodsBean?.vipPrice?.rebatePrice)
                }

                // The upgrade button shows only for VIP-exclusive spike goods when the user is
                // logged in but not a VIP.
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
            rebatePrice = if (isNotVip()) {
                goodsBean?.normalPrice?.rebatePrice
            } else {
                goodsBean?.vipPrice?.rebatePrice
            }
            // As in the activity branch, a zero coupon amount counts as no coupon.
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
                // The listener is replaced on every call, so repeated setRebateInfo calls do not
                // stack clicks. The click is recorded before the login and tips checks.
                btnBuy?.setOnClickListener {
                    ClickRecordUtil.goodsDetailRecord(mContext,"collectCouponsShop",goodsSouse)
                    // The purchase goes ahead only when no login is required and no buy tips were
                    // shown.
                    if (!shouldLoginFirst() && !showShowBuyTips()) {
                        btnBuyClick()
                    }
                }
                if (isNotVip()) {
                    tvRebate?.visibility = View.GONE
                } else {
                    tvRebate?.visibility = View.VISIBLE
                }
                // Non-VIPs get the wider background with 20dp left and 22dp right padding. VIPs
                // get 11dp on both sides.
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
            }else if (!TextUtils.isEmpty(rebatePrice) && rebatePrice?.toDouble() ?: 0.0 > 0.0 && !isNotVip()) { //仅会员有返利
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
                // This branch already requires a member, so the eight-space prefix is always added
                // here.
                SpanUtils.with(tvRebate).append((if (isNotVip()) "" else "        ")+"下单最高返现 ").setFontSize(13, true).append("¥").setFontSize(16, true).setBold()
                    .append(rebatePrice ?: "") .setFontSize(16, true).setBold()
                    .create()
                binding.tvVip.visibility = View.VISIBLE
            }
            // Applies whether or not a coupon layout was shown. Members never see the button from
            // this check.
            if ((isNotVip() && !TextUtils.isEmpty(rebatePrice) && rebatePrice?.toDouble() ?: 0.0 > 0.0)) {
                binding.btnOpenVip.visibility = View.VISIBLE
            } else {
                binding.btnOpenVip.visibility = View.GONE
            }

        }
        binding.tvOpenVip.text =
            if (isSpikeGoods()) "现在升级会员 享专属商品秒杀" else "现在升级会员 最高可返现  ¥${goodsBean?.vipPrice?.rebatePrice}"
    }

    /**
     * 秒杀且是会员专享
     */
    private fun shouldUpgradeForSpike(): Boolean {
        // This requires an activity whose isVipExclusive equals 1. A missing bean or activity
        // yields false.
        val needLevel =
            goodsBean != null && goodsBean!!.activity != null && goodsBean!!.activity!!.isVipExclusive == 1
        return needLevel && isLogged() && !isVip()
    }
}
