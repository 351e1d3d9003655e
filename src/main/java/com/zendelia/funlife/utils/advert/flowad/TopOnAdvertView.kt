/*
 * A FrameLayout that loads a native ad from the AnyThink SDK into itself and reports each stage to
 * adListener. loadAdvert requests an ad sized to the parent width. On load, loadAdSuccess adds an
 * ATNativeAdView, hooks the impression, click and close events, then renders and prepares the ad.
 * onResume, onPause and onDestroy forward to the ad and do nothing until one exists.
 */
package com.zendelia.funlife.utils.advert.flowad

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventExListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.NativeAd
import com.blankj.utilcode.util.LogUtils
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.utils.ext.setAdInfoData

/**
 *
 * topOn信息流（全屏宽），用 TopOnNativeRender 渲染
 */
class TopOnAdvertView : FrameLayout, IAdvertView {
    private var mAtNative: ATNative? = null
    private var nativeAd: NativeAd? = null
    override var adListener: AdvertListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun loadAdvert(context: Context, codeSeat: AdvertCodeBean, parentViewWidth: Int) {
        // Each call builds a new ATNative. adLoadSuccess fires before the view is built, so a
        // later render failure arrives as adShowFail after it.
        mAtNative = ATNative(context, codeSeat.codeSeatNum, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                LogUtils.e(TAG, "onNativeAdLoaded")
                adListener?.adLoadSuccess()
                loadAdSuccess(codeSeat, context)
            }

            override fun onNativeAdLoadFail(adError: AdError) {
                LogUtils.e(TAG, "onNativeAdLoadFail, ${adError.fullErrorInfo}")
                adListener?.adLoadFail()
            }
        })
        val trackingMap: MutableMap<String, Any> = HashMap()
        trackingMap["key_width"] = parentViewWidth
        // The height is 72% of the width: a 1080px parent asks for 1080×777, because toInt
        // truncates 777.6.
        trackingMap["key_height"] = parentViewWidth.times(0.72f).toInt()
        mAtNative?.setLocalExtra(trackingMap)
        // The extras are set before the request so that it carries the requested size.
        mAtNative?.makeAdRequest()
    }

    /** 加载成功 */
    private fun loadAdSuccess(codeSeat: AdvertCodeBean, context: Context) {
        // If this yields null, every later nativeAd call is skipped through ?., while the view
        // added below stays in place.
        nativeAd = mAtNative?.getNativeAd()
        val mNativeAdView = ATNativeAdView(context)
        addView(mNativeAdView)
        // The render is given a callback that forwards adShowFail to adListener.
        val mRender = TopOnNativeRender(mNativeAdView) {
            adListener?.adShowFail()
        }
        nativeAd?.setNativeEventListener(object : ATNativeEventExListener {
            override fun onDeeplinkCallback(view: ATNativeAdView, adInfo: ATAdInfo, isSuccess: Boolean) {
                LogUtils.e(TAG, "onDeeplinkCallback:" + adInfo + "--status:" + isSuccess)
            }

            override fun onAdImpressed(view: ATNativeAdView, entity: ATAdInfo) {
                LogUtils.e(TAG, "native ad onAdImpressed:\n" + entity.toString())
                // The impression data is stored in codeSeat through setAdInfoData before
                // adShowSuccess runs.
                codeSeat.setAdInfoData(entity)
                adListener?.adShowSuccess()
            }

            override fun onAdClicked(view: ATNativeAdView, entity: ATAdInfo) {
                LogUtils.e(TAG, "native ad onAdClicked:\n" + entity.toString())
                adListener?.adClick()
            }

            override fun onAdVideoStart(view: ATNativeAdView) {
                LogUtils.e(TAG, "native ad onAdVideoStart")
            }

            override fun onAdVideoEnd(view: ATNativeAdView) {
                LogUtils.e(TAG, "native ad onAdVideoEnd")
            }

            override fun onAdVideoProgress(view: ATNativeAdView, progress: Int) {
                LogUtils.e(TAG, "native ad onAdVideoProgress:$progress")
            }
        })
        nativeAd?.setDislikeCallbackListener(object : ATNativeDislikeListener() {
            override fun onAdCloseButtonClick(nativeAdView: ATNativeAdView, entity: ATAdInfo) {
                LogUtils.e(TAG, "native ad onAdCloseButtonClick")
                (nativeAdView.parent as? ViewGroup)?.run {
                    removeView(nativeAdView)
                }
            }
        })
        // If renderAdView throws, adShowFail is sent and prepare is skipped.
        try {
            nativeAd?.renderAdView(mNativeAdView, mRender)
        } catch (error: Exception) {
            error.printStackTrace()
            LogUtils.e(TAG, "mNativeAd?.renderAdView error:$error")
            adListener?.adShowFail()
            return
        }
        // prepare registers the render's click views, so taps on them reach onAdClicked.
        nativeAd?.prepare(mNativeAdView, mRender.getClickViews(), null)
        mNativeAdView.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        nativeAd?.destory()
        LogUtils.e(TAG, "onDestroy")
    }

    override fun onPause() {
        nativeAd?.onPause()
        LogUtils.e(TAG, "onPause $nativeAd")
    }

    override fun onResume() {
        nativeAd?.onResume()
        LogUtils.e(TAG, "onResume $nativeAd")
    }

    companion object {
        const val TAG = "TopOnAdvertView"
    }
}
