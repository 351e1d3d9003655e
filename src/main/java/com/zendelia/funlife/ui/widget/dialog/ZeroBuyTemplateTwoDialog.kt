/*
 * Second layout for the same zero-buy popup, sharing template one's listener interface and its
 * flow. A tap on the rush button calls open and dismisses after 200 ms, and dismiss reports the
 * remaining countdown time through close. Unlike template one, there is no animated image, and the
 * countdown is stopped at the tap as well as in dismiss.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.fragment.AppDialogUtils
import com.zendelia.funlife.ui.widget.countdown.CountdownView
import com.zendelia.funlife.utils.saveCacheData

class ZeroBuyTemplateTwoDialog(

    context: Context,
    private val countdown: Long,
    val popupNewVo: PopupNewVo?,
) : Dialog(context, R.style.wechat_dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_zero_yuan_purchase_two)
        //点击外部区域是否可以取消
        setCancelable(false)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(View.OnClickListener { dismiss() })
        findViewById<TextView>(R.id.tv_rush_now).setOnClickListener {
            // Ignores taps after the first until show resets the flag.
            if (opening) return@setOnClickListener
            opening = true
            mListener.open()
            findViewById<CountdownView>(R.id.cv_countdown).stop()
            Handler().postDelayed({
                dismiss()
            },200)

        }


        findViewById<CountdownView>(R.id.cv_countdown).start(countdown)

        findViewById<CountdownView>(R.id.cv_countdown).setOnCountdownEndListener { dismiss() }
    }

    override fun dismiss() {
        // The close icon, the countdown end and the delayed dismiss can each reach this. Only the
        // first call while showing gets through to close.
        if (!isShowing) return
        super.dismiss()
        mListener.close(findViewById<CountdownView>(R.id.cv_countdown).remainTime)
        findViewById<CountdownView>(R.id.cv_countdown).stop()

    }

    private var opening = false

    /**
     * Lateinit, so setListener must run before the rush button is tapped or the dialog is
     * dismissed.
     */
    private lateinit var mListener: ZeroBuyTemplateOneDialog.OnClickListener
    fun setListener(listenerBuilder: ZeroBuyTemplateOneDialog.OnClickListener) {
        mListener = listenerBuilder
    }

     override fun show() {
         opening = false
         super.show()
         ClickRecordUtil.dialogPoint("expose",popupNewVo?.id.toString())
        saveCacheData(AppDialogUtils.currentDialogPage,popupNewVo)
    }
}
