/*
 * Fetches the task page's data from three network services and publishes each result through its
 * own MutableLiveData for the UI to observe. initData starts six requests together and publishes
 * them all at once. Each request method fetches or refreshes a single piece through launch3,
 * passing a block and, in most methods, an error handler. redBean and goldBean are written both by
 * initData and by their own refresh methods.
 */
package com.zendelia.funlife.ui.fragment.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.GoldBeanAccountBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.TaskListDataBean
import com.zendelia.funlife.bean.TaskPacketDataBean
import com.zendelia.funlife.bean.TaskPacketDialogDataBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.net.BaseViewModel
import com.zendelia.funlife.net.HomePageService
import com.zendelia.funlife.net.MineService
import com.zendelia.funlife.net.NetworkService
import com.zendelia.funlife.net.TaskPageService
import com.zendelia.funlife.net.preProcessData
import com.zendelia.funlife.utils.ext.showToast
import kotlinx.coroutines.async

class TaskViewModel : BaseViewModel() {

    private val serviceHome = NetworkService.homeService
    val serviceTask = NetworkService.taskService
    val serviceMine = NetworkService.mineService

    val dialog = MutableLiveData<AppDialogBean>()
    val goldBean = MutableLiveData<GoldBeanAccountBean>()
    val doubleSign = MutableLiveData<String>() // 签到双倍成功 or 失败
    val sevenDaysReward = MutableLiveData<String>() // 7日签到奖励成功 or 失败
    val redBean = MutableLiveData<List<TaskPacketDataBean.DataBean>>()
    val taskList = MutableLiveData<TaskListDataBean>()
    val cashBubble = MutableLiveData<List<BannerDataBean.DataBean>>()
    val cashWindow = MutableLiveData<List<BannerDataBean.DataBean>>()
    val cashBanner = MutableLiveData<List<BannerDataBean.DataBean>>()
    val goodsList = MutableLiveData<List<GoodsDataBean>>()
    val pkgDialogData = MutableLiveData<List<TaskPacketDialogDataBean>>()
    /**
     * Set to true once all six initData responses have arrived and to false by initData's error
     * handler; no other request changes it.
     */
    val loadStatus = MutableLiveData<Boolean>()

    //通过viewmodel，集合多个数据请求，加载完成一起更新数据
    fun initData() {
        // All six async calls start before the first await, so the requests run concurrently, and
        // nothing is published until every response is in. The local cashBubble, cashWindow and
        // cashBanner shadow the properties, which is why the this@TaskViewModel qualifier is
        // needed below. Unlike the other methods, these results are published from .data without
        // preProcessData.
        launch3(
            block = {
                val goldBeanAsync = async { serviceTask.getGoldBeanAccount() }
                val redBeanAsync = async { serviceTask.taskPacketList() }
                val taskListAsync = async { serviceTask.getTaskList() }
                val cashBubble = async { serviceMine.getBannerByCode("cash_bubble") }//气泡
                val cashWindow = async { serviceMine.getBannerByCode("cash_window") }//弹窗广告
                val cashBanner = async { serviceMine.getBannerByCode("cash_banner") }//轮播图

                val resultGoldBean = goldBeanAsync.await()
                val resultRedBean = redBeanAsync.await()
                val resultTaskList = taskListAsync.await()
                val resultCashBubble = cashBubble.await()
                val resultCashWindow = cashWindow.await()
                val resultCashBanner = cashBanner.await()

                loadStatus.value = true

                goldBean.value = resultGoldBean.data
                redBean.value = resultRedBean.data
                taskList.value = resultTaskList.data
                this@TaskViewModel.cashBubble.value = resultCashBubble.data
                this@TaskViewModel.cashWindow.value = resultCashWindow.data
                this@TaskViewModel.cashBanner.value = resultCashBanner.data
            },

            error = { loadStatus.value = false },
        )
    }

    //获取弹窗数据
    fun requestOperateDialog(
        positionSort: Int, // 排序, integer
        version: String, // 版本, string
        popupTime: String, // 显示时间, string
        popupUserLevel: Int, // 目标用户等级, integer
    ) {
        // The position code is always "money". Integer arguments are sent as strings, so a
        // positionSort of 3 becomes "3".
        val params = ArrayMap<String, String?>()
        params["positionCode"] = "money"
        params["positionSort"] = positionSort.toString()
        params["version"] = version
        params["popupTime"] = popupTime
        params["popupUserLevel"] = popupUserLevel.toString()
        launch3(
            block = {
                val result = serviceHome.getDialog(params)
                val data = preProcessData(result)
                dialog.value = data
            }
        )
    }

    //获取游客可见的商品
    fun requestGuestGoods(pageIndex: Int) {
        // pageIndex is sent unchanged as pageNumber with a fixed pageSize of 10, so pageIndex 2 is
        // sent as pageNumber 2 with pageSize 10.
        val params = ArrayMap<String, Any>()
        params["pageNumber"] = pageIndex
        params["pageSize"] = 10

        // On failure goodsList is set to null, so observers must handle a null list.
        launch3(
            block = {
                val result = serviceTask.getGuestGoods(params)
                val data = preProcessData(result)
                goodsList.value = data
            },

            error = { goodsList.value = null }
        )
    }

    //券包领取对话框数据
    fun requestPacketDialog(date: String) {
        // On failure the error is shown as a toast and pkgDialogData is cleared to null.
        launch3(
            block = {
                val result = serviceTask.getPacketDialog(date)
                val data = preProcessData(result)
                pkgDialogData.value = data
            },

            error = {
                it.showToast()
                pkgDialogData.value = null
            }
        )
    }

    //7日签到领取奖励
    fun requestSignReward() {
        launch3(
            block = {
                val result = serviceTask.signReward()
                val data = preProcessData(result)
                if (!data.isNullOrEmpty()) {
                    // Only a non-empty string is published. A null or empty result leaves the
                    // previous value in place, and a failure only shows a toast.
                    sevenDaysReward.value = data
                }
            },

            error = { it.showToast() }
        )
    }

    //签到双倍获取
    fun requestDoubleSign() {
        launch3(
            block = {
                val result = serviceHome.doubleSign()
                val data = preProcessData(result)
                if (!data.isNullOrEmpty()) {
                    // This follows the same rule as the seven-day reward: null or empty results
                    // are dropped, so observers see only a returned message.
                    doubleSign.value = data
                }
            },

            error = { it.showToast() }
        )
    }

    //券包金额列表
    fun requestRedPacketList() {
        // Writes the same redBean LiveData that initData fills, here after preProcessData.
        launch3(
            block = {
                val result = serviceTask.taskPacketList()
                val data = result.preProcessData()
                redBean.value = data
            },

            error = { it.showToast() }
        )
    }

    //金豆账户
    fun requestGoldBeanCount() {
        // Writes the same goldBean LiveData that initData sets, so observers receive updates from
        // both paths.
        launch3(
            block = {
                val result = serviceTask.getGoldBeanAccount()
                val data = result.preProcessData()
                goldBean.value = data
            },

            error = { it.showToast() }
        )
    }
}
