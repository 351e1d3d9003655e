/*
 * Loads one withdrawal record by its id and passes the result, possibly null, to the view. A
 * failure shows the server's message as a toast and leaves the view unchanged. No state is kept,
 * so repeated calls simply send repeated requests.
 */
package com.zendelia.funlife.ui.presenter

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.WithdrawDetialDataBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.WithdrawalDetailContract
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.ext.showToast

class WithdrawalDetailPresenter(context: BaseActivity) : WithdrawalDetailContract.AbstractWithdrawalDetailPresenter(context) {
    override fun requestWithdrawDetail(withdrawId: String) {
        RequestAgent.getRetrofit().create(UrlPath.Mine::class.java)
            .getWithdrawDetail(withdrawId)
            .enqueue(object : MyCallBack<WithdrawDetialDataBean>(){
                override fun onSuccess(response: WithdrawDetialDataBean?) {
                    view?.resetDetail(response)
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    showToast(message)
                }
            })
    }

    override fun initData() {
    }
}
