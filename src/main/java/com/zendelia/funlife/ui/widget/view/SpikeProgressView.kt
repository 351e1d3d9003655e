/*
 * Draws a percentage progress bar with a text label and a fill view whose width follows the
 * progress. setProgress updates the label text, the ProgressBar, the fill width and the label's
 * position. onAttachedToWindow starts a horizontal pulse on the fill view, which runs until detach
 * is called. The class does not clear the animation itself when the view leaves the window.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.zendelia.funlife.R
import com.zendelia.funlife.utils.DeviceUtils

class SpikeProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
        RelativeLayout(context, attrs, defStyleAttr) {

    private var tvProgress: TextView? = null
    private var pbSpikeRate: ProgressBar? = null
    private var ivSpikeRight: View? = null
    private var vSecond: View? = null

    init {

        val view = LayoutInflater.from(context).inflate(R.layout.layout_spike_progress, this)
        tvProgress = view.findViewById(R.id.tv_progress)
        pbSpikeRate = view.findViewById(R.id.pb_spike_rate)
        ivSpikeRight = view.findViewById(R.id.iv_spike_right)
        vSecond = view.findViewById(R.id.v_second)

    }

    fun setProgress(progress: Int) {

        tvProgress?.text = "$progress%"
        pbSpikeRate?.progress = progress
        //拿到当前进度的长度
        val params2 = vSecond?.layoutParams as? FrameLayout.LayoutParams
        params2?.height = DeviceUtils.dpToPx(context, 10f)
        // The full width at 100 percent is 175 dp, so a progress of 40 gives 70 dp.
        params2?.width = DeviceUtils.dpToPx(context, (progress * 175) / 100f)
        vSecond?.layoutParams = params2
        //当进度小于12时,不做任何处理
        if (progress >= 12) {
            //如果大于88的话,直接添加文字到右侧就行
            if (progress > 88) {
                val layoutParams = tvProgress?.layoutParams as? RelativeLayout.LayoutParams
                layoutParams?.addRule(ALIGN_PARENT_RIGHT)
                tvProgress?.layoutParams = layoutParams
            } else {

                // Moves the label right by 1.77 dp for each point above 12. For example, a
                // progress of 50 gives 38 × 1.77 = 67.26 dp of left margin.
                val dp: Int = DeviceUtils.dpToPx(context, ((progress - 12) * 1.77).toFloat())

                val layoutParams = tvProgress?.layoutParams as? RelativeLayout.LayoutParams

                // Clears any right alignment left by an earlier call above 88, so the label can
                // move back along the bar.
                layoutParams?.addRule(ALIGN_PARENT_RIGHT, 0)
                layoutParams?.setMargins(dp, 0, 0, 0)

                tvProgress?.layoutParams = layoutParams

            }

        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Stretches the fill's width to 1.4 times and back, with the height unchanged. It scales
        // from the left edge, each half-cycle lasts 500 ms, and it repeats until cleared.
        val scaleAnimation = ScaleAnimation(1f, 1.4f, 1f, 1f)

        scaleAnimation.repeatMode = Animation.REVERSE

        scaleAnimation.repeatCount = Animation.INFINITE

        scaleAnimation.interpolator = AccelerateDecelerateInterpolator()

        scaleAnimation.duration = 500L

        vSecond?.startAnimation(scaleAnimation)

    }

    fun detach(){

        vSecond?.clearAnimation()

    }

}
