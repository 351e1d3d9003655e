/*
 * Inflates the loading layout into this LinearLayout and plays the animated loading GIF in its
 * iv_loading image through Glide. If iv_loading is missing, the load is skipped. Any exception
 * thrown while starting the Glide request is swallowed, which leaves the image empty.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.zendelia.funlife.R

class GifLoadView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) :
        LinearLayout(context, attrs, defStyle) {

    private var gifView: ImageView? = null

    init {

        gifView = LayoutInflater.from(context).inflate(R.layout.layout_loading_dialog, this).findViewById(R.id.iv_loading)

        gifView?.let {

            try {

                Glide.with(context)
                        .asGif()
                        .load(R.mipmap.gif_loading)
                        .into(it)

            } catch (e: Exception) {
            }

        }

    }

}
