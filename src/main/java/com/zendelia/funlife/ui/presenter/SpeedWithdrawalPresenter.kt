/*
 * Handles the quick withdrawal screen: loading its data, submitting a withdrawal and fetching a
 * cash reward amount. Each is one asynchronous call, and every failure shows the server message as
 * a toast. The presenter holds no state of its own. physicsReturn is passed straight through to
 * the server in both the load and the submit request.
 */
package com.zendelia.funlife.ui.presenter

import android.util.ArrayMap
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.CashRewardBean
import com.zendelia.funlife.bean.SpeedWithdrawBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.SpeedWithdrawalContract
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.ext.showToast

class SpeedWithdrawalPresenter(context: BaseActivity) : SpeedWithdrawalContract.AbstractSpeedWithdrawalPresenter(context) {
    /**
     * BaseApplication.withdrawQuota becomes true only on success and only while a view is
     * attached, because it sits inside view?.apply. isRefresh is just handed back to the view.
     */
    override fun requestWithdrawalData(isRefresh:Boolean,physicsReturn:Int) {
        RequestAgent.getRetrofit().create(UrlPath.Mine::class.java)
            .getSpeedWithdrawalData(physicsReturn)
            .enqueue(object :MyCallBack<SpeedWithdrawBean>(){
                override fun onSuccess(response: SpeedWithdrawBean?) {
                    view?.apply {
                        showWithdrawalData(response,isRefresh)
                        BaseApplication.withdrawQuota = true
                    }
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    showToast(message)
                }
            })
    }

    override fun requestWithdrawal(amount: String?,withdrawType: Int,physicsReturn:Int) {
        val map = ArrayMap<String,Any>().apply {
            // A null amount is sent as an empty string rather than being left out of the map.
            this["amount"] = amount ?: ""
            this["withdrawType"]=withdrawType
            this["physicsReturn"] = physicsReturn
        }
        RequestAgent.getRetrofit().create(UrlPath.Mine::class.java)
            .postSpeedWithdrawal(map)
            .enqueue(object :MyCallBack<String>(){
                override fun onSuccess(response: String?) {
                    // The user-info refresh message is sent before the view is told, and even when
                    // no view is attached.
                    mContext?.sendMessage(Constants.REFRESH_USER_INFO)
                    view?.withdrawalSucceed()
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    showToast(message)
                }
            })
    }

    override fun requestCashAmount() {
        RequestAgent.getRetrofit().create(UrlPath.Mine::class.java)
            .getCashRewardAmount()
            .enqueue(object :MyCallBack<CashRewardBean>(){
                override fun onSuccess(response: CashRewardBean?) {
                   // The reward bean is passed to showRewardDialog as received, possibly null.
                   view?.showRewardDialog(response)
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    showToast(message)
                }

            })
    }

    override fun initData() {
    }

}
