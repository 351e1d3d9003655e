/*
 * Shows a non-cancellable popup with an animated open button and a countdown, and reports the
 * outcome through a listener. That listener comes from setListener, which must be called before
 * the dialog is used, since both open and dismiss call it. Tapping open calls open, then dismisses
 * after 200 ms. The close icon, the countdown end and that delayed dismiss all go through dismiss,
 * which calls close with the remaining time. Each show records an expose event and caches the
 * popup data under the current dialog page.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.fragment.AppDialogUtils
import com.zendelia.funlife.ui.widget.countdown.CountdownView
import com.zendelia.funlife.utils.saveCacheData

class ZeroBuyTemplateOneDialog(

    context: Activity,
    private val countdown: Long,
    private val popupNewVo: PopupNewVo?
) : Dialog(context, R.style.wechat_dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_zero_yuan_purchase_one)
        //点击外部区域是否可以取消
        setCancelable(false)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(View.OnClickListener { dismiss() })
        findViewById<ImageView>(R.id.iv_open).setOnClickListener {
            // The flag blocks repeated taps during the 200 ms before dismissal. Show resets it so
            // a reused dialog can open again.
            if (opening) return@setOnClickListener
            opening = true
            mListener.open()
            Handler().postDelayed({
                dismiss()
            }, 200)

        }
        Glide.with(context).asGif().load(R.mipmap.ic_open).into(findViewById<ImageView>(R.id.iv_open))
        findViewById<CountdownView>(R.id.cv_countdown).start(countdown)
        findViewById<CountdownView>(R.id.cv_countdown).setOnCountdownEndListener { dismiss() }
    }

    override fun dismiss() {
        // Several paths can reach dismiss, so this guard makes close run only once per showing.
        if (!isShowing) return
        super.dismiss()
        mListener.close(findViewById<CountdownView>(R.id.cv_countdown).remainTime)
        findViewById<CountdownView>(R.id.cv_countdown).stop()

    }

    private var opening = false

    private lateinit var mListener: OnClickListener
    fun setListener(listenerBuilder: OnClickListener) {
        mListener = listenerBuilder
    }

    interface OnClickListener {
        fun open()
        fun close(time:Long)
    }

    override fun show() {
        opening = false
        super.show()
        ClickRecordUtil.dialogPoint("expose",popupNewVo?.id.toString())
        saveCacheData(AppDialogUtils.currentDialogPage,popupNewVo)
    }
}
