/*
 * Holds a fixed set of StatusView settings. Builder collects the retry flags, retry callbacks and
 * the empty tip and icon through chained setters, and build copies them into read-only properties.
 */
package com.zendelia.funlife.ui.widget.status_view

import android.view.View
import androidx.annotation.DrawableRes

/**
 * StatusView 的配置：各状态是否显示重试按钮、重试的点击回调、空数据的提示文字与图标
 */
class StatusViewBuilder private constructor(builder: Builder) {

    /**
     * Values are copied at construction, so changing the Builder after build does not affect this
     * instance.
     */
    val showEmptyRetry = builder.showEmptyRetry
    val showErrorRetry = builder.showErrorRetry
    val showNoNetRetry = builder.showNoNetRetry
    val emptyTip = builder.emptyTip
    val emptyIcon = builder.emptyIcon
    val onEmptyRetryClick = builder.onEmptyRetryClick
    val onErrorRetryClick = builder.onErrorRetryClick
    val onNoNetRetryClick = builder.onNoNetRetryClick

    class Builder {
        /**
         * By default every retry button is hidden, with no callbacks and no tip or icon, so the
         * empty layout keeps its own content.
         */
        internal var showEmptyRetry = false
        internal var showErrorRetry = false
        internal var showNoNetRetry = false
        internal var emptyTip: String? = null
        @DrawableRes
        internal var emptyIcon: Int = 0
        internal var onEmptyRetryClick: ((View) -> Unit)? = null
        internal var onErrorRetryClick: ((View) -> Unit)? = null
        internal var onNoNetRetryClick: ((View) -> Unit)? = null

        /**
         * Each setter returns the Builder itself through apply, so calls can be chained before
         * build.
         */
        fun showEmptyRetry(show: Boolean) = apply { showEmptyRetry = show }

        fun showErrorRetry(show: Boolean) = apply { showErrorRetry = show }

        fun showNoNetRetry(show: Boolean) = apply { showNoNetRetry = show }

        fun setEmptyTip(tip: String?) = apply { emptyTip = tip }

        fun setEmptyIcon(@DrawableRes icon: Int) = apply { emptyIcon = icon }

        fun setOnEmptyRetryClickListener(listener: (View) -> Unit) = apply { onEmptyRetryClick = listener }

        fun setOnErrorRetryClickListener(listener: (View) -> Unit) = apply { onErrorRetryClick = listener }

        fun setOnNoNetRetryClickListener(listener: (View) -> Unit) = apply { onNoNetRetryClick = listener }

        fun build(): StatusViewBuilder = StatusViewBuilder(this)
    }
}
