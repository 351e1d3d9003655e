/*
 * Connects the AnyThink (TopOn) rewarded-video SDK to BaseAdManager. loadAd runs the base setup,
 * creates the ATRewardVideoAd and its listener on first use, and calls load on each request. The
 * listener turns SDK events into the base reporting methods, and adLoadSuccessShow calls show on
 * the loaded ad.
 */
package com.zendelia.funlife.utils.advert

import android.app.Activity
import android.util.Log
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.zendelia.funlife.bean.AdvertCodeBean

/**
 * Description: topOn广告管理
 */
class TopOnAdManager : BaseAdManager() {
    /**
     * Created once per manager, so its placement comes from the first codeBean's seat number and
     * later loads reuse it.
     */
    var mRewardVideoAd: ATRewardVideoAd? = null
    private val tag = "TopOnAdManager"
    private var currentCodeBean: AdvertCodeBean? = null

    override fun loadAd(
        activity: Activity?,
        codeBean: AdvertCodeBean?,
        advertType: Int?,
        extra: String?
    ) {
        super.loadAd(activity, codeBean, advertType, extra)
        // The listener is built only once, so it reads this field to reach the bean of the latest
        // loadAd call.
        currentCodeBean = codeBean
        if (mRewardVideoAd == null) {
            mRewardVideoAd = ATRewardVideoAd(activity?.applicationContext, codeBean?.codeSeatNum)
            mRewardVideoAd?.setAdListener(object : ATRewardVideoListener {
                override fun onRewardedVideoAdLoaded() {
                    // After a timeout the base has already reported failure, so a late load is
                    // dropped. Otherwise the response stops the timer, and adLoadSuccess closes
                    // the dialog and shows the ad unless it was preloaded.
                    if (!isTimeOut) {
                        adResponse(true)
                        adLoadSuccess()
                    }
                    Log.e(tag, "onRewardedVideoAdLoaded")
                }

                override fun onRewardedVideoAdFailed(adError: AdError?) {
                    // The failure cancels the dialog directly. adResponse then stops the timer, so
                    // no timeout toast follows, and adShow lets the caller close its own dialog.
                    loadingWindow?.cancel()
                    Log.e(tag, "onRewardedVideoAdFailed:${adError?.fullErrorInfo}")
                    adResponse(false)
                    adShow(false)
                }

                override fun onRewardedVideoAdPlayStart(atAdInfo: ATAdInfo?) {
                    Log.e(tag, "onRewardedVideoAdPlayStart:${atAdInfo?.toString()}")
                    // Network placement, firm and eCPM are written onto the bean before adShow
                    // passes that bean to the show record.
                    currentCodeBean?.subCodeSeatNum = atAdInfo?.networkPlacementId
                    currentCodeBean?.subProvider = atAdInfo?.networkFirmId
                    currentCodeBean?.cpm = atAdInfo?.ecpm
                    adShow(true)
                }

                override fun onRewardedVideoAdPlayEnd(atAdInfo: ATAdInfo?) {
                    Log.e(tag, "onRewardedVideoAdPlayEnd:")
                    adShowEnd()
                }

                override fun onRewardedVideoAdPlayFailed(adError: AdError?, atAdInfo: ATAdInfo?) {
                    Log.e(
                        tag,
                        "onRewardedVideoAdPlayFailed:${adError?.fullErrorInfo}==================${atAdInfo?.toString()}"
                    )
                    // A failed playback reports a failed show but records no error event, since
                    // the load itself had succeeded.
                    adShow(false)
                }

                override fun onRewardedVideoAdClosed(atAdInfo: ATAdInfo?) {
                    Log.e(tag, "onRewardedVideoAdClosed:")
                    adClose()
                }

                override fun onReward(atAdInfo: ATAdInfo?) {
                    Log.e(tag, "onReward:${atAdInfo?.toString()}")
                    onAdReward()
                }

                override fun onRewardedVideoAdPlayClicked(atAdInfo: ATAdInfo?) {
                    Log.e(tag, "onRewardedVideoAdPlayClicked:")
                    adClick()
                }
            })
        }
        // Called on every loadAd, including when the ad object and listener already exist.
        mRewardVideoAd?.load()
    }

    /**
     * Shows on the stored activity. It is reached from adLoadSuccess, or from the
     * codeBean.adPreShow hook for a preloaded ad.
     */
    override fun adLoadSuccessShow() {
        super.adLoadSuccessShow()
        mRewardVideoAd?.show(activity)
    }
}
