/*
 * Shows a red-packet dialog that, when opened by tapping iv_open or by calling open(), fetches a
 * withdrawal quota for adInRedOpen and animates the result into view. A successful request sets
 * tv_amount, notifies the OpenListener through kai() and starts openRedPackage after a 500 ms
 * delay; a failed one shows the message as a toast and switches iv_open to another image. The
 * listener set by setOnClickListener also receives jump() when tv_withdraw is tapped. setAutoOpen
 * must be called before show() for the open to start on display.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.content.Context
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.SpeedWithdrawBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.fragment.AppDialogUtils
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.saveCacheData
import com.zendelia.funlife.utils.ext.getDp
import com.zendelia.funlife.utils.ext.showToast

class OpenWithdrawDialog(

    context: Context,
    private val adInRedOpen: Int,
    val popupNewVo: PopupNewVo?,

    ) : Dialog(context, R.style.openRedDialogStyle) {
    /**
     * Optional; when unset, jump and kai are skipped.
     */
    private var mListener: OpenListener? = null
    /**
     * Length of the open animations and of the wait before iv_open is hidden.
     */
    private val animalDuration = 800L
    /**
     * Delay between a successful quota response and the start of openRedPackage.
     */
    private val openAnimalDuration = 500L

    private var autoOpen: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_open_red_package)
        findViewById<ImageView>(R.id.iv_open)?.setOnClickListener {
            ImageLoader.load(
                Glide.with(context),
                R.mipmap.ic_cash_open,
                findViewById(R.id.iv_open)
            )
            refreshQuota()
        }
        findViewById<TextView>(R.id.tv_withdraw)?.setOnClickListener {
            mListener?.jump()
            // jump runs first and the dismissal follows 200 ms later.
            Handler().postDelayed({ dismiss() }, 200)

        }
        findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Reveals ll_withdraw, slides ll_red_top by the negative getDp(200) offset and fades fl_open
     * out, each over 800 ms with fillAfter keeping the end state; iv_open is set GONE once those
     * 800 ms have passed. With a quota reply at time t, the fade ends around t + 1300 ms.
     */
    private fun openRedPackage() {
        findViewById<LinearLayout>(R.id.ll_withdraw)?.visibility = View.VISIBLE
        transYAnimation(-getDp(200).toFloat(), findViewById(R.id.ll_red_top))
        val setAlpha = AlphaAnimation(1f, 0.0f)
        setAlpha.duration = animalDuration
        setAlpha.fillAfter = true
        findViewById<FrameLayout>(R.id.fl_open)?.startAnimation(setAlpha)

        Handler().postDelayed({
            findViewById<ImageView>(R.id.iv_open)?.visibility = View.GONE
        }, animalDuration)

    }


    private fun alphaAnimation(view: View?) {
        val setAlpha = AlphaAnimation(0.0f, 1.0f)
        setAlpha.duration = animalDuration
        setAlpha.fillAfter = true
        view?.startAnimation(setAlpha)
    }

    private fun transYAnimation(fromY: Float, view: View?): Animation {
        // Moves the view from its place to fromY on the Y axis, so fromY acts as the end offset.
        val setTranslate = TranslateAnimation(0f, 0f, 0f, fromY)
        setTranslate.duration = animalDuration
        setTranslate.fillAfter = true
        view?.startAnimation(setTranslate)
        return setTranslate
    }

    fun setOnClickListener(listenerBuilder: OpenListener) {
        this.mListener = listenerBuilder
    }

    interface OpenListener {
        fun jump()
        fun kai()
    }


    private fun refreshQuota(){
        val mine = RequestAgent.getRetrofit().create(UrlPath.Mine::class.java)
        mine.getSpeedWithdrawalData(adInRedOpen)
            .enqueue(object : MyCallBack<SpeedWithdrawBean>() {
                override fun onSuccess(result: SpeedWithdrawBean?) {

                    // A null result leaves tv_amount empty, but the open sequence still runs.
                    findViewById<TextView>(R.id.tv_amount)?.text = result?.quota
                    Handler().postDelayed({
                        openRedPackage()
                    }, openAnimalDuration)

                    mListener?.kai()
                }

                override fun onFail(code: Int, msg: String?, data: String?) {
                    msg.showToast()
                    ImageLoader.load(
                        Glide.with(context),
                        R.mipmap.ic_red_open_two,
                        findViewById(R.id.iv_open)
                    )
                }
            })
    }

    override fun show() {
        super.show()
        ClickRecordUtil.recordGuideLogin("redEnvelopePopup")
        ClickRecordUtil.dialogPoint("expose",popupNewVo?.id.toString())
        // super.show has run onCreate by now, so the views that open() looks up exist.
        if (autoOpen) {
            open()
        }
        saveCacheData(
            AppDialogUtils.currentDialogPage, popupNewVo
        )
    }

    fun open() {
        ImageLoader.load(
            Glide.with(context),
            R.mipmap.ic_cash_open,
            findViewById(R.id.iv_open)
        )
        refreshQuota()
    }

    fun setAutoOpen(autoOpen: Boolean) {
        this.autoOpen = autoOpen

    }

}
