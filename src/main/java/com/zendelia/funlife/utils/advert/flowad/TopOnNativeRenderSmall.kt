/*
 * Renders one small native ad into the host ATNativeAdView given at construction, and calls
 * showFail when no ad data arrives. createView inflates the small layout, then renderAdView fills
 * it. Express ads have their ready-made media view moved into the host. Other ads get text, a
 * looping background, a main image or media view, and a moved logo. Each render rebuilds
 * clickView, which getClickViews hands out, so read it only after renderAdView has run for the
 * current ad.
 */
package com.zendelia.funlife.utils.advert.flowad

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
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

class TopOnNativeRenderSmall(
    private var anyThinkNativeAdView: ATNativeAdView,
    private var showFail: (() -> Unit)
) : ATNativeAdRenderer<CustomNativeAd> {
    /**
     * Views to register as clickable for the current ad; cleared at the start of every render so
     * views from a previous ad never carry over.
     */
    private val clickView = mutableListOf<View>()
    override fun renderAdView(view: View?, gdtNativeUnifiedADData: CustomNativeAd?) {
        LogUtils.e("TopOnAdvertView", "renderAdView")
        clickView.clear()
        // A null ad empties the host and reports failure instead of leaving a blank layout.
        if (gdtNativeUnifiedADData == null) {
            anyThinkNativeAdView.removeAllViews()
            showFail.invoke()
            return
        }
        if (gdtNativeUnifiedADData.isNativeExpress) {
            val adMediaView = gdtNativeUnifiedADData.adMediaView  //获取展示内容的view
            // A view can have only one parent and addView throws otherwise, so the media view is
            // detached from its previous container first.
            if (adMediaView?.parent is ViewGroup) {
                (adMediaView.parent as ViewGroup).removeAllViews()
            }
            anyThinkNativeAdView.removeAllViews()
            anyThinkNativeAdView.addView(adMediaView)
            // For express ads the whole host is the click area.
            clickView.add(anyThinkNativeAdView)
        } else {
            view?.findViewById<TextView>(R.id.tv_desc)?.text =
                gdtNativeUnifiedADData.descriptionText
            view?.findViewById<TextView>(R.id.tv_title)?.text = gdtNativeUnifiedADData.title
            view?.findViewById<TextView>(R.id.tv_submit)?.text =
                gdtNativeUnifiedADData.callToActionText
            // The MediaView placeholder is hidden; the media slot actually filled below is
            // fl_media_root.
            if (view?.findViewById<MediaView>(R.id.gdt_media_view)?.visibility != null) {
                view?.findViewById<MediaView>(R.id.gdt_media_view)!!.visibility = View.GONE
            }
            view?.findViewById<ImageView>(R.id.iv_bg)?.let {
                ImageLoader.loadWebpGif(
                    Glide.with(it),
                    R.mipmap.ic_advert_bg_gif,
                    it,
                    false
                )
            }
            // The logo move is deferred with post, so it sees the children present in the host
            // after this render finishes.
            setGDTLogoLocation(anyThinkNativeAdView as ViewGroup)
            //获取展示内容的view
            val adMediaView = gdtNativeUnifiedADData.adMediaView
            // Without a media view the ad is shown as a static main image loaded from its URL.
            if (adMediaView == null) {
                //获取到的就是图片的url，可使用任意图片加载框架将图片填充到视图中使用，例如 glide
                view?.findViewById<ShapeableImageView>(R.id.iv_img)?.let {
                    ImageLoader.loadImage(
                        Glide.with(it),
                        (gdtNativeUnifiedADData).mainImageUrl, it
                    )
                }
            } else {
                val mediaView = view?.findViewById<FrameLayout>(R.id.fl_media_root)
                mediaView?.removeAllViews()
                // The media view is given a fixed 360 by 200 dp size, converted to pixels by
                // getDp.
                adMediaView.layoutParams = ViewGroup.LayoutParams(360.getDp(), 200.getDp())
                if (adMediaView?.parent is ViewGroup) {
                    (adMediaView.parent as ViewGroup).removeAllViews()
                }

                mediaView?.addView(adMediaView)
            }

            // Text views and both media slots become click targets; views missing from the layout
            // are skipped by the safe calls.
            view?.findViewById<TextView>(R.id.tv_desc)?.apply { clickView.add(this) }
            view?.findViewById<TextView>(R.id.tv_title)?.apply { clickView.add(this) }
            view?.findViewById<TextView>(R.id.tv_submit)?.apply { clickView.add(this) }
            view?.findViewById<MediaView>(R.id.gdt_media_view)
                ?.apply { clickView.add(this) }
            view?.findViewById<FrameLayout>(R.id.fl_media_root)
                ?.apply { clickView.add(this) }
        }
    }

    /**
     * networkType is only logged; the same small layout is inflated for every network, with no
     * parent attached yet.
     */
    override fun createView(context: Context, networkType: Int): View? {
        LogUtils.e("TopOnAdvertView", "networkType:$networkType")
        val layout =
            LayoutInflater.from(context).inflate(R.layout.layout_gdtadvert_view_small, null)
        return layout
    }

    /**
     * Returns the live list rather than a copy, so its contents change on the next renderAdView.
     */
    fun getClickViews(): List<View> {
        return clickView
    }

    /**
     * 将广点通LOGO移动一安全位置
     */
    private fun setGDTLogoLocation(view: ViewGroup) {
        // Running after the queued layout pass means the logo's width and height are measured
        // values when copied below.
        view.post {
            // 广点通的logo是NativeAdContainer里的第二个子view
            if (view.childCount > 0) {
                if (view.getChildAt(0) is NativeAdContainer) {
                    val nativeAdContainer = view.getChildAt(0) as NativeAdContainer
                    // Only the second child of a NativeAdContainer at index 0 is treated as the
                    // logo; with fewer children nothing moves.
                    if (nativeAdContainer.childCount >= 2) {
                        val gdtLogo = nativeAdContainer.getChildAt(1)
                        if (gdtLogo == null) return@post
                        //移动之前先将logo控件从NativeAdContainer移除防止出现意外错乱
                        nativeAdContainer.removeView(gdtLogo)
                        // The logo keeps its measured size and is pinned to the bottom-right
                        // corner of the iv_img constraint target inside cl_root.
                        val layoutParams = ConstraintLayout.LayoutParams(
                            gdtLogo.width,
                            gdtLogo.height
                        )
                        layoutParams.bottomToBottom = com.zendelia.funlife.tqkb.R.id.iv_img
                        layoutParams.rightToRight = com.zendelia.funlife.tqkb.R.id.iv_img
                        gdtLogo.layoutParams = layoutParams
                        // When the host has no cl_root, the removed logo stays detached.
                        val cl_root = view.findViewById<ConstraintLayout>(R.id.cl_root)
                        cl_root?.addView(gdtLogo)
                    }
                }
            }
        }
    }
}
