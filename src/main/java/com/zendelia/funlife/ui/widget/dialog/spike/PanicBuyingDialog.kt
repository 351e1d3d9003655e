/*
 * Shows a dialog that cannot be cancelled, with a progress view and a count. It fills either value
 * with a random number when the caller leaves it at 0, and detaches the progress view on dismiss.
 */
package com.zendelia.funlife.ui.widget.dialog.spike

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zendelia.funlife.R
import com.zendelia.funlife.ui.widget.dialog.BaseDialogFragment
import com.zendelia.funlife.ui.widget.view.SpikeProgressView
import kotlin.random.Random

class PanicBuyingDialog(
    var progress: Int = 0,
    private var nub: Int = 0
) : BaseDialogFragment() {

    override fun getLayoutResource(): Int {
        return R.layout.dialog_spiking
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false

        view?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener { dismiss() }

        // Random.nextInt(30,60) excludes the upper bound, so a zero progress becomes 30 to 59; the
        // result is written back to the field.
        if(progress == 0) progress = Random.nextInt(30,60)
        view?.findViewById<SpikeProgressView>(R.id.spv_spiking)?.setProgress(progress)

        // In the same way, a zero count becomes a number from 300 to 998.
        if(nub == 0) nub = Random.nextInt(300,999)
        view?.findViewById<TextView>(R.id.tv_spiking_nub)?.text = getString(R.string.string_spiking_nub,nub.toString())
    }

    override fun dismiss() {
        view?.findViewById<SpikeProgressView>(R.id.spv_spiking)?.detach()
        super.dismiss()
    }
}
