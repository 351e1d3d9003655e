/*
 * Shows the sign-in reward popup, fills its texts from the account bean, and lets the user trade a
 * video ad for a doubled reward. onCreate wires the views, fills the first reward state and
 * schedules the feed ad. The continue button requests an ad code and starts the ad.
 * setDoubleGoldBean later switches the same views to the doubled state and, through canContinue,
 * makes the button close-only. Every exit goes through the overridden cancel, which also runs the
 * caller's callback. A type of 0 selects coin wording; any other type, or a null bean, selects
 * cash wording.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.GoldBeanAccountBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.advert.flowad.InfoFlowAdvertView
import com.zendelia.funlife.utils.ext.btnCountDown
import com.zendelia.funlife.utils.ext.isHuaWei
import com.zendelia.funlife.utils.ext.loadAd
import com.zendelia.funlife.utils.ext.preLoadInfoAd
import com.zendelia.funlife.utils.ext.showToast

class SignDialog(
    val mContext: AppCompatActivity,
    private val goldBeanData: GoldBeanAccountBean?, //金豆
    private val infoAd: InfoFlowAdvertView? = null, private val isHome: Boolean? = true, private val cancel: (() -> Unit)?
) : Dialog(mContext, R.style.wechat_dialog) {
    var flView: FrameLayout? = null
    private var tvGold: TextView? = null
    private var tvBean: TextView? = null
    private var tvSignDay: TextView? = null
    /**
     * Filled by the preload callback started from the continue button and read once in
     * setDoubleGoldBean; if it is still null at that point, no replacement ad is attached.
     */
    var infoAdDouble: InfoFlowAdvertView? = null
    private var btnContinue: TextView? = null
    private var btnClose: TextView? = null
    private var ivTop1: ImageView? = null
    private var ivTop2: ImageView? = null
    private var titleAdvert: LinearLayout? = null
    private var frameAdvert: FrameLayout? = null
    /**
     * Starts true; setDoubleGoldBean sets it false, so later continue clicks only cancel the
     * dialog.
     */
    private var canContinue = true//是否能继续看广告
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_dialog_sign)
        // Outside taps no longer cancel, but a back press still goes through cancel, so the
        // callback runs either way.
        setCanceledOnTouchOutside(false)
        // initView must run first so the view fields are set before initData writes to them and
        // before the ad is attached to flView.
        initView()
        initData()
        loadBannerAd()
    }

    //设置广告
    private fun loadBannerAd() {
        // The ad is skipped only when the device is a Huawei and BaseApplication.isCheck is true;
        // isHome true waits 200 ms, false or null waits 1000 ms.
        if (!isHuaWei(context) || !BaseApplication.isCheck) {
            Handler().postDelayed({
                infoAd?.addParentView(flView, mContext.lifecycle)
            }, if (isHome == true) 200 else 1000)
        }
    }

    private fun initView() {
        flView = findViewById(R.id.fl_flow_ad)
        tvGold = findViewById(R.id.tv_gold)
        tvBean = findViewById(R.id.tv_bean)
        tvSignDay = findViewById(R.id.tv_sign_day)
        btnContinue = findViewById(com.zendelia.funlife.tqkb.R.id.btn_continue)
        btnClose = findViewById(com.zendelia.funlife.tqkb.R.id.btn_close)
        ivTop1 = findViewById(R.id.iv_top_1)
        ivTop2 = findViewById(R.id.iv_top_2)
        titleAdvert = findViewById(R.id.title_advert)
        frameAdvert = findViewById(com.zendelia.funlife.tqkb.R.id.frame_ad)
        btnContinue?.setOnClickListener {
            // Taps rejected by AntiShakeUtils end here without sending any request.
            if (AntiShakeUtils.isInvalidClick(it)) return@setOnClickListener
            if (canContinue) {
                if (goldBeanData != null) {
                    // Requests the ad code for doubling; a failure or an empty body shows a toast
                    // and cancels the dialog.
                    RequestAgent.getRetrofit().create(UrlPath.EarnCash::class.java).getSignCode("")
                        .enqueue(object : MyCallBack<AdvertCodeBean>() {
                            override fun onSuccess(response: AdvertCodeBean?) {
                                //签到加倍
                                if (response != null) {
                                    // The first feed ad is hidden 5 s after the ad starts loading,
                                    // while a second feed ad is preloaded for the doubled state.
                                    Handler().postDelayed(
                                        { flView?.visibility = View.GONE }, 5000
                                    ) //免广告延迟隐藏
                                    preLoadInfoAd(mContext) { infoAdDouble = it }
                                    loadAd(mContext, response, 101, "")
                                } else {
                                    showToast("暂无法播放广告")
                                    cancel()
                                }
                            }

                            override fun onFail(code: Int, message: String?, errorData: String?) {
                                showToast(message)
                                cancel()
                            }
                        })


                } else {
                    // Without account data there is nothing to double, so the button just closes
                    // the dialog.
                    cancel()
                }
            } else {
                cancel()
            }
        }
        btnClose?.setOnClickListener {
            cancel()
        }
        // Outside the home screen the close button keeps the visibility set by the layout.
        if (isHome == true) {
            Handler().postDelayed({ btnClose?.visibility = View.VISIBLE }, 1000)
        }
    }


    private fun initData() {
        try {
            tvGold?.visibility = View.VISIBLE
            // goldBeanData is non-null inside this branch because a null bean gives a null type,
            // which is not 0; for example, cashRate 10000 and moneyRate 1 give 满10000金币可兑换1元现金.
            if (goldBeanData?.type == 0) {
                tvBean?.text = "+${goldBeanData.amount}"
                tvGold?.text =
                    String.format("满%s金币可兑换%s元现金", goldBeanData.cashRate, goldBeanData.moneyRate)
                tvSignDay?.let {
                    // Builds one spanned text: 再签到 in color_995511, the remaining days in
                    // color_FF3C14, then 天必得现金！ in color_995511.
                    SpanUtils.with(it).append("再签到")
                        .setForegroundColor(ContextCompat.getColor(it.context, R.color.color_995511))
                        .append(goldBeanData.remainSignDay.toString()).setForegroundColor(
                            ContextCompat.getColor(it.context, R.color.color_FF3C14)
                        ).append("天必得现金！").setForegroundColor(
                            ContextCompat.getColor(it.context, R.color.color_995511)
                        ).create()
                }
                btnContinue?.text = "看视频金币翻倍"
            } else {
                btnContinue?.text = "看视频现金翻倍"
                tvSignDay?.text = "恭喜获得现金奖励"
                // A null bean also lands here, and its amount prints as null.
                tvBean?.text = "¥${goldBeanData?.amount}"
                tvGold?.visibility = View.GONE
                findViewById<View>(R.id.tv_bi)?.visibility = View.GONE
            }
            // ivTop1 marks the first reward state; setDoubleGoldBean swaps it for ivTop2.
            ivTop1?.visibility = View.VISIBLE
            ivTop2?.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //金币翻倍
    fun setDoubleGoldBean(amount: String?) {
        try {
            // A null amount compares as null, not 0.0, so it takes the reward branch; a
            // non-numeric string throws, and the catch skips every later step, leaving canContinue
            // true.
            if (amount?.toDouble() != 0.0) {
                tvSignDay?.text = if (goldBeanData?.type == 0) "恭喜获得翻倍奖励" else "恭喜再获得现金奖励"
                // Coins drop the fraction and cash keeps it: amount 120.5 gives +120 for type 0
                // and ¥120.5 otherwise.
                tvBean?.text =
                    if (goldBeanData?.type == 0) "+${amount?.toDouble()?.toInt() ?: null}" else "¥${amount?.toDouble()}"
            } else {
                tvSignDay?.text = "抱歉，暂未获得奖励"
            }

            ivTop2?.setImageResource(if (goldBeanData?.type == 0) R.mipmap.icon_sign_top_1 else R.mipmap.ic_sign_cash)
            tvGold?.visibility = if (goldBeanData?.type == 0) View.VISIBLE else View.GONE
            findViewById<View>(R.id.tv_bi)?.visibility =
                if (goldBeanData?.type == 0) View.VISIBLE else View.GONE
            // With the close button hidden, the continue button and the back press are the
            // remaining ways to end the dialog.
            btnClose?.visibility = View.GONE
            ivTop1?.visibility = View.GONE
            ivTop2?.visibility = View.VISIBLE
            btnCountDown(btnContinue, "我知道啦", 2)
            // From here on, the continue button only cancels.
            canContinue = false
            // The local copy lets the delayed lambda use the non-null value even if the field
            // changes later.
            val infoAdDouble = infoAdDouble
            if (infoAdDouble != null) {
                // Clears the first feed ad; the preloaded one is attached a second later.
                flView?.removeAllViews()
                Handler().postDelayed({
                    flView?.visibility = View.VISIBLE
                    infoAdDouble.addParentView(flView, mContext.lifecycle)
                }, 1000)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs the dialog's own cancel first, then the optional callback; both buttons and the back
     * press reach here.
     */
    override fun cancel() {
        super.cancel()
        cancel?.invoke()
    }

}
