/*
 * Shows a loading dialog with an animated image loaded by Glide; outside taps do not close it, but
 * the back key still can.
 */
package com.zendelia.funlife.ui.widget.dialog.spike

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.databinding.LayoutLoadingDialogOneBinding

/**
 * 一元秒杀页的加载中弹窗
 */
class SpikeLoadingDialog(private val activity: Activity) : Dialog(activity, R.style.wechat_dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LayoutLoadingDialogOneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        // Any exception from the Glide load is swallowed, leaving the dialog without the image.
        try {
            Glide.with(activity).load(R.mipmap.gif_loading).into(binding.ivLoading)
        } catch (e: Exception) {
        }
    }
}
