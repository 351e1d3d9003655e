/*
 * Shows a loading dialog for an ad video that cannot be cancelled, with a background image loaded
 * through Glide into the bound view.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.databinding.LayoutLoadVideoDialogBinding

/**
 * 广告视频加载中弹窗
 */
class VideoLoadingDialog2(private val activity: Activity) : Dialog(activity, R.style.wechat_dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LayoutLoadVideoDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        // Any exception from the Glide load is swallowed, so the dialog still opens without the
        // image.
        try {
            Glide.with(activity).load(R.mipmap.ic_dialog_video_loading_bg).into(binding.ivLoading)
        } catch (e: Exception) {
        }
    }
}
