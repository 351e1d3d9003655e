/*
 * Shows tip text and a single button that runs the optional click callback and then dismisses;
 * with a null callback the button only dismisses.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zendelia.funlife.R
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener

class GetNoQuotaTipsDialog(private val tipsContent: String? = "", val click: (() -> Unit)? = null) :
    BaseDialogFragment() {

    override fun getLayoutResource(): Int {
        return R.layout.dialog_no_threshold_tips
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null tipsContent leaves the TextView empty.
        view?.findViewById<TextView>(R.id.tv_tips_content)?.text = tipsContent

        view?.findViewById<TextView>(R.id.tv_get)?.setOnNotMultiClickListener {
            // The callback runs before dismiss. setOnNotMultiClickListener wraps the handler.
            click?.invoke()
            dismiss()
        }

    }

}
