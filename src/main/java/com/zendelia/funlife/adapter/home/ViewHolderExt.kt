/*
 * Loads the URL into the view with viewId through ImageLoader, with Glide bound to the item view's
 * context. It returns the holder so that calls can chain.
 */
package com.zendelia.funlife.adapter.home

import androidx.annotation.IdRes
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.utils.ImageLoader

/**
 * 给列表项中的图片加载网络图片，可继续链式设置
 */
fun BaseViewHolder.setImage(@IdRes viewId: Int, url: String?): BaseViewHolder {
    ImageLoader.load(Glide.with(itemView.context), url, getView(viewId))
    return this
}
