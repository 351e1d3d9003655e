/*
 * Renders TopOn native ads into an ATNativeAdView and collects the views that should respond to
 * clicks. createView inflates the ad layout, and renderAdView then either hosts a template ad's
 * whole media view or fills that layout's text, icon, image and video slots. Each render rebuilds
 * the clickView list, so getClickViews is only meaningful after renderAdView has run. When the ad
 * is null, the renderer clears the container and reports failure through the showFail callback.
 */
package com.zendelia.funlife.utils.advert.flowad

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.anythink.nativead.api.ATNativeAdRenderer
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.unitgroup.api.CustomNativeAd
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.qq.e.ads.nativ.MediaView
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.zendelia.funlife.R
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.ext.getDp

/**
 * @Description TopOn信息流模板渲染类
 */
class TopOnNativeRender(
    private var anyThinkNativeAdView: ATNativeAdView,
    private var showFail: () -> Unit
) : ATNativeAdRenderer<CustomNativeAd> {

    /**
     * This list is shared state: renderAdView fills it and getClickViews exposes it, and it is
     * reset at the start of every render.
     */
    private val clickView: MutableList<View> = ArrayList()

    override fun renderAdView(rootView: View?, ad: CustomNativeAd?) {
        LogUtils.e(TopOnAdvertViewSmall.TAG, "renderAdView")
        // Clearing first keeps views registered for a previous ad from being handed on with the
        // new one.
        clickView.clear()
        // A null ad leaves the click list empty, so nothing is bound afterwards.
        if (ad == null) {
            anyThinkNativeAdView.removeAllViews()
            showFail()
            return
        }
        // For template ads, the media view is detached from any earlier parent before it is added,
        // because a View that still has a parent cannot be added to another one. Only the
        // container itself becomes clickable.
        if (ad.isNativeExpress) {
            //Template ad: the media view holds the whole ad.
            val adMediaView = ad.adMediaView
            (adMediaView.parent as? ViewGroup)?.removeAllViews()
            anyThinkNativeAdView.removeAllViews()
            //Add media
            anyThinkNativeAdView.addView(adMediaView)
            //Add ad to click area
            clickView.add(anyThinkNativeAdView)
            return
        } else {
            // Self-rendered path: every lookup is null-safe, so a missing id or a null rootView
            // skips that slot instead of failing.
            rootView?.findViewById<TextView>(R.id.tv_desc)?.text = ad.descriptionText
            rootView?.findViewById<TextView>(R.id.tv_title)?.text = ad.title
            rootView?.findViewById<TextView>(R.id.tv_submit)?.text = ad.callToActionText
            rootView?.findViewById<MediaView>(R.id.gdt_media_view)?.visibility = View.GONE
            val ivAppLoge = rootView?.findViewById<ImageView>(R.id.iv_app_logo)
            ivAppLoge?.run {
                ImageLoader.loadImage(Glide.with(this), ad.iconImageUrl, this)
            }
            val adMediaView = ad.adMediaView
            // With no media view, only the main image is loaded into iv_img; otherwise the video
            // view replaces whatever fl_media_root held.
            if (adMediaView == null) {
                //Large image only.
                rootView?.findViewById<ShapeableImageView?>(R.id.iv_img)?.run {
                    ImageLoader.loadImage(Glide.with(this), ad.mainImageUrl, this)
                }
            } else {
                //Video ad
                rootView?.findViewById<FrameLayout>(R.id.fl_media_root)?.removeAllViews()
                //Fixed size
                val layoutParams = ViewGroup.LayoutParams(360.getDp(), 200.getDp())
                // The size is fixed at 360 by 200 units through getDp, a width-to-height ratio of
                // 1.8, whatever the container's width is.
                adMediaView.layoutParams = layoutParams
                (adMediaView.parent as? ViewGroup)?.removeAllViews()
                rootView?.findViewById<FrameLayout>(R.id.fl_media_root)?.addView(adMediaView)
            }
            // gdt_media_view is still registered here, even though it was hidden earlier in this
            // path.
            rootView?.findViewById<TextView>(R.id.tv_desc)?.run {
                clickView.add(this)
            }
            rootView?.findViewById<TextView>(R.id.tv_title)?.run {
                clickView.add(this)
            }
            rootView?.findViewById<TextView>(R.id.tv_submit)?.run {
                clickView.add(this)
            }
            rootView?.findViewById<MediaView?>(R.id.gdt_media_view)?.run {
                clickView.add(this)
            }
            rootView?.findViewById<FrameLayout>(R.id.fl_media_root)?.run {
                clickView.add(this)
            }
        }
    }

    /**
     * Inflating with a null parent means the layout root's own layout params are not applied.
     * networkType is only logged.
     */
    override fun createView(context: Context, networkType: Int): View {
        LogUtils.e(TopOnAdvertViewSmall.TAG,"networkType:$networkType")
        return LayoutInflater.from(context).inflate(R.layout.layout_gdtadvert_view, null)
    }

    /**
     * This returns the live list, so its contents change on the next renderAdView call.
     */
    fun getClickViews(): List<View> {
        return clickView
    }

    /** Moves the GDT logo to the bottom-right corner of the image. */
    private fun setGDTLogoLocation(view: ViewGroup) {
        // The work is posted so it runs later, not during this call.
        view.post {
            if (view.childCount > 0) {
                val childAt = view.getChildAt(0)
                if (childAt is NativeAdContainer) {
                    // The logo is taken to be the second child of the NativeAdContainer; with
                    // fewer children, nothing is moved.
                    if (childAt.childCount >= 2) {
                        val logoView = childAt.getChildAt(1) ?: return@post
                        childAt.removeView(logoView)
                        val params = ConstraintLayout.LayoutParams(logoView.width, logoView.height)
                        params.bottomToBottom = com.zendelia.funlife.tqkb.R.id.iv_img
                        params.rightToRight = com.zendelia.funlife.tqkb.R.id.iv_img
                        logoView.layoutParams = params
                        view.findViewById<LinearLayout>(R.id.cl_root)?.addView(logoView)
                    }
                }
            }
        }
    }

}
