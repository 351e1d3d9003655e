/*
 * Switches a FrameLayout between its own xml children and state layouts for loading, empty, error
 * and no network. Each state view is inflated on first request, cached by layout id and added as a
 * child. show then makes only the target visible, or, for id 0, hides every cached state view and
 * shows the rest. config stores a StatusViewBuilder, whose settings are applied to state views
 * when they are inflated and at once to cached ones.
 */
package com.zendelia.funlife.ui.widget.status_view

import android.content.Context
import android.net.ConnectivityManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.zendelia.funlife.R

/**
 * 多状态布局：内容（xml 中的子 View）、加载中、空数据、加载失败、无网络。
 * 各状态布局在第一次显示时才加载；加载失败时若没有网络则显示无网络布局。
 */
class StatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    @LayoutRes
    private var loadingLayout = R.layout.layout_loading
    @LayoutRes
    private var emptyLayout = R.layout.layout_empty_list
    @LayoutRes
    private var errorLayout = R.layout.layout_error
    @LayoutRes
    private var noNetLayout = R.layout.layout_no_network

    /**
     * Keys are layout ids, so two states given the same layout id share one view.
     */
    private val stateViews = HashMap<Int, View>()
    private var builder: StatusViewBuilder? = null

    fun config(builder: StatusViewBuilder) {
        this.builder = builder
        // Views already made take the new settings at once.
        stateViews[emptyLayout]?.let { setupEmpty(it) }
        stateViews[errorLayout]?.let { setupRetry(it, builder.showErrorRetry, builder.onErrorRetryClick) }
        stateViews[noNetLayout]?.let { setupRetry(it, builder.showNoNetRetry, builder.onNoNetRetryClick) }
    }

    fun setErrorView(@LayoutRes layoutId: Int) {
        // The old error view leaves both the cache and the layout, so the next showErrorView
        // inflates the new layout.
        stateViews.remove(errorLayout)?.let { removeView(it) }
        errorLayout = layoutId
    }

    fun showContentView() = show(0)

    fun showLoadingView() = show(loadingLayout)

    fun showEmptyView() = show(emptyLayout)

    /**
     * The error state becomes the no-network state whenever no connected network is reported.
     */
    fun showErrorView() = show(if (isNetworkAvailable()) errorLayout else noNetLayout)

    fun showNoNetView() = show(noNetLayout)

    private fun show(layoutId: Int) {
        val target = if (layoutId == 0) null else getStateView(layoutId)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val isState = stateViews.containsValue(child)
            child.visibility = when {
                // In the content state, every child not held in stateViews is made visible.
                target == null -> if (isState) View.GONE else View.VISIBLE
                child === target -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    private fun getStateView(layoutId: Int): View {
        return stateViews[layoutId] ?: LayoutInflater.from(context).inflate(layoutId, this, false).also {
            stateViews[layoutId] = it
            addView(it)
            // An id matching none of these, such as the loading layout, gets no setup.
            when (layoutId) {
                emptyLayout -> setupEmpty(it)
                errorLayout -> setupRetry(it, builder?.showErrorRetry ?: false, builder?.onErrorRetryClick)
                noNetLayout -> setupRetry(it, builder?.showNoNetRetry ?: false, builder?.onNoNetRetryClick)
            }
        }
    }

    private fun setupEmpty(view: View) {
        // Without a builder, the empty view keeps the layout's own text, icon and retry button.
        val b = builder ?: return
        b.emptyTip?.let { view.findViewById<TextView>(R.id.tv_text)?.text = it }
        if (b.emptyIcon != 0) view.findViewById<ImageView>(R.id.iv_empty)?.setImageResource(b.emptyIcon)
        setupRetry(view, b.showEmptyRetry, b.onEmptyRetryClick)
    }

    private fun setupRetry(view: View, show: Boolean, click: ((View) -> Unit)?) {
        view.findViewById<View>(R.id.tv_retry)?.let { retry ->
            retry.visibility = if (show) View.VISIBLE else View.GONE
            retry.setOnClickListener { v -> click?.invoke(v) }
        }
    }

    @Suppress("DEPRECATION")
    private fun isNetworkAvailable(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // A missing service or a missing active network counts as offline.
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
