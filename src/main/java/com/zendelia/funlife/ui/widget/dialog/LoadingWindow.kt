/*
 * Builds a loading dialog from a view binding, hides its text label and plays an animated image
 * through Glide; outside taps cannot close it.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.databinding.LayoutLoadingDialogBinding

/**
 * 透明背景的加载中弹窗
 */
class LoadingWindow(private val activity: Activity) : Dialog(activity, R.style.wechat_dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LayoutLoadingDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        binding.loadingText.visibility = View.GONE
        // Any exception from starting the Glide load is swallowed, so the dialog still opens, only
        // without the image.
        try {
            Glide.with(activity).load(R.mipmap.gif_loading).into(binding.ivLoading)
        } catch (e: Exception) {
        }
    }

}
