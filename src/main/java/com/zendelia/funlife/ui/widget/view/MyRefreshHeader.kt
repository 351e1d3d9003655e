/*
 * Refresh header for SmartRefreshLayout: a loading image loaded through Glide plus a status text
 * that onStateChanged sets from each new RefreshState. hasSecondLevel only changes the pull-down
 * prompt, and it takes effect the next time the state becomes PullDownToRefresh.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.zendelia.funlife.R
import com.zendelia.funlife.databinding.LayoutRefreshHeaderBinding

/**
 * 下拉刷新头：加载动画与状态文字；有二楼时提示继续下拉进入二楼
 */
class MyRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {

    private val binding = LayoutRefreshHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    private var hasSecondLevel = false

    init {
        try {
            // Any exception while loading the image is swallowed, and the header still shows its
            // text.
            Glide.with(context).load(R.mipmap.gif_loading).into(binding.ivRefreshHeader)
        } catch (e: Exception) {
        }
    }

    fun setHasSecondLevel(hasSecondLevel: Boolean) {
        this.hasSecondLevel = hasSecondLevel
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // States not listed keep whatever text is already showing.
        binding.tvRefreshHeader.text = when (newState) {
            RefreshState.PullDownToRefresh -> if (hasSecondLevel) "下拉刷新，继续下拉有惊喜" else "下拉刷新"
            RefreshState.ReleaseToRefresh -> "释放立即刷新"
            RefreshState.ReleaseToTwoLevel -> "释放进入二楼"
            // Both states show the same refreshing text.
            RefreshState.Refreshing, RefreshState.RefreshReleased -> "正在刷新..."
            RefreshState.RefreshFinish -> "刷新完成"
            else -> binding.tvRefreshHeader.text
        }
    }
}
