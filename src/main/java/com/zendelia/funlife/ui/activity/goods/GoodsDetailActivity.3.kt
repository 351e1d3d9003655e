package com.zendelia.funlife.ui.activity.goods

import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.PddAuthBean
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity
import com.zendelia.funlife.ui.contract.GoodsDetailContract
import com.zendelia.funlife.ui.presenter.GoodsDetailPresenter
import com.zendelia.funlife.ui.widget.dialog.AuthPddDialog
import com.zendelia.funlife.ui.widget.dialog.DetailJumpDialog
import com.zendelia.funlife.ui.widget.dialog.FreeGoodsTipsDialog
import com.zendelia.funlife.ui.widget.dialog.TipsDialog
import com.zendelia.funlife.ui.widget.dialog.VipTipsDialog
import com.zendelia.funlife.ui.widget.dialog.spike.PanicBuyingDialog
import com.zendelia.funlife.utils.DoTaskUtils
import com.zendelia.funlife.utils.PddUtils
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.alibc.AlibcFlagshipUtils
import com.zendelia.funlife.utils.jdsdk.KeplerUtils

class GoodsDetailActivity : BaseMvpActivity<GoodsDetailContract.GoodsDetailView, GoodsDetailPresenter>(), GoodsDetailContract.GoodsDetailView, View.OnClickListener {

    private var goodsSign:String? = null
    private var shopType:Int = 1
    private var goodsBean: GoodsDataBean? = null
    private var currentRate = 0//当前比率

    private var spikingDialog: PanicBuyingDialog? = null
    private var tipsDialog: TipsDialog? = null
    private var jumpDialog: DetailJumpDialog? = null
    private var freeGoodsTipsDialog: FreeGoodsTipsDialog? = null

    private var reservation = false//秒杀商品是否已预约

    private fun showComment() {
        if(shouldLoginFirst()){
            return
        }

        // Only sources 0 and 1 have a comment URL. Other sources do nothing.
        when(goodsBean?.goodsSource){
            0,1 -> AlibcFlagshipUtils.getInstance().openAlibcByUrl(this, goodsBean?.h5TaobaoCommentUrl)
        }
    }

    private fun btnBuyClick() {
        if(shouldLoginFirst()){
            return
        }

        goodsBean?.let {
            // Flag 1 is a free item, gated on VIP, and flag 2 is a spike item.
            when(it.activityFlag){
                //免费商品则弹窗提示
                1-> mPresenter?.checkVip { isVip ->
                    if(isVip){
                        mPresenter?.requestOrderStatus(goodsBean?.itemId ?: 0L)
                    }else{
                        VipTipsDialog("zero").show(supportFragmentManager,"")
                    }
                }
                2->bugSpikeGoods()//秒杀商品
                else->openAppToBuyGoods()//不是免费商品/秒杀商品则流程正常
            }

        }
    }

    override fun showFreeGoodsTips(message:String?) {
        // Any earlier dialog is cancelled before it is replaced, so only one shows at a time.
        freeGoodsTipsDialog?.cancel()
        freeGoodsTipsDialog = FreeGoodsTipsDialog(mContext,message?:"")
        freeGoodsTipsDialog?.setOnBackClickListener(object : FreeGoodsTipsDialog.OnBackClickListener {
            override fun onceAgainClick() {
                finish()
            }
        })

        freeGoodsTipsDialog?.show()
    }

    private fun bugSpikeGoods() {

        try {
            goodsBean?.let {
                if(it.activity == null){
                    return
                }

                val status = goodsBean?.activity?.status

                // Status 1 books a reminder, 2 means already booked, 3 starts the grab, and 5 buys
                // normally. Any other status does nothing.
                when(status) {
                    1 -> reservation()//预约秒杀
                    2 -> ToastUtils.shortToast("已预约秒杀，开抢前3分钟会提醒")
                    3 -> {
                        if(shouldUpgradeForSpike()){
                            showActivity(NonVipWebActivity::class.java)
                        }else{
                            // The dialog is built only once, so it keeps the currentRate from its
                            // first creation. Later rate changes do not reach it.
                            if (spikingDialog == null) {
                                spikingDialog = PanicBuyingDialog(currentRate, 0)
                            }
                            spikingDialog?.show(supportFragmentManager, "")
                            // With no activity id, 0 is sent.
                            mPresenter?.requestGrabToken(goodsBean?.activity?.id ?: 0)
                        }
                    }
                    5 -> openAppToBuyGoods()
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun reservation() {
        if(shouldUpgradeForSpike()) {
            showVipTipsDialog()
        }else{
            val activityBean = goodsBean?.activity
                    ?: return
            addScheduleReminder(goodsBean?.itemId.toString(), activityBean.id, activityBean.startTime, activityBean.endTime, getString(R.string.calender_notice),3, false)
        }
    }

    override fun openAppToBuyFreeGoods() {

        tipsDialog?.cancel()

        tipsDialog = TipsDialog(mContext, "温馨提示",
                "0元购商品为活动商品\n下单成功后取消则不再享有0元购资格",true)
        tipsDialog?.showBtnCancel(true)
        tipsDialog?.setOnCancelClickLister("我再想想") {
            tipsDialog?.cancel()
        }
        tipsDialog?.setOnContinueClickLister("继续购买") {
            openAppToBuyGoods()
            tipsDialog?.cancel()
        }

        tipsDialog?.show()
    }

    /**
     * The detail is reloaded before moving on to the purchase flow.
     */
    override fun spikeSucceed() {
        try {
            spikingDialog?.dismiss()
            getGoodsDetail()
            openAppToBuyGoods()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun openAppToBuyGoods() {
        try {
            spikingDialog?.dismiss()
            // VIP users get the VIP rebate price, and everyone else gets the normal one.
            val rebatePrice = if (isNotVip()) {
                goodsBean?.normalPrice?.rebatePrice
            } else {
                goodsBean?.vipPrice?.rebatePrice
            }

            jumpDialog = DetailJumpDialog(mContext, goodsBean?.goodsSource ?: 0, rebatePrice,isSpikeGoods())
            jumpDialog?.show()
            // The jump dialog is shown first, and the platform hand-off runs one second later.
            // Task 112 is requested after it for every source, even one that matches no branch.
            Handler().postDelayed({
                when(goodsBean?.goodsSource){
                    0,1 -> {
                        DoTaskUtils.requestStartTask(this@GoodsDetailActivity, 105, null,0)
                            mPresenter?.requestLinkUrl(goodsBean?.itemId
                                    ?: 0L, shopType,goodsBean?.activityFlag?: 0,false)
                    }
                    2 -> {
                        KeplerUtils.openAppByUrl(this@GoodsDetailActivity, goodsBean?.clickUrl) {
                            jumpDialog?.cancel()
                        }
                        // Set on every hand-off to an outside app, both here and in the PDD
                        // branches.
                        BaseApplication.getInstance().openAliOrKepler = true
                    }
                    3 -> {
                        PddUtils.openPddPage(this, goodsBean?.clickUrl, goodsBean?.pddMobileShortUrl)
                        BaseApplication.getInstance().openAliOrKepler = true
                    }
                }
                DoTaskUtils.requestStartTask(this@GoodsDetailActivity, 112, null,0)
            }, 1000)
        }catch (e:Exception){

        }
    }

    override fun pddAuth(response: PddAuthBean?) {
        // A non-empty mobileUrl means authorization comes first. The auth dialog opens the page
        // itself, so the method returns without using jumpDialog or the delayed jump.
        if (response != null && (response.mobileUrl?.length?:0) > 0) {
            val authPddDialog = AuthPddDialog() {
                BaseApplication.getInstance().openAliOrKepler = true
                PddUtils.openPddPage(mContext, response.schemaUrl, response.mobileUrl)
            }
            authPddDialog.show(supportFragmentManager,"")
            return
        }
        jumpDialog?.show()
        Handler().postDelayed({
            PddUtils.openPddPage(this@GoodsDetailActivity, goodsBean?.clickUrl, goodsBean?.pddMobileShortUrl)
            BaseApplication.getInstance().openAliOrKepler = true
        }, 500)
    }

    override fun jumpTaobao(data: String?,isShare:Boolean) {
        // Cancelled before any check, so the jump dialog closes even when the link is empty.
        jumpDialog?.cancel()
        if(TextUtils.isEmpty(data)){
            return
        }
        // "no" routes to member authorization instead of opening a link.
        if ("no" == data) {
            AlibcFlagshipUtils.getInstance().memberAuth(this, "goodsDetail")
        }else {
            if(isShare){
                GoodsShareTextActivity.start(goodsBean?.goodsSource,goodsBean?.itemId,goodsBean?.activity?.id,goodsBean?.activityFlag,goodsBean?.shopType,goodsSign)
            }else{
                // The trim removes spaces and every control character from both ends of the link.
                AlibcFlagshipUtils.getInstance().openAlibcByUrl(this, data?.trim { it <= ' ' })
                BaseApplication.getInstance().openAliOrKepler = true
            }
        }
    }
}
