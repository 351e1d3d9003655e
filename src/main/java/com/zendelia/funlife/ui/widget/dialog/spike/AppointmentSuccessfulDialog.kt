/*
 * Shows a success dialog that cannot be cancelled, with a progress view, a formatted count and an
 * animated accelerate button. Tapping close or the button dismisses it, and the button also runs
 * the caller's callback after dismissing.
 */
package com.zendelia.funlife.ui.widget.dialog.spike

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zendelia.funlife.utils.ext.scale
import com.zendelia.funlife.R
import com.zendelia.funlife.ui.widget.dialog.BaseDialogFragment
import com.zendelia.funlife.ui.widget.view.SpikeProgressView

class AppointmentSuccessfulDialog(
    val progress: Int? = 0,
    private val nub: Int? = 0,
    private val accClick :(() -> Unit)? = null
) : BaseDialogFragment() {

    override fun getLayoutResource(): Int {
        return R.layout.dialog_appointment_successful
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        view?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener { dismiss() }
        // A null progress falls back to 0 before it reaches the view.
        view?.findViewById<SpikeProgressView>(R.id.spv_appoint)?.setProgress(progress ?: 0)
        // The count is turned into text and put into the string resource by getString.
        view?.findViewById<TextView>(R.id.tv_reservation_nub)?.text =
            getString(R.string.string_reservation_nub, nub.toString())
        view?.findViewById<ImageView>(R.id.iv_acc_rate)?.setOnClickListener {
            dismiss()
            accClick?.invoke()
        }
        view?.findViewById<ImageView>(R.id.iv_acc_rate)?.scale()
    }

    /**
     * Detaches the progress view and stops the scale animation started in onViewCreated before
     * closing, so both close paths clean up the same way.
     */
    override fun dismiss() {
        view?.findViewById<SpikeProgressView>(R.id.spv_appoint)?.detach()
        view?.findViewById<ImageView>(R.id.iv_acc_rate)?.clearAnimation()
        super.dismiss()
    }
}
