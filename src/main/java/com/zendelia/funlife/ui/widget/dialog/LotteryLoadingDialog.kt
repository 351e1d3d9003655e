/*
 * Shows a non-cancelable loading dialog with a background image and a label whose trailing dots
 * cycle through three, one and two. loadingText updates the label and then posts runnable on the
 * label view with a 500 ms delay. runnable calls loadingText again, so the update repeats every
 * half second.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.utils.ImageLoader

//中奖号码的弹框
class LotteryLoadingDialog(
    val activity: Activity
) : Dialog(activity, R.style.wechat_dialog) {
    /**
     * Starts at 3, so the first frame shows three dots before the count wraps to 1.
     */
    private var loadingDotCount: Int = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_videoloading_view)
        setCancelable(false)
        findViewById<ImageView>(R.id.dialog_videoloading_iv)?.let {
            ImageLoader.load(Glide.with(activity), R.mipmap.ic_dialog_video_loading_bg, it)
        }
        loadingText()
    }

    private fun loadingText() {
        // After three dots the counter reads 4 and resets to 1, giving the sequence 3, 1, 2, 3, 1…
        if (loadingDotCount > 3) {
            loadingDotCount = 1;
        }

        var dotStr: String? = ""
        for (i in 1..loadingDotCount) {
            dotStr += "."
        }
        loadingDotCount++
        val nextDotStr = "抢购码生成中$dotStr"
        findViewById<TextView>(R.id.dialog_videoloading_loading)?.text = nextDotStr

        findViewById<TextView>(R.id.dialog_videoloading_loading)?.apply {
            // runnable is declared below, but it is initialized during construction, before
            // onCreate calls loadingText, so it is set by the time it is posted here.
            postDelayed(runnable, 500)
        }

    }

    private val runnable = Runnable {
        loadingText()
    }
}
