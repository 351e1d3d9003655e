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
 * topOn信息流（小图加高）
 */
class TopOnAdvertViewSmall : FrameLayout, IAdvertView {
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

    /**
     * 加载广告
     * @param context 上下文
     * @param codeSeat 广告位
     * @param parentViewWidth 广告位宽度
     */
    override fun loadAdvert(context: Context, codeSeat: AdvertCodeBean, parentViewWidth: Int) {
        mAtNative = ATNative(context, codeSeat.codeSeatNum, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                LogUtils.e(TAG, "onNativeAdLoaded")
                // Load success is reported before any view is built, so a later render failure is
                // reported separately through adShowFail.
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
        //高度比例=460/640 宽高比=640/460
        trackingMap["key_height"] = parentViewWidth.times(0.72f).toInt()
        // The size extras must be set before makeAdRequest so that this request carries them.
        mAtNative?.setLocalExtra(trackingMap)

        mAtNative?.makeAdRequest()
    }

    /** 加载成功 */
    private fun loadAdSuccess(codeSeat: AdvertCodeBean, context: Context) {
        nativeAd = mAtNative?.getNativeAd()
        val mNativeAdView =
            ATNativeAdView(context)  //Generate a ATNativeAdView object for ad view container.
        // The container is attached before rendering so the renderer draws into a view that is
        // already in this layout.
        addView(mNativeAdView)

        /**
         * The NativeRender provided by the developer is used to render native ads.
         */
        val mRender = TopOnNativeRenderSmall(mNativeAdView) {
            adListener?.adShowFail()
        }

        /**
         * Add ad callback.
         */
        nativeAd?.setNativeEventListener(object : ATNativeEventExListener {

            /**
             * Called with the result of opening a deep link ad.
             * @param view the ad view
             * @param adInfo the ad info
             * @param isSuccess : whether to open deeplink successfully (true represents successful opening, false represents opening failure)
             * */
            override fun onDeeplinkCallback(view: ATNativeAdView, adInfo: ATAdInfo, isSuccess: Boolean) {
                LogUtils.e(TAG, "onDeeplinkCallback:"+adInfo + "--status:" + isSuccess)
            }

            override fun onAdImpressed(view: ATNativeAdView, entity: ATAdInfo) { //Return data when the ad impresses
                LogUtils.e(TAG, "native ad onAdImpressed:\n" + entity.toString())
                // The ad info is copied into codeSeat before adShowSuccess, so the listener sees
                // it already filled.
                codeSeat.setAdInfoData(entity)
                adListener?.adShowSuccess()
            }

            override fun onAdClicked(view: ATNativeAdView, entity: ATAdInfo) { //Return data when the ad clicks
                LogUtils.e(TAG, "native ad onAdClicked:\n" + entity.toString())
                adListener?.adClick()
            }

            override fun onAdVideoStart(view: ATNativeAdView) { //Video playback started
                LogUtils.e(TAG, "native ad onAdVideoStart")
            }

            override fun onAdVideoEnd(view: ATNativeAdView) { //Video playback ended
                LogUtils.e(TAG, "native ad onAdVideoEnd")
            }

            override fun onAdVideoProgress(view: ATNativeAdView, progress: Int) { //Video playback progress
                LogUtils.e(TAG, "native ad onAdVideoProgress:$progress")
            }
        })

        /*
        *To capture the dislike event clicked by the user.
        */
        nativeAd?.setDislikeCallbackListener(object : ATNativeDislikeListener() {
            override fun onAdCloseButtonClick(nativeAdView: ATNativeAdView, entity: ATAdInfo) {
                /*
                * Remove the ad view from its parent.
                */
                LogUtils.e(TAG, "native ad onAdCloseButtonClick")
                (nativeAdView.parent as? ViewGroup)?.run {
                    removeView(nativeAdView)
                }
            }
        })

        /**
         * Render the ad into the ATNativeAdView with the render object.
         */
        try {
            nativeAd?.renderAdView(mNativeAdView, mRender)
        } catch (error: Exception) {
            error.printStackTrace()
            LogUtils.e(TAG, "mNativeAd?.renderAdView error:$error")
            adListener?.adShowFail()
            return
        }

        /**
         * Bind the click views of the ad view via prepare.
         */
        LogUtils.e(TAG, "mNativeAd prepare view size is :" + mRender.getClickViews().size)
        // The click view list is read after renderAdView because rendering fills it.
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
        /**
         * The render class logs under this tag as well.
         */
        const val TAG = "TopOnAdvertView"
    }
}
