/*
 * Connects the TopOn interstitial SDK to the base flow. loadTablePlaqueAd first lets the base
 * store the bean and record the request. It then builds an ATInterstitial for the bean's activity
 * and code seat number, passes each listener callback to the matching base hook, sets size extras
 * and starts loading. The load result comes back through the listener as adResponse, which may
 * call adPrepareShow here to show the ad. Base hooks log under the companion tag, while this class
 * logs under its own tag.
 */
package com.zendelia.funlife.utils.advert.tableplaque

import android.app.Activity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.blankj.utilcode.util.LogUtils
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.utils.DeviceUtils

class TopOnTablePlaqueAd : BaseTablePlaqueManager() {

    private var mInterstitialAd: ATInterstitial? = null
    private val tag = "TopOnTablePlaqueAd"

    override fun loadTablePlaqueAd(tablePlaqueBean: TablePlaqueBean) {
        super.loadTablePlaqueAd(tablePlaqueBean)
        // The ad object is created after super returns. showPreload can only reach adPrepareShow
        // after a successful load, and by then this field is set.
        mInterstitialAd = ATInterstitial(tablePlaqueBean.activity, tablePlaqueBean.codeSeat.codeSeatNum).apply {
            //添加监听
            setAdListener(object : ATInterstitialListener {
                override fun onInterstitialAdLoaded() {
                    LogUtils.e(tag, "onInterstitialAdLoaded")
                    adResponse(true)
                }

                override fun onInterstitialAdLoadFail(adError: AdError) {
                    LogUtils.e(tag, "onInterstitialAdLoadFail:${adError.fullErrorInfo}")
                    adResponse(false)
                }

                override fun onInterstitialAdClicked(atAdInfo: ATAdInfo) {
                    LogUtils.e(tag, "onInterstitialAdClicked")
                    // adClick records the click and then also runs the close callback.
                    adClick()
                }

                override fun onInterstitialAdShow(atAdInfo: ATAdInfo) {
                    LogUtils.e(tag, "onInterstitialAdShow")
                    // The ad info is copied first, so the code seat already holds the network
                    // placement, firm and ecpm when adShow records the show event.
                    setAdInfoData(tablePlaqueBean.codeSeat, atAdInfo)
                    adShow()
                }

                override fun onInterstitialAdClose(atAdInfo: ATAdInfo) {
                    LogUtils.e(tag, "onInterstitialAdClose")
                    adClose()
                }

                override fun onInterstitialAdVideoStart(atAdInfo: ATAdInfo) {
                    LogUtils.e(tag, "onInterstitialAdVideoStart")
                }

                override fun onInterstitialAdVideoEnd(atAdInfo: ATAdInfo) {
                    LogUtils.e(tag, "onInterstitialAdVideoEnd")
                }

                override fun onInterstitialAdVideoError(adError: AdError) {
                    LogUtils.e(tag, "onInterstitialAdVideoError:${adError.fullErrorInfo}")
                    // A video error goes through the same path as an ad that is not ready: a toast
                    // and showBlock(false).
                    adShowError()
                }
            })

            //设置局部参数，开始加载广告
            val localMap: MutableMap<String, Any> = LinkedHashMap()
            // The width and height are 310 and 465 dp, converted to pixels for the current
            // activity.
            localMap["key_width"] = DeviceUtils.dpToPx(
                tablePlaqueBean.activity,
                310f
            ) //单位px
            localMap["key_height"] = DeviceUtils.dpToPx(
                tablePlaqueBean.activity,
                465f
            ) //单位px
            setLocalExtra(localMap)
            // load returns at once, and the result arrives through onInterstitialAdLoaded or
            // onInterstitialAdLoadFail.
            load()
        }
    }

    override fun adPrepareShow(tablePlaqueBean: TablePlaqueBean, topActivity: Activity?) {
        super.adPrepareShow(tablePlaqueBean, topActivity)
        LogUtils.e(tag, "mInterstitialAd:$mInterstitialAd====isReady:${mInterstitialAd?.isAdReady}")
        // An error is reported only when an ad object exists but isAdReady is not true. A ready ad
        // shows on topActivity, or on the bean's activity when topActivity is null.
        if (mInterstitialAd != null && mInterstitialAd?.isAdReady != true) {
            //当前广告不可用
            adShowError()
        } else {
            //展示广告
            mInterstitialAd?.show(topActivity ?: tablePlaqueBean.activity)
        }
    }

    /**
     * Does nothing if either argument is null. Each show overwrites the sub code seat, sub
     * provider and cpm on the shared code seat object.
     */
    private fun setAdInfoData(codeSeat: AdvertCodeBean?, atAdInfo: ATAdInfo?) {
        codeSeat?:return
        atAdInfo?:return
        codeSeat.subCodeSeatNum = atAdInfo.networkPlacementId
        codeSeat.subProvider = atAdInfo.networkFirmId
        codeSeat.cpm = atAdInfo.ecpm
    }
}
