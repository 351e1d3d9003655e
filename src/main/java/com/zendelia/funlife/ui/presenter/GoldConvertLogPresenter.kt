/*
 * Fetches one page of gold conversion log entries from the EarnCash service and passes either the
 * list or the failure message to the contract's view; initData does nothing.
 */
package com.zendelia.funlife.ui.presenter

import android.util.ArrayMap
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.GoldConvertLogBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.GoldConvertLogContract
import com.zendelia.funlife.utils.MyCallBack

class GoldConvertLogPresenter(context: BaseActivity) : GoldConvertLogContract.GoldConvertPresenter(context) {

    /**
     * The caller's page goes out unchanged as pageNumber, and the page size is always 10.
     */
    override fun getConvertLog(page: Int) {
        val map = ArrayMap<String, Any>()
         map["pageNumber"] = page
         map["pageSize"] = 10
        RequestAgent.getRetrofit().create(UrlPath.EarnCash::class.java).getGoldLogDetail(map).enqueue(object : MyCallBack<List<GoldConvertLogBean>>() {
            override fun onFail(code: Int, message: String?, errorData: String?) {
                view?.onConvertFailed(message)
            }

            override fun onSuccess(response: List<GoldConvertLogBean>?) {
                // A null success body is replaced with an empty list, so setConvertData always
                // gets a non-null list; if view is null the result is dropped.
                view?.setConvertData(response ?: arrayListOf())
            }
        })
    }

    override fun initData() {

    }
}
