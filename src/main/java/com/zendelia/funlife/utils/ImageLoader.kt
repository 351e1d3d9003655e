/*
 * Wraps Glide loads into an ImageView through the caller's RequestManager, so each load follows
 * that manager's lifecycle. Every method returns quietly for a null view. load sets no
 * placeholder, while loadImage and loadImageWithTransform show a light grey colour while loading
 * and on failure. loadWebpGif can limit an animated drawable to a single pass.
 */
package com.zendelia.funlife.utils

import android.graphics.Color
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * 图片加载（Glide）；model 可以是图片地址或资源 id
 */
object ImageLoader {

    /** 加载中与加载失败时的底色 */
    private val placeholder: Drawable
        get() = ColorDrawable(Color.parseColor("#F2F2F2"))

    fun load(requestManager: RequestManager, model: Any?, imageView: ImageView?) {
        imageView ?: return
        requestManager.load(model).into(imageView)
    }

    fun loadImage(requestManager: RequestManager, model: Any?, imageView: ImageView?) {
        imageView ?: return
        requestManager.load(model)
            .placeholder(placeholder)
            .error(placeholder)
            .into(imageView)
    }

    fun loadImageWithTransform(
        requestManager: RequestManager,
        url: String?,
        imageView: ImageView?,
        transformation: BitmapTransformation
    ) {
        imageView ?: return
        requestManager.load(url)
            .placeholder(placeholder)
            .error(placeholder)
            .transform(transformation)
            .into(imageView)
    }

    /**
     * 动图（webp/gif）；loop 为 false 时只播放一次
     */
    @JvmOverloads
    fun loadWebpGif(
        requestManager: RequestManager,
        @DrawableRes resId: Int,
        imageView: ImageView?,
        loop: Boolean = true
    ) {
        imageView ?: return
        requestManager.load(resId)
            .listener(object : RequestListener<Drawable> {
                // Returning false leaves failure handling to Glide's normal target behaviour.
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                ): Boolean = false

                override fun onResourceReady(
                    resource: Drawable, model: Any, target: Target<Drawable>?,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    // With loop true nothing is changed, so the animation keeps the loop count
                    // stored in its source.
                    if (!loop) {
                        // GifDrawable plays loopCount passes, so 1 means one pass.
                        // AnimatedImageDrawable, available from API 28, counts extra repeats, so 0
                        // there also means one pass.
                        if (resource is GifDrawable) {
                            resource.setLoopCount(1)
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && resource is AnimatedImageDrawable) {
                            resource.repeatCount = 0
                        }
                    }
                    // Returning false lets Glide go on to put the drawable into the ImageView;
                    // returning true would skip that.
                    return false
                }
            })
            .into(imageView)
    }
}
