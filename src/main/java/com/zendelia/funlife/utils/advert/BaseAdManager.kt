/*
 * Drives one rewarded-ad request on behalf of a network-specific subclass. loadAd stores the
 * caller's activity, code bean, type and extra, then adRequest checks them, may show a loading
 * dialog and starts a 15-second timeout. The subclass reports network events back through
 * adResponse, adLoadSuccess, adShow, adClick, onAdReward and adClose. These record events through
 * ClickRecordUtil and pass results to the lambdas stored on codeBean, while actually showing the
 * ad is left to the subclass's adLoadSuccessShow. The timer and these callbacks share isTimeOut,
 * loadSuccess and dispose, so adResponse must run to stop the timer once the network answers.
 */
package com.zendelia.funlife.utils.advert

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.widget.dialog.LotteryLoadingDialog
import com.zendelia.funlife.ui.widget.dialog.VideoLoadingDialog2
import com.zendelia.funlife.utils.ActivityUtil
import com.zendelia.funlife.utils.advert.hintview.AdHintView
import com.zendelia.funlife.utils.ext.postAdReward
import com.zendelia.funlife.utils.ext.postAdRewardNotLogin
import com.zendelia.funlife.utils.ext.postOneAdReward
import com.zendelia.funlife.utils.ext.showToast
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

/**
 * Description: 广告实现类基类
 */
open class BaseAdManager {
    /**
     * Seconds the timer in adRequest waits before treating the load as failed.
     */
    private val timeout: Long = 15L
    /**
     * Set only by the timer; subclasses check it so that a load callback arriving after a timeout
     * is ignored.
     */
    var isTimeOut = false
    var loadSuccess = false
    var dispose: Disposable? = null
    /**
     * Built from whatever activity is set at first access, and kept for every later load on this
     * manager.
     */
    val view: AdHintView? by lazy { activity?.let { AdHintView(it) } }
    var activity: Activity? = null
    var codeBean: AdvertCodeBean? = null
    var advertType: Int? = null
    var extra: String? = null
    var loadingWindow: Dialog? = null

    /**
     * Subclasses call super first so the fields are set and the timer is running before the
     * network load starts.
     */
    open fun loadAd(
        activity: Activity?,
        codeBean: AdvertCodeBean?,
        advertType: Int?,
        extra: String?
    ) {
        this.activity = activity
        this.codeBean = codeBean
        this.advertType = advertType
        this.extra = extra

        adRequest()
    }

    private fun adRequest() {
        // A missing activity, bean or seat number stops here with a toast, so no dialog, request
        // record or timer is created.
        if (activity == null || codeBean == null || TextUtils.isEmpty(codeBean?.codeSeatNum)) {
            showToast("暂无法播放广告")
            return
        }
        // A preloaded ad loads without a dialog; a load meant to show at once gets the lottery
        // dialog when advertType is 1005, otherwise VideoLoadingDialog2.
        if (codeBean?.isPreLoadAd == false) {
            loadingWindow = activity?.let {
                if (isLottery()) LotteryLoadingDialog(it)
                else VideoLoadingDialog2(it)
            }
            if (!ActivityUtil.isDestroy(activity)) {
                loadingWindow?.show()
            }
        }
        // Lets the caller show a preloaded ad later. If the load already succeeded it shows at
        // once; if not, clearing the flag makes adLoadSuccess show it when the load finishes.
        codeBean?.adPreShow = {
            codeBean?.isPreLoadAd = false
            if (loadSuccess) {
                adLoadSuccessShow()
            }
        }
        ClickRecordUtil.advertEventRecord(codeBean, "request")
        // Reset so that a reused manager does not keep dropping callbacks after an earlier
        // timeout.
        isTimeOut = false
        // The tick is observed on the main thread because it touches dialogs and toasts; errors go
        // to the empty second lambda.
        dispose = Observable.timer(timeout, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Log.e("BaseAdManager", "adRequest: 加载超时")
                isTimeOut = true
                adResponse(false)
                adShow(false)
                // Only a load shown with a dialog gets it closed and a toast; a preload fails
                // quietly through the callbacks.
                if (codeBean?.isPreLoadAd == false) {
                    loadingWindow?.cancel()
                    showToast("加载超时请重试")
                }
            }, {
            })
    }

    /**
     * Disposing the timer here is what stops the timeout path, whether the load succeeded or
     * failed.
     */
    fun adResponse(isSuccess: Boolean) {
        loadSuccess = isSuccess
        codeBean?.adLoadState?.invoke(isSuccess)
        ClickRecordUtil.advertEventRecord(
            codeBean,
            if (isSuccess) "response" else "error"
        )
        dispose?.dispose()
    }

    fun adLoadSuccess() {
        // A finished or missing activity gets no dialog cancel and no show.
        if (activity == null || activity!!.isFinishing) {
            return
        }
        Handler().postDelayed({
            loadingWindow?.cancel()
        }, 200)
        if (codeBean?.isPreLoadAd == false) {
            adLoadSuccessShow()
        }
    }

    open fun adLoadSuccessShow() {}

    fun adShow(isSuccess: Boolean) {
        codeBean?.adShow?.invoke(isSuccess)
        if (isSuccess) {
            ClickRecordUtil.advertEventRecord(codeBean, "show")
            AdHintView.type = (advertType ?: 0)
            tipsView(true)
        }
    }

    fun adShowEnd() {
    }

    /**
     * Posted sticky, so a subscriber that registers after the close still receives the finished
     * code with advertType as its data.
     */
    fun adClose() {
        val messageEvent = MessageEvent.getInstance()
        messageEvent.mCode = Constants.VIDEO_ADVERT_FINISHED
        messageEvent.mData = advertType
        EventBus.getDefault().postSticky(messageEvent)
    }

    fun adClick() {
        ClickRecordUtil.advertEventRecord(codeBean, "click")
    }

    fun onAdReward() {
        ClickRecordUtil.advertEventRecord(codeBean, "watch")
        tipsView(false)
        val scene = codeBean?.scene
        // The scenes listed here get only the watch record and the hint removal. Scene 100 uses
        // postOneAdReward, advertType 107 or 110 uses postAdRewardNotLogin, and every other case
        // uses postAdReward, each given the seat number, scene and extra.
        if (scene != 5 && scene != 10 && scene != 11 && scene != 14 && scene != 15) {
            if (scene == 100) {
                codeBean?.codeSeatNum.postOneAdReward(scene, extra)
            } else if (advertType == 107 || advertType == 110) {
                codeBean?.codeSeatNum.postAdRewardNotLogin(scene, extra)
            } else {
                codeBean?.codeSeatNum.postAdReward(scene, extra)
            }
        }
    }

    /**
     * Uses the top activity, not the stored one. On add, it first detaches the view from any
     * earlier parent, because addView throws for a view that already has one.
     */
    private fun tipsView(isAdd: Boolean) {
        val window = ActivityUtils.getTopActivity().window
        if (window != null) {
            val decorView = window.decorView
            if (decorView is ViewGroup) {
                Log.e("BaseAdManager", "tipsView: $isAdd")
                if (isAdd) {
                    (view?.parent as? ViewGroup)?.removeView(view)
                    decorView.addView(view)
                } else {
                    decorView.removeView(view)
                }
            }
        }
    }

    private fun isLottery(): Boolean {
        return this.advertType != null && advertType == 1005
    }
}
