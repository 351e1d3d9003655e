/*
 * Shows a task prompt with two buttons. "Go on" clears DialogManager, sets the global GUIDE_TASK
 * flag, opens MainActivity with JumpPage set to 1 and then dismisses. "Next" only dismisses.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.utils.DialogManager

class DoTaskDialog : BaseDialogFragment() {

    override fun getLayoutResource(): Int {
        return R.layout.dialog_do_task
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches cannot close the dialog; only the two buttons can.
        isCancelable = false
        view?.findViewById<TextView>(R.id.tv_go_on)?.setOnClickListener {
            DialogManager.getInstance().clear()
            BaseApplication.GUIDE_TASK = true
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("JumpPage", 1)
            startActivity(intent)
            dismiss()
        }
        view?.findViewById<TextView>(R.id.tv_next)?.setOnClickListener {
            dismiss()
        }
    }
}
