package com.zendelia.funlife.ui.activity.goods

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.contract.GoodsDetailContract
import com.zendelia.funlife.ui.presenter.GoodsDetailPresenter
import com.zendelia.funlife.ui.widget.dialog.BuyTipsDialog
import com.zendelia.funlife.ui.widget.dialog.DetailJumpDialog2
import com.zendelia.funlife.ui.widget.dialog.spike.SpikeUpSuccessfulRateDialog
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.PddUtils
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.alibc.AlibcFlagshipUtils
import com.zendelia.funlife.utils.jdsdk.KeplerUtils
import com.youth.banner.listener.OnPageChangeListener

class GoodsDetailActivity : BaseMvpActivity<GoodsDetailContract.GoodsDetailView, GoodsDetailPresenter>()
    , GoodsDetailContract.GoodsDetailView, View.OnClickListener {

    private var goodsBean: GoodsDataBean? = null
    private var buyTipsDialog: BuyTipsDialog? = null

    private var goodsSouse: String? = null

    private var shopType = 0
    private var currentRate = 0
    private var skillId = 0
    private var goodsSign: String? = null
    private var goodsFrom: Int? = null

    private var jumpDialog2: DetailJumpDialog2? = null

    /**
     * Maps a scroll fraction to header styling. Above 0.9 the header is treated as fully opaque,
     * so 0.5 gives a background alpha of 127 and 0.95 gives 255.
     */
    private fun setHeaderColor(percentage: Float) {
        binding.headerParent.background = ColorDrawable(
            getAlphaColor(if (percentage > 0.9f) 1.0f else percentage)
        )
        binding.tvTitle.setTextColor(getTitleAlphaColor(percentage))
        binding.tabLayout.alpha = (if (percentage > 0.9f) 1.0f else percentage) * 255
        binding.btnBack.imageAlpha = (( if (percentage > 0.9f) 1.0f else percentage) * 255).toInt()
        // The white back icon fades inversely to the dark one. At 0.3 its imageAlpha is 178, and
        // above 0.9 it is fully hidden.
        binding.btnBackWhite.imageAlpha = ((if (percentage > 0.9f) 0f else 1 - percentage) * 255).toInt()
        binding.btnBackWhite.alpha = (if (percentage > 0.4f) 0f else 0.4f) * 255
        // Tabs become invisible only at exactly 0, so any scroll above the top shows them.
        binding.tabLayout.visibility = if (percentage == 0f) View.INVISIBLE else View.VISIBLE
    }

    private var currentPercentage = 0f
    fun setTabLayoutColor(percentage: Float) {
        if (Math.abs(percentage - currentPercentage) >= 0) {
            // 遍历所有Tab并设置颜色
            for (i in 0 until binding.tabLayout.tabCount) {
                val tab = binding.tabLayout.getTabAt(i)
                if (tab?.customView == null) {
                    // Tabs without a custom view get one inflated here, so the text lookup below
                    // can find android.R.id.text1.
                    tab?.setCustomView(R.layout.custom_tab_layout_text)
                }
                val tabTextView = tab?.customView?.findViewById<TextView>(android.R.id.text1)
                // The selected tab gets the red tint and the others the grey one, both with the
                // same alpha derived from percentage.
                tabTextView?.setTextColor(if (tab?.isSelected == true) getTabSelectedAlphaColor(percentage) else getTabAlphaColor(percentage))
                binding.tabLayout.setSelectedTabIndicatorColor(getTabSelectedAlphaColor(percentage))
            }
            currentPercentage = percentage
        }
    }

    /**
     * Measures with UNSPECIFIED in both directions, so this returns the view's natural height. It
     * returns 0 when the view is null.
     */
    private fun getMeasureHeight(view: View?): Int {
        val specMode = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val specSize = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view?.measure(specMode, specSize)
        return view?.measuredHeight ?: 0
    }

    private fun getAlphaColor(alpha: Float): Int {
        // A fraction of 0.5 becomes alpha 127, because toInt truncates 127.5.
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

    private fun refreshListener() {
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            switchNetWork()
            // The refresh indicator is finished as soon as switchNetWork returns.
            binding.refreshLayout.finishRefresh() //拉刷新完成
        }
    }

    private var bannerList:List<String>? = null
    private fun bannerChangeListener(){
        binding.bannerImgs.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override  fun onPageSelected(position: Int) {
                // position is 0-based, so the first of five images reads "1/5".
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

    override fun onClick(v: View?) {
        // Clicks rejected by the anti-shake check are dropped before any branch runs.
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

            R.id.btn_back_home -> {
                showActivity(MainActivity::class.java)
                sendMessage(10002)
            }

            R.id.btn_share -> {
                shareGoods()
            }

            R.id.btn_buy -> {    //立即购买
                // The click is recorded before the login check, so it is logged even when login is
                // required.
                val defaultColumn: String = if (!isNotVip) "jazzPrice" else "commonPrice"
                ClickRecordUtil.goodsDetailRecord(mContext, defaultColumn, goodsSouse)
                if (shouldLoginFirst()) return
                // When this returns true, the buy proceeds only from the tips dialog's buy button.
                if (showShowBuyTips()) return
                btnBuyClick()
            }

            R.id.btn_buy_with_noquan -> {
                if (shouldLoginFirst()) return
                val defaultColumn: String =
                    if (!isNotVip) "jazzPrice" else "commonPrice"
                ClickRecordUtil.goodsDetailRecord(mContext, defaultColumn, goodsSouse)
                btnBuyClick()
            }
            R.id.btn_buy_free -> { //购买礼品
                // Unlisted or null goodsFrom values are recorded as type 0.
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

            R.id.tv_spike_success_rate -> {
                // The activity id is stored before the dialog opens. It is 0 when there is no
                // activity.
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
     * Returns true when the buy click is consumed here. That happens when the tips dialog is shown
     * or when either rebate price is missing. It returns false only when both prices exist and no
     * tip is due.
     */
    private fun showShowBuyTips(): Boolean {
        if ( goodsBean != null
            && goodsBean?.vipPrice != null
            && goodsBean?.normalPrice != null
            && !TextUtils.isEmpty(goodsBean?.normalPrice?.rebatePrice)
            && !TextUtils.isEmpty(goodsBean?.vipPrice?.rebatePrice)) {
            // The tip shows only to non-VIP users while the stored upgrade_tips_checked flag is 0.
            if (isNotVip && ConfigUtils.getIntValue(applicationContext,"upgrade_tips_checked") == 0) {
                buyTipsDialog = BuyTipsDialog(
                    this,
                    goodsBean?.normalPrice?.rebatePrice?.toDouble() ?: 0.0,
                    goodsBean?.vipPrice?.rebatePrice?.toDouble() ?: 0.0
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

        return true
    }

    private fun shareGoods() {
        if (goodsBean == null) return
        if (shouldLoginFirst()) return
        ClickRecordUtil.shareRecord("BUTTON", goodsBean?.goodsSource ?: 0)
        // Ali goods without a taobaoSpecialid fetch a share link through the presenter first. All
        // other goods open the share screen directly.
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

    private fun showShopDetail() {
        if (shouldLoginFirst()) return
        val goodBean = goodsBean ?: return
        // Nothing happens, not even the jump dialog, when shopInfo is absent.
        goodBean.shopInfo?.let {
            showCpsJumpDialog(goodBean.goodsSource)
            // The jump dialog is shown first and the platform page opens 1000 ms later. goodsBean
            // is read again when the delay ends, not captured now.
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
                },
                1000
            )
        }
    }

    private fun showCpsJumpDialog(source: Int) {
        // Any earlier jump dialog is dismissed so only one is held in jumpDialog2.
        jumpDialog2?.dismiss()
        jumpDialog2 = DetailJumpDialog2(source)
        jumpDialog2!!.show(supportFragmentManager, "")
    }

}
