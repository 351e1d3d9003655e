/*
 * Runs one page's interstitial ad flow and reports each step through ClickRecordUtil events and
 * the bean's callbacks. loadTablePlaqueAd must run first: it stores the bean, ties cleanup to the
 * activity's destroy event, installs showPreload and records "request". Until then every hook does
 * nothing, because each reads tablePlaqueBean through a null check. A subclass drives the SDK and
 * calls adResponse, adShow, adShowError, adClose and adClick from its callbacks.
 * isCanShowTablePlaqueAd becomes true only on a successful response, and showPreload uses it to
 * decide whether to show.
 */
package com.zendelia.funlife.utils.advert.tableplaque

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.LogUtils
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.utils.ext.showToast

abstract class BaseTablePlaqueManager {
    private var tablePlaqueBean: TablePlaqueBean? = null //当前页面相关的参数
    private var isCanShowTablePlaqueAd: Boolean = false  //当前页面是否可以展示广告
    companion object{
        var tag = "BaseTablePlaqueManager"
    }
    open fun loadTablePlaqueAd(tablePlaqueBean: TablePlaqueBean) {
        LogUtils.e(tag, "loadTablePlaqueAd")
        // This must come before adRequest, which reads the field and records nothing while it is
        // null.
        this@BaseTablePlaqueManager.tablePlaqueBean = tablePlaqueBean
        val lifecycle = tablePlaqueBean.activity.lifecycle
        // The observer removes itself once destroy arrives, so onDestroy runs once for each load.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onLifeDestroy() {
                onDestroy()
                lifecycle.removeObserver(this)
            }
        })
        // The page calls this later to show a preloaded ad. If the load has not yet succeeded,
        // preload is set back to false instead.
        tablePlaqueBean.showPreload = { activity: Activity ->
            if (isCanShowTablePlaqueAd) {
                adPrepareShow(tablePlaqueBean, activity)
            } else {
                //不能展示广告时将预加载修改回false
                tablePlaqueBean.preload = false
            }
        }
        adRequest()
    }

    /**
     * 广告准备展示
     *
     * topActivity为空时由子类使用tablePlaqueBean的activity展示
     */
    open fun adPrepareShow(tablePlaqueBean: TablePlaqueBean, topActivity: Activity?) {
        LogUtils.e(tag, "adPrepareShow")
    }

    private fun adRequest() {
        LogUtils.e(tag, "adRequest")
        tablePlaqueBean?.let {
            ClickRecordUtil.advertEventRecord(
                it.codeSeat,
                "request"
            )
        }
    }

    /**
     * On failure, isCanShowTablePlaqueAd keeps its old value and the page gets showBlock(false).
     */
    open fun adResponse(isSuccess: Boolean) {
        LogUtils.e(tag, "adResponse isSuccess:$isSuccess")
        tablePlaqueBean?.let {
            if (isSuccess) {
                isCanShowTablePlaqueAd = true
                // When not preloading, the ad shows as soon as it loads. Otherwise it waits for
                // showPreload.
                if (!it.isPreload) {
                    adPrepareShow(it, null)
                }
                ClickRecordUtil.advertEventRecord(
                    it.codeSeat,
                    "response"
                )
            } else {
                it.showBlock?.invoke(false)
            }
        }
    }

    open fun adShow() {
        LogUtils.e(tag, "adShow")
        tablePlaqueBean?.let {
            ClickRecordUtil.advertEventRecord(
                it.codeSeat,
                "show"
            )
            // showSuccess only logs.
            showSuccess(it.codeSeat)
            it.showBlock?.invoke(true)
        }
    }

    open fun adShowError() {
        LogUtils.e(tag, "adShowError")
        // Tells the user the ad is not loaded, then reports the failure to the page.
        showToast("请先加载广告")
        tablePlaqueBean?.let {
            it.showBlock?.invoke(false)
        }
    }

    open fun adClose() {
        LogUtils.e(tag, "adClose")
        tablePlaqueBean?.let {
            it.close?.invoke()
        }
    }

    open fun adClick(){
        LogUtils.e(tag, "adClick")
        tablePlaqueBean?.let {
            ClickRecordUtil.advertEventRecord(
                it.codeSeat,
                "click"
            )
            // A click also runs the close path, so the bean's close callback fires on click as
            // well as on close.
            adClose()
        }
    }

    open fun onDestroy() {
        LogUtils.e(tag, "onDestroy")
    }

    private fun showSuccess(codeSeat: AdvertCodeBean) {
        LogUtils.e(tag, "showSuccess")
    }

}
