/*
 * Loads the paged rebate earnings, a recommended goods list and a banner for the earnings screen.
 * requestRebateList keeps its own page counter: a refresh resets it to 1, a load-more advances it,
 * and a failed load-more steps it back. requestLikeList takes the page from its caller and retries
 * once after a bad first attempt. getBanner always gives the view a list, which is empty on
 * failure.
 */
package com.zendelia.funlife.ui.presenter

import android.util.ArrayMap

import com.blankj.utilcode.util.CollectionUtils
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.EarningsDataBean
import com.zendelia.funlife.bean.GoodsListDataBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.MyEarningsContract
import com.zendelia.funlife.utils.MyCallBack

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyEarningsPresenter(context: BaseActivity) : MyEarningsContract.AbstractMyEarningsPresenter(context) {

    /**
     * Read through isRefresh(). It is true while the latest request is a reload rather than a
     * further page.
     */
    private var refresh = true

    fun isRefresh(): Boolean = refresh
    /**
     * Page number of the latest rebate request. It starts at 1.
     */
    private var currentPage = 1
    override fun initData() {
    }

    override fun requestRebateList(rebateType: Int, isLoadMore: Boolean) {
        // Example: pages 1 and 2 are loaded, and a load-more raises the counter to 3. If that
        // request fails, the counter goes back to 2, so the next load-more asks for page 3 again.
        refresh = !isLoadMore
        if (refresh) {
            currentPage = 1
        } else {
            currentPage++
        }
        val map = ArrayMap<String, Any>()
        map["rebateType"] = rebateType
        map["pageNumber"] = currentPage
        map["pageSize"] = 10
        RequestAgent.getRetrofit().create(UrlPath.Mine::class.java).getEarningsList(map).enqueue(object : MyCallBack<EarningsDataBean>() {
                override fun onSuccess(response: EarningsDataBean?) {
                    // A response that arrives after the view is gone is dropped, and a null
                    // response makes no view call.
                    if (view == null) return
                    response?.apply {
                        view?.setTopData(this)
                        view?.resetListData(orderDetailVoList)
                    }
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    // The rollback happens before the view check, so the counter stays correct
                    // even when the view is gone.
                    if (isLoadMore) currentPage--
                    if (view == null) return
                    view?.onFailed(message)
                }
            })

    }

    override fun requestLikeList(page: Int, isFirstTime: Boolean) {
        val map = ArrayMap<String, Any>()
        map["pageNumber"] = page
        map["pageSize"] = 10
        RequestAgent.getRetrofit().create(UrlPath.Goods::class.java).getGuestGoods(map).enqueue(object : Callback<GoodsListDataBean> {
                override fun onResponse(call: Call<GoodsListDataBean?>?, response: Response<GoodsListDataBean?>?) {
                    if (view == null) return
                    val body = response?.body()
                    // A first attempt that fails, returns a non-zero code or returns an empty list
                    // is retried once with the same page. The retry passes false, so at most two
                    // requests are made. An empty list on a later attempt is the end of the list.
                    if (body != null && body.code == 0 && (CollectionUtils.isNotEmpty(body.data) || !isFirstTime)) {
                        // A null list, possible on the second attempt, becomes an empty list.
                        view?.setLikeData(body.data ?: arrayListOf())
                    } else if (isFirstTime) requestLikeList(page, false)
                }

                override fun onFailure(call: Call<GoodsListDataBean?>, t: Throwable) {
                    // A transport failure is also retried once. A failure on the second attempt
                    // makes no view call.
                    if (isFirstTime) requestLikeList(page, false)
                }
            })
    }

    override fun getBanner() {
        RequestAgent.getRetrofit().create(UrlPath.HomePage::class.java).getBannerByCode("my_rebate")
            .enqueue(object : MyCallBack<List<BannerDataBean.DataBean>>() {
                override fun onSuccess(response: List<BannerDataBean.DataBean>?) {
                    // A null payload and a failure both give the view an empty list, so setBanner
                    // never receives null.
                    view?.setBanner(response?: arrayListOf())
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    view?.setBanner(arrayListOf())
                }
            })
    }
}
