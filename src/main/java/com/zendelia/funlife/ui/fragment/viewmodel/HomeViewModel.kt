/*
 * Holds the home screen's data: each public method calls an endpoint on the shared home service
 * inside launch3 and publishes the result in a MutableLiveData for observers. Most results go
 * through preProcessData and are then cast to the expected bean, while initData reads the raw
 * responses' data fields. Some calls also write values into static fields on BaseApplication.
 * requestSign runs only when a user token is stored, and getLoginBack only when none is.
 * getDialog_2 reads a cached popup record and passes it to the private dialog request.
 */
package com.zendelia.funlife.ui.fragment.viewmodel

import android.text.TextUtils
import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.bean.BackBean
import com.zendelia.funlife.bean.GoldBeanAccountBean
import com.zendelia.funlife.bean.InterceptBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.HomeGoodsTabsBean
import com.zendelia.funlife.bean.home.HomeRecommendBean
import com.zendelia.funlife.bean.home.HomeSpikeBean
import com.zendelia.funlife.bean.home.HomeTopAdvBean
import com.zendelia.funlife.bean.home.HomeTopDataBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.bean.home.ZeroInBean
import com.zendelia.funlife.net.BaseViewModel
import com.zendelia.funlife.net.HomePageService
import com.zendelia.funlife.net.NetworkService
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.getCacheData
import com.zendelia.funlife.utils.ext.showToast
import kotlinx.coroutines.async

class HomeViewModel : BaseViewModel() {
    /**
     * One service instance serves every request in this ViewModel.
     */
    private val service = NetworkService.homeService
    val dialog = MutableLiveData<AppDialogBean>()
    val signDialog = MutableLiveData<GoldBeanAccountBean>()
    val doubleSign = MutableLiveData<String>()
    val spikeData = MutableLiveData<ArrayList<HomeSpikeBean>>()
    val floatData = MutableLiveData<InterceptBean>()
    val loadStatus = MutableLiveData<Boolean>()

    val topData = MutableLiveData<HomeTopDataBean>()
    val topAdv = MutableLiveData<ArrayList<HomeTopAdvBean>>()
    val recommend = MutableLiveData<HomeRecommendBean>()
    val goodsTab = MutableLiveData<ArrayList<HomeGoodsTabsBean>>()
    val zeroIn = MutableLiveData<ZeroInBean>()

    /**
     * Builds the query for the home-position popup and posts the result, even a null one, to
     * dialog.
     */
    private fun getZeroAndFirstDialog(
        positionSort: Int?,
        version: String?,
        popupTime: String?,
        popupUserLevel: Int?
    ) {
        val map = ArrayMap<String, String?>()
        map["positionCode"] = "index"// 首页
        // Null becomes "0", so sort 3 is sent as "3" and a missing sort as "0".
        map["positionSort"] = positionSort?.toString() ?: "0"// 弹窗优先级
        map["version"] = version ?: ""// 版本
        map["popupTime"] = popupTime ?: ""// 更新时间
        // The only caller passes a non-null level that defaults to 0, so a missing cached level is
        // sent as "0".
        map["popupUserLevel"] = "$popupUserLevel"// 弹窗用户等级
        launch3({
            val response = service.getDialog(map)
            val data = preProcessData(response) as AppDialogBean?
            dialog.value = data
        })
    }

    fun requestSign() {
        val token = ConfigUtils.getUserToken(Utils.getApp())
        // A null or empty token ends the method here, so no sign request is sent.
        if (TextUtils.isEmpty(token)) return
        launch3({
            val response = service.sign()
            val data = preProcessData(response) as GoldBeanAccountBean?
            signDialog.value = data
        })
    }

    fun requestDoubleSign() {
        launch3({
            val response = service.doubleSign()
            val data = preProcessData(response) as String?
            if (!data.isNullOrEmpty()) {
                doubleSign.value = data
            }
        }, error = {
            showToast(it)
        })
    }

    fun initData() {
        launch3({
            // All six requests start at once inside the same launch3 coroutine, so the total wait
            // is set by the slowest one.
            val topDataResponse = async { service.homeTopData() }
            val topAdvResponse = async { service.homeTopAdv() }
            val recommendResponse = async { service.homeRecommend() }
            val spikeResponse = async { service.spike() }
            val goodsTabResponse = async { service.homeGoodsTabs() }
            val zeroResponse = async { service.zeroIn() }
            // Every response is awaited before any LiveData is set, so observers never see a
            // partial mix of new and old sections from one load. If any request throws, error
            // reports false and none of the six values are posted.
            val topDataBean = topDataResponse.await()
            val topAdvBean = topAdvResponse.await()
            val homeRecommendBean = recommendResponse.await()
            val homeSpikeBean = spikeResponse.await()
            val homeGoodsTabsBean = goodsTabResponse.await()
            val zeroInBean = zeroResponse.await()
            // loadStatus is set before the six sections, so observers of loadStatus fire before
            // the new section values arrive.
            loadStatus.value = true
            topData.value = topDataBean.data
            topAdv.value = topAdvBean.data
            recommend.value = homeRecommendBean.data
            spikeData.value = homeSpikeBean.data
            goodsTab.value = homeGoodsTabsBean.data
            zeroIn.value = zeroInBean.data
        }, error = {
            loadStatus.value = false
        })
    }

    fun getSpike() {
        launch3({
            val response = service.spike()
            val data = preProcessData(response) as ArrayList<HomeSpikeBean>?
            spikeData.value = data ?: ArrayList()
        })
    }

    fun getInterceptInfo() {
        launch3({
            val response = service.interceptInfo()
            val data = preProcessData(response) as InterceptBean?
            BaseApplication.physicsReturn = data?.physicsReturn
            BaseApplication.amountQuota = data?.amountQuota
            floatData.value = data
        })
    }


    fun getLoginBack() {
        val token = ConfigUtils.getUserToken(Utils.getApp())
        // This is the reverse of requestSign: the request runs only when no token is stored.
        if (!TextUtils.isEmpty(token))
            return

        launch3({
            val response = service.getBackIntercept(2)
            val data = preProcessData(response) as BackBean?
            BaseApplication.isShowTips = data?.loginPopup
            // The flag is inverted: loginPopup true stores false, false stores true, and null
            // stays null.
            BaseApplication.isShowTips?.let {
                BaseApplication.isShowTips = !it
            }
            BaseApplication.redAmount = data?.redAmount
        })
    }

    fun getDialog_2() {
        // If nothing is cached under "home_dialog", sort and level fall back to 0 and version and
        // time stay null.
        val popupNewVo: PopupNewVo? = getCacheData("home_dialog", PopupNewVo::class.java)
        val positionSort = popupNewVo?.positionSort ?: 0
        val version = popupNewVo?.version
        val popupTime = popupNewVo?.popupTime
        val popupUserLevel = popupNewVo?.popupUserLevel ?: 0
        getZeroAndFirstDialog(positionSort, version, popupTime, popupUserLevel)
    }


}
