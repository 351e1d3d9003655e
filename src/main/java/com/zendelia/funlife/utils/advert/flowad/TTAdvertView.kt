/*
 * Loads one ByteDance native express feed ad through TTAdSdk and reports its progress to
 * adListener. loadAdvert builds the slot and requests the ad, and the load callback stores the
 * first ad, attaches click and render listeners, then starts rendering. A successful render adds
 * the produced view to this layout, centred horizontally. onDestroy releases the stored ad, while
 * pause and resume do nothing.
 */
package com.zendelia.funlife.utils.advert.flowad

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.zendelia.funlife.bean.AdvertCodeBean

/**
 * 巨量广告,头条广告
 */
class TTAdvertView : FrameLayout,IAdvertView {
    internal val tag = "TTAdvertView"
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override var adListener: AdvertListener? = null
    /**
     * Holds the first loaded ad so onDestroy can release it; it stays null if nothing loaded.
     */
    private var tTNativeExpressAd:TTNativeExpressAd? = null
    override fun loadAdvert(context: Context, codeSeat: AdvertCodeBean, parentViewWidth: Int) {
        // A new loader is created on each call from the given context.
        val adNativeLoader = TTAdSdk.getAdManager().createAdNative(context)
        //创建feed广告请求类型参数AdSlot
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(codeSeat.codeSeatNum) //广告位id
            .setSupportDeepLink(true)
            .setAdCount(1) //请求广告数量为1条
            .setExpressViewAcceptedSize(262f, 200f) //期望模板广告view的size
            .build()
        //请求广告，并处理广告回调
        adNativeLoader.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                adListener?.adLoadFail()
                LogUtils.e(tag,"TTAd====onError===$code======$message")
            }

            // Load success is reported before the list is read. With a null or empty list,
            // firstOrNull gives null, so nothing is rendered and no show callback follows.
            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd?>?) {
                adListener?.adLoadSuccess()
                LogUtils.e(tag,"TTAd====onNativeExpressAdLoad===${ads?.size}")
                tTNativeExpressAd = ads?.firstOrNull()
                tTNativeExpressAd?.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener{
                    override fun onAdClicked(view: View?, type: Int) {
                        adListener?.adClick()
                        LogUtils.e(tag,"TTAd====onAdClicked===$type")
                    }

                    // Only logged; show success is signalled from onRenderSuccess instead.
                    override fun onAdShow(view: View?, type: Int) {
                        LogUtils.e(tag,"TTAd====onAdShow===$type")
                    }

                    override fun onRenderFail(view: View?, msg: String?, code: Int) {
                        adListener?.adShowFail()
                        LogUtils.e(tag,"TTAd====onRenderFail===$code======$msg")
                    }

                    // Reports show success first, then adds the rendered view at wrap-content size
                    // if the SDK supplied one.
                    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                        adListener?.adShowSuccess()
                        LogUtils.e(tag,"TTAd====onRenderSuccess===$width======$height" +
                                "====View==${view?.measuredWidth}====${view?.measuredHeight}")
                        if(view != null){
                            view.layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER_HORIZONTAL }
                            addView(view)
                        }
                    }
                })
                // The interaction listener is set before rendering so the render callbacks above
                // receive the result.
                tTNativeExpressAd?.render()
            }
        })
    }

    /**
     * No pause or resume handling for this platform.
     */
    override fun onPause() {
    }

    override fun onResume() {
    }

    /**
     * Safe to call before or without a load, since the ad reference may be null.
     */
    override fun onDestroy() {
        tTNativeExpressAd?.destroy()
    }

}
