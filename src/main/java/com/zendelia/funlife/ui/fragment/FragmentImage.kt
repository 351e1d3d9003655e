/*
 * A FrameLayout that inflates layout_fragmentimg_view into itself in every constructor and shows
 * one image in its ZoomImageView. An image can come from a URL through ImageLoader and Glide,
 * which first resets zoom and hides the GIF loading view, or directly from a Drawable.
 */
package com.zendelia.funlife.ui.fragment

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.ui.widget.view.GifLoadView
import com.zendelia.funlife.ui.widget.view.ZoomImageView
import com.zendelia.funlife.utils.ImageLoader

class FragmentImage : FrameLayout {


    constructor(context: Context) : super(context) {
        val v =
            LayoutInflater.from(context).inflate(R.layout.layout_fragmentimg_view, this)
        initView(v)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val v =
            LayoutInflater.from(context).inflate(R.layout.layout_fragmentimg_view, this)
        initView(v)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val v =
            LayoutInflater.from(context).inflate(R.layout.layout_fragmentimg_view, this)
        initView(v)
    }


    private fun initView(v: View) {


    }

    /**
     * Looks up the views on each call, and does nothing if the layout has no fragmentimg_iv. reset
     * clears the previous image's zoom before the new one loads.
     */
    fun setData(url: String) {
        val iv = findViewById<ZoomImageView>(R.id.fragmentimg_iv)
        iv?.let {
            it.reset()

            // The loading view is hidden before the load starts, not when it finishes.
            findViewById<GifLoadView>(R.id.fragmentimg_loading)?.visibility = View.GONE
            ImageLoader.loadImage(Glide.with(context), url, it)
        }
    }

    /**
     * Sets the drawable, which may be null, without resetting zoom or hiding the loading view, so
     * both keep their earlier state.
     */
    fun setImageDrawable(drawable: Drawable?) {
        val iv = findViewById<ZoomImageView>(R.id.fragmentimg_iv)
        iv?.let {
            it.setImageDrawable(drawable)
        }
    }

}
