/*
 * Fetches splash screen data and, on a first foreground launch, the home dialog, then publishes
 * both through LiveData. Inside launch3 the steps run in order: the splash request, an optional
 * channel lookup, an optional dialog request, and finally the splash post. Because splash is
 * always set last, its observers see any dialog result already set. Any exception skips the
 * remaining steps and sets splash to null.
 */
package com.zendelia.funlife.ui.viewmodel

import android.util.ArrayMap
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.zendelia.funlife.bean.SplashBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.net.BaseViewModel
import com.zendelia.funlife.net.HomePageService
import com.zendelia.funlife.net.NetworkService
import com.zendelia.funlife.net.SplashService
import com.zendelia.funlife.net.preProcessData
import com.zendelia.funlife.pref.Settings
import com.zendelia.funlife.utils.getCacheData

class WelcomeViewModel : BaseViewModel() {

    /**
     * A null value means the request chain threw, so observers should continue without splash
     * data.
     */
    val splash = MutableLiveData<SplashBean>()  //获取启屏数据
    val dialog = MutableLiveData<AppDialogBean>()  //获取首页弹窗数据

    private val service = NetworkService.splashService

    /**
     * 获取启屏数据
     */
    fun requestSplash(isFromBackground: Boolean) {
        // An exception in any step, including the channel or dialog call, goes to the error block
        // and no later assignment runs.
        launch3({
            val result = service.splash()
            val splashBean: SplashBean = result.preProcessData()
            //有openinstall码或oaid时获取渠道号，本地尚无openinstall码时保存为openinstall参数数据
            if (Settings.Channel.openInstallCode.isNotEmpty() || Settings.Channel.oaid.isNotEmpty()) {
                val response = service.getChannel()
                Log.e("WelcomeViewModel", " 启屏 getChannel--->" + response.data)
                if (response.code == 0) {
                    if (!response.data.isNullOrEmpty()) {
                        if (Settings.Channel.openInstallCode.isEmpty()) {
                            Settings.Channel.openInstallCode = response.data
                        }
                    }
                }
            }

            // A resume from background, or any launch after the first, posts only the splash data;
            // the dialog request happens only on a first cold open.
            if (isFromBackground || !Settings.AppState.firstOpen) {
                Log.e("WelcomeViewModel", "启屏接口")
                splash.value = splashBean
            } else {
                val homeService: HomePageService = NetworkService.homeService
                val result = homeService.getDialog(this@WelcomeViewModel.getDialogMapParma())
                Log.e("WelcomeViewModel", "承接地址获取")
                // A non-zero code leaves dialog unset, but splash is still posted so startup goes
                // on.
                if (result.code == 0) {
                    dialog.value = result.data
                }
                Log.e("WelcomeViewModel", "启屏接口")
                splash.value = splashBean
            }
        }, error = {
            Log.e("WelcomeViewModel", "异常$it")
            splash.value = null
        })
    }

    /**
     * Builds the dialog query from the cached "home_dialog" entry. With no cache the values are
     * positionSort "0", popupUserLevel "0", version null and popupTime null, while positionCode is
     * always "index".
     */
    private fun getDialogMapParma(): ArrayMap<String, String?> {
        val it: PopupNewVo? = getCacheData("home_dialog", PopupNewVo::class.java)
        val map = ArrayMap<String, String?>()
        map["positionCode"] = "index"
        map["positionSort"] = (it?.positionSort ?: 0).toString()
        map["version"] = it?.version
        map["popupTime"] = it?.popupTime
        map["popupUserLevel"] = (it?.popupUserLevel ?: 0).toString()
        return map
    }
}
