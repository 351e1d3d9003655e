/*
 * Loads pages of withdrawal records from one of two endpoints and opens the detail screen for a
 * chosen record. Both list requests send pageNumber and a fixed pageSize of 10. Each delivers a
 * non-null list to resetListData: a null body or a failure becomes an empty list. The caller
 * chooses normal or fast records by choosing which method to call, and pageIndex is passed through
 * unchanged.
 */
package com.zendelia.funlife.ui.presenter

import android.os.Bundle
import android.util.ArrayMap
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.WithdrawalRecordDataBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.user.WithdrawalDetailActivity
import com.zendelia.funlife.ui.contract.WithdrawalRecordContract
import com.zendelia.funlife.utils.MyCallBack

class WithdrawalRecordPresenter : WithdrawalRecordContract.AbstractWithdrawalRecordPresenter {
    constructor(context: BaseActivity) : super(context)

    /**
     * Nothing loads on init, so the view must call one of the list methods itself.
     */
    override fun initData() {
    }

    /**
     * 第一次加载或者刷新，获取数据的方法
     */
    override fun requestRecordList(pageIndex: Int) {
        // Page size is fixed at 10, so requesting pageIndex 3 sends pageNumber=3 and pageSize=10.
        val map: MutableMap<String, Int> = ArrayMap()
        map["pageNumber"] = pageIndex
        map["pageSize"] = 10
        RequestAgent.getRetrofit().create(UrlPath.Mine::class.java).getWithdrawalRecordList(map as ArrayMap<String, Int>)
            .enqueue(object : MyCallBack<List<WithdrawalRecordDataBean>>() {
                override fun onSuccess(response: List<WithdrawalRecordDataBean>?) {
                    // A null body is replaced by an empty list, so the view never receives null.
                    view?.resetListData(response ?: arrayListOf())
                }

                /**
                 * 服务器返回错误
                 */
                override fun onFail(code: Int, message: String?, errorData: String?) {
                    // The view gets the same empty list as for a page with no records, so it
                    // cannot tell an error from an empty result.
                    view?.resetListData(arrayListOf())
                }
            })
    }

    /**
     * 极速提现
     */
    override fun requestSpeedRecordList(pageIndex: Int) {
        val map: MutableMap<String, Int> = ArrayMap()
        map["pageNumber"] = pageIndex
        map["pageSize"] = 10
        // This uses the same parameters and handling as requestRecordList, but a different
        // endpoint.
        RequestAgent.getRetrofit().create(UrlPath.Mine::class.java).getFastWithdrawalRecordList(map as ArrayMap<String, Int>)
            .enqueue(object : MyCallBack<List<WithdrawalRecordDataBean>>() {
                override fun onSuccess(response: List<WithdrawalRecordDataBean>?) {
                    view?.resetListData(response ?: arrayListOf())
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    view?.resetListData(arrayListOf())
                }
            })
    }

    /**
     * 点击条目，跳转到详情
     *
     * @param withdrawId
     */
    fun showWithdrawDetail(withdrawId: Int) {
        val bundle = Bundle()
        // The integer id is stored as a String under "withdrawId", so the detail screen has to
        // read it with getString.
        bundle.putString("withdrawId", withdrawId.toString())
        showActivity(WithdrawalDetailActivity::class.java, bundle)
    }

}
