/*
 * Shows a non-cancellable upgrade prompt that logs its popup and clicks under a scene code and
 * opens the member-center page for that scene.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.zendelia.funlife.R
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener

/**
 *  @description : 非会员升级对话框
 */
class UpgradeVipDialog(isSpike: Boolean = false) : BaseDialogFragment() {
    /**
     * Scene 7 marks the spike entry and 6 every other; the same value goes to both logging points
     * and the page query.
     */
    private val scene = if (isSpike) {
        7
    } else {
        6
    }

    override fun getLayoutResource(): Int {
        return R.layout.dialog_upgrade_
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        view.findViewById<ImageView>(R.id.iv_upgrade).setOnNotMultiClickListener {
            ClickRecordUtil.vipDialogPoint("click", scene)
            context?.startActivity(Intent(context, NonVipWebActivity::class.java).apply {
                // For a non-spike dialog this gives URL_MEMBER_CENTER followed by ?scenes=6.
                putExtra("linkUrl", UrlPath.URL_MEMBER_CENTER + "?scenes=$scene")
            })
            dismiss()
        }
        // Closing logs nothing, unlike the upgrade tap.
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    /**
     * The popup point is recorded only when the dialog is shown through this overload, after
     * super.show has run.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        ClickRecordUtil.vipDialogPoint("popup", scene)
    }

}
