/*
 * Frame layout that hosts one banner ad, first fetching its placement id from the server and then
 * loading the ad into itself. On the first call, load asks the ad endpoint for code type 2; if
 * that succeeds, it creates the banner view and calls loadBanner. Later calls reuse the cached id
 * and banner. loadBanner sizes and attaches the banner and wires a listener that reports request,
 * response, show and click events through ClickRecordUtil. close only detaches the views; destroy
 * releases the banner.
 */
package com.zendelia.funlife.utils.advert

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.utils.MyCallBack

class BannerAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {
    private val TAG: String = "BannerAdView"

    private var mBannerView: ATBannerView? = null
    /**
     * Cached on a successful lookup; setAdInfoData writes show-time network details into it, so
     * later event records carry them.
     */
    private var codeSeatBean: AdvertCodeBean? = null
    /**
     * Empty means no lookup has succeeded yet; load checks it to decide whether to call the
     * server.
     */
    private var codeSeatNum: String = ""

    fun load(activity: Activity) {
        // Detaches a previously added banner; without this, re-adding the same view in loadBanner
        // would fail because it still has this view as parent.
        removeAllViews()
        if (codeSeatNum.isEmpty()) {
            //点位横幅广告
            RequestAgent.getRetrofit().create(UrlPath.Ad::class.java).getAdCode(2).enqueue(object : MyCallBack<AdvertCodeBean>() {
                override fun onSuccess(response: AdvertCodeBean?) {
                    // A null body or empty id leaves codeSeatNum empty, so the next load tries the
                    // lookup again.
                    if (response == null || response.codeSeatNum.isNullOrEmpty()) {
                        mBannerView = null
                        return
                    }
                    codeSeatBean = response
                    codeSeatNum = response.codeSeatNum ?: ""
                    mBannerView = ATBannerView(activity)
                    loadBanner()
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {

                }

            })
        } else {
            loadBanner()
        }
    }

    private fun loadBanner() {
        ClickRecordUtil.advertEventRecord(codeSeatBean, "request")
        mBannerView?.setPlacementId(codeSeatNum)
        val adWidth = resources.displayMetrics.run { widthPixels }
        // Height is the screen width divided by 6.6666665; for example, a 1080 px width gives 162
        // px.
        val adHeight = (adWidth / 6.6666665f).toInt()
        mBannerView?.layoutParams = LayoutParams(adWidth, adHeight)

        addView(mBannerView)

        mBannerView?.setBannerAdListener(object : ATBannerListener {
            override fun onBannerLoaded() {
                ClickRecordUtil.advertEventRecord(codeSeatBean, "response")
            }

            override fun onBannerFailed(adError: AdError) {
                Log.e(TAG, "onBannerFailed:" + adError.fullErrorInfo)
            }

            override fun onBannerClicked(atAdInfo: ATAdInfo) {
                ClickRecordUtil.advertEventRecord(codeSeatBean, "click")
            }

            override fun onBannerShow(atAdInfo: ATAdInfo) {
                setAdInfoData(codeSeatBean, atAdInfo)
                ClickRecordUtil.advertEventRecord(codeSeatBean, "show")
            }

            override fun onBannerClose(atAdInfo: ATAdInfo) {
                // On a user close, the banner is removed from whatever parent holds it.
                if (mBannerView?.parent != null) {
                    val parent = mBannerView?.parent as ViewGroup?
                    parent?.removeView(mBannerView)
                }
            }

            override fun onBannerAutoRefreshed(atAdInfo: ATAdInfo) {}

            override fun onBannerAutoRefreshFail(adError: AdError) {
                Log.e(TAG, "onBannerAutoRefreshFail:" + adError.fullErrorInfo)
            }
        })

        mBannerView?.loadAd()
    }

    fun close() {
        removeAllViews()
    }

    fun destroy() {
        mBannerView?.destroy()
    }

    private fun setAdInfoData(codeSeat: AdvertCodeBean?, atAdInfo: ATAdInfo?) {
        if (codeSeat == null) return
        if (atAdInfo == null) return
        // onBannerShow calls this before recording "show", so that record and later ones use the
        // serving network's placement, provider and ecpm.
        codeSeat.subCodeSeatNum = atAdInfo.networkPlacementId
        codeSeat.subProvider = atAdInfo.networkFirmId
        codeSeat.cpm = atAdInfo.ecpm
    }

}
