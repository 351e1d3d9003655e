package com.zendelia.funlife.ui.presenter

import android.util.ArrayMap
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.EarningsDetailBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.MyEarningsDetailContract
import com.zendelia.funlife.utils.MyCallBack

/**
 * 收益明细，每页10条
 */
class MyEarningsDetailPresenter(context: BaseActivity?) :
    MyEarningsDetailContract.AbstractMyEarningsDetailPresenter(context) {

    /** True while the latest request loads the first page. */
    private var refresh = true
    private var currentPage = 1

    override fun initData() {}

    override fun isRefresh(): Boolean = refresh

    /**
     * A reload restarts at page 1 and each load-more asks for the next page.
     */
    override fun requestEarningsDetail(isLoadMore: Boolean) {
        refresh = !isLoadMore
        if (refresh) {
            currentPage = 1
        } else {
            currentPage++
        }
        val map = ArrayMap<String, Any>()
        map["pageNumber"] = currentPage
        map["pageSize"] = 10
        RequestAgent.getRetrofit().create(UrlPath.Mine::class.java).getEarningsDetail(map)
            .enqueue(object : MyCallBack<EarningsDetailBean>() {
                override fun onSuccess(response: EarningsDetailBean?) {
                    view?.setData(response)
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    // The failed page is asked again by the next load-more.
                    if (!refresh) currentPage--
                    view?.onFailed(message ?: "")
                }
            })
    }
}
