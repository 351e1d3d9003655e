/*
 * Base for dialog fragments that only supply a layout id. onCreate applies the no-title
 * wechat_dialog style, onCreateView inflates getLayoutResource(), and show and dismiss use the
 * state-loss-tolerant variants so they can run after the host has saved its state.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zendelia.funlife.R

abstract class BaseDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.wechat_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutResource(), container, false)
    }

    abstract fun getLayoutResource(): Int
    override fun show(manager: FragmentManager, tag: String?) {
        // commitAllowingStateLoss avoids the IllegalStateException a normal commit throws after
        // onSaveInstanceState, but the dialog may then be missing after a restore.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    override fun dismiss() {
        try {
            dismissAllowingStateLoss()
        } catch (_: Exception) {
        }
    }
}
