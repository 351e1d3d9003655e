/*
 * Shows a non-cancellable dialog with a SpikeProgressView and an accelerate button, starting at
 * the constructor's progress on the small background. setRate only stores values, and
 * onViewCreated applies them through setRate2: it sets the larger background, the new progress and
 * the rate text. So setRate has to be called before the view is created, or its values wait until
 * the view is created again. dismiss cleans up the progress view and the button animation before
 * closing.
 */
package com.zendelia.funlife.ui.widget.dialog.spike

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.ui.widget.dialog.BaseDialogFragment
import com.zendelia.funlife.ui.widget.view.SpikeProgressView
import com.zendelia.funlife.utils.setTextColorc
import com.zendelia.funlife.utils.ext.scale

class SpikeUpSuccessfulRateDialog(
    val progress: Int? = 0,
    private val accClick: (() -> Unit)? = null
) : BaseDialogFragment() {

    /**
     * Set by setRate and read once, in onViewCreated.
     */
    private var change: Boolean = false
    private var progressTotal: Int = 0
    private var upRate: Int = 0

    override fun getLayoutResource(): Int {
        return R.layout.dialog_spike_up
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCancelable(false)
        view.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }
        // The starting progress; a null becomes 0. setRate2 overwrites it when change is true.
        view.findViewById<SpikeProgressView>(R.id.spv_up)?.setProgress(progress ?: 0)

        view.findViewById<ImageView>(R.id.iv_accelerate)?.apply {
            setOnClickListener {
                // Runs the overridden dismiss cleanup before accClick is called.
                dismiss()
                accClick?.invoke()
            }
        }
        view.findViewById<LinearLayout>(R.id.ll_spike_up_root)
            ?.setBackgroundResource(R.mipmap.ic_spike_up_bg_small)
        if (change) {
            setRate2(upRate, progressTotal)
        }
        view.findViewById<ImageView>(R.id.iv_accelerate)?.let {
            it.scale()
        }
    }

    /**
     * 设置成功率提升
     */
    fun setRate(upRate: Int?, progress: Int?) {
        // Only records the values; nulls become 0. For example, setRate(null, 80) stores upRate 0
        // and progressTotal 80, which later gives the grey message.
        change = true
        this.upRate = upRate ?: 0
        this.progressTotal = progress ?: 0
    }

    private fun setRate2(upRate: Int, progress: Int) {
        view?.findViewById<SpikeProgressView>(R.id.spv_up)?.setProgress(progress)
        view?.findViewById<TextView>(R.id.tv_temp_text)?.visibility = View.VISIBLE
        view?.findViewById<LinearLayout>(R.id.ll_spike_up_root)
            ?.setBackgroundResource(R.mipmap.ic_spike_up_bg)
        // An upRate of 0 shows a fixed grey message. Otherwise, for example 15 gives "秒杀成功率提升" at
        // 17sp followed by "15%" at 27sp, both in color_FF3C14.
        if (upRate == 0) {
            view?.findViewById<TextView>(R.id.tv_up_rate)?.text = "秒杀成功率暂未获得提升"
            view?.findViewById<TextView>(R.id.tv_up_rate)
                ?.setTextColorc(R.color.color_CCCCCC)

        } else {
            view?.findViewById<TextView>(R.id.tv_up_rate)?.let {
                SpanUtils.with(it)
                    .append("秒杀成功率提升")
                    .setForegroundColor(
                        ContextCompat.getColor(it.context, R.color.color_FF3C14)
                    )
                    .setFontSize(17, true)
                    .append("${upRate}%").setForegroundColor(
                        ContextCompat.getColor(it.context, R.color.color_FF3C14)
                    )
                    .setFontSize(27, true)
                    .create()
            }
        }
    }


    override fun dismiss() {
        // Runs while the view still exists, before super.dismiss tears it down.
        view?.findViewById<SpikeProgressView>(R.id.spv_up)?.detach()
        // Clears any view animation running on the accelerate button.
        view?.findViewById<ImageView>(R.id.iv_accelerate)?.clearAnimation()
        super.dismiss()
    }

}
