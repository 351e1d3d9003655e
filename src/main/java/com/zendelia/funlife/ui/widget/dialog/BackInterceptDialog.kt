/*
 * Shows a non-cancelable dialog fragment with an operation image, an exit link and, when isValid
 * is true, a banner ad. Tapping the image dismisses and passes the popup bean's link data to
 * baseActivity.redirectJump. Tapping the exit text sends the user to the home screen when isValid
 * is true, and calls exitApp otherwise. dismiss closes and destroys the banner before the base
 * class removes the fragment.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.OperateDataBean
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.advert.BannerAdView

class BackInterceptDialog(
    val baseActivity: BaseActivity?,
    private val operateBean: OperateDataBean.DataBean.PopupBean?,
    val isValid: Boolean
) : BaseDialogFragment() {

    /**
     * Used when the framework re-creates the fragment: the activity and bean are null and isValid
     * is false, so the ad row is hidden and the exit link goes through exitApp.
     */
    constructor() : this(null, null, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        view.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }
        ImageLoader.loadImage(
            Glide.with(this),
            operateBean?.imgUrl,
            view.findViewById(R.id.iv_intercept)
        )
        view.findViewById<ImageView>(R.id.iv_intercept)?.setOnClickListener {
            dismiss()
            // redirectJump gets two zeros as its last arguments; any exception from it is caught,
            // so the tap still just closes the dialog.
            try {
                operateBean?.apply {
                    baseActivity?.redirectJump(
                        linkType,
                        name,
                        linkUrl,
                        0,
                        0
                    )
                }
            } catch (e: Exception) {
            }
        }
        view.findViewById<TextView>(R.id.tv_exit)?.apply {
            // The whole text is a single clickable span in grey, and the true flag underlines it.
            SpanUtils.with(this)
                .append("退出App")
                .setClickSpan(resources.getColor(R.color.color_9A9A9A), true) {
                    dismiss()
                    if (isValid) {
                        ClickRecordUtil.leave("leave")
                        val home = Intent(Intent.ACTION_MAIN)
                        // With isValid true, the home intent only moves the app to the background.
                        // With isValid false, the branch below ends the whole application.
                        home.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        home.addCategory(Intent.CATEGORY_HOME)
                        startActivity(home)
                    } else {
                        BaseApplication.getInstance().exitApp()
                    }
                }
                .create()
        }
        view.findViewById<LinearLayout>(R.id.ll_ad)?.visibility =
            if (isValid) View.VISIBLE else View.GONE
        // The banner loads only when isValid is true and an activity was given, which matches the
        // ll_ad visibility set just above.
        if (isValid) {
            baseActivity?.let {
                view.findViewById<BannerAdView>(R.id.frame_ad)?.load(baseActivity)
            }
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.dialog_back_intercept
    }

    /**
     * Closes and then destroys the banner before the base dismiss runs; once the fragment has no
     * view, both calls are skipped.
     */
    override fun dismiss() {
        view?.findViewById<BannerAdView>(R.id.frame_ad)?.close()
        view?.findViewById<BannerAdView>(R.id.frame_ad)?.destroy()
        super.dismiss()
    }
}
