/*
 * Shows a non-cancelable plain Dialog that reminds the user of an unclaimed cash red packet and
 * offers to watch an ad or exit. physicsReturn chooses the button label. On click it also chooses
 * which click event is recorded and which advert type, 107 or 110, is loaded with interceptBean.
 * The exit button dismisses and then calls the DialogOpenListener set through setOnClickListener,
 * if there is one.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.ut.device.UTDevice
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.listener.DialogOpenListener
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.ext.loadAd

class HomeBackInterceptDialog(
    val activity: Activity,
    private val interceptBean: AdvertCodeBean?,
    private val physicsReturn: Int,
    val amount: String?
) : Dialog(activity, R.style.wechat_dialog) {

    private var mListener: DialogOpenListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_home_back_intercept)
        setCancelable(false)
        // Builds one styled string with the surrounding text at 14sp and the amount at 17sp in a
        // highlight color. A null amount displays as 88元.
        findViewById<TextView>(R.id.tv_content)?.apply {
            SpanUtils.with(this)
                .append("您还有")
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_333333))
                .setFontSize(14, true)
                .append("${amount ?: "88"}元")
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_FF3C14))
                .setFontSize(17, true)
                .append("现金红包没有领取")
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_333333))
                .setFontSize(14, true)
                .create()
        }

        // Both known values set the same label. Any other value keeps the layout's own text.
        when (physicsReturn) {
            1 -> {
                findViewById<TextView>(R.id.tv_continue_login)?.apply {
                    text = "看视频立即领取"
                }
            }
            2 -> {
                findViewById<TextView>(R.id.tv_continue_login)?.apply {
                    text = "看视频立即领取"
                }
            }
        }


        // Always dismisses first. For values other than 1 or 2, the click only closes the dialog.
        findViewById<TextView>(R.id.tv_continue_login)?.setOnClickListener {
            dismiss()
            when (physicsReturn) {
                //拦截
                1 -> {
                    ClickRecordUtil.recordGuideIntercept("watchVideoClick")
                    loadAdv(107)
                }
                2 -> {
                    ClickRecordUtil.recordGuideIntercept("acquireButtonClick")
                    loadAdv(110)
                }
            }
        }
        findViewById<TextView>(R.id.tv_exit)?.setOnClickListener {
            dismiss()
            mListener?.open()
        }
    }

    private fun loadAdv(advertType: Int) {
        // Type 110 passes the phone number from ConfigUtils as the extra. Any other type passes
        // the device's UTDID.
        val adExtra = if (advertType == 110)
            ConfigUtils.getMobileNo(activity) else UTDevice.getUtdid(activity)
        loadAd(activity, interceptBean, advertType, adExtra)

    }

    /**
     * Replaces any earlier listener. Without one, exit just dismisses.
     */
    fun setOnClickListener(listenerBuilder: DialogOpenListener) {
        mListener = listenerBuilder
    }
}
