/*
 * Fetches one page of daily gold detail records from the EarnCash service and passes either the
 * list or the failure message to the contract's view; initData does nothing.
 */
package com.zendelia.funlife.ui.presenter

import android.util.ArrayMap
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.GoldDetailListBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.GoldDetailContract
import com.zendelia.funlife.utils.MyCallBack

class GoldGetDetailPresenter(context: BaseActivity) : GoldDetailContract.GoldConvertPresenter(context) {
    /**
     * Each request asks for 10 records, with the caller's page sent as pageNumber.
     */
    override fun getGoldDetail(page: Int) {
        val map = ArrayMap<String, Any>()
        map["pageNumber"] = page
        map["pageSize"] = 10
        RequestAgent.getRetrofit().create(UrlPath.EarnCash::class.java).getGoldDayDetail(map).enqueue(object : MyCallBack<List<GoldDetailListBean>>() {
            override fun onFail(code: Int, message: String?, errorData: String?) {
                view?.onGoldFailed(message)
            }

            override fun onSuccess(response: List<GoldDetailListBean>?) {
                // A null body becomes an empty list, so setGoodsDetailData never sees null; a null
                // view drops the result.
                view?.setGoldDetailData(response ?: arrayListOf())
            }
        })
    }

    override fun initData() {

    }
}
