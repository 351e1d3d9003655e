/*
 * Loads paged search results for one mall and a separate paged list of guest goods, keeping one
 * page counter for each. requestSearchGoods sets its page to 1 or advances it according to isMore,
 * and records that choice in isRefresh for the view to read when results arrive. requestGuestGoods
 * does the same with guestPage but hands its flag back together with the results. Both ask for
 * pages of 10. mallId is sent with every search, so set it first; otherwise 1001 is used.
 */
package com.zendelia.funlife.ui.presenter

import android.app.Activity
import android.util.ArrayMap
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.SearchResultChildContract
import com.zendelia.funlife.ui.widget.dialog.LoadingWindow
import com.zendelia.funlife.utils.JumpUtils
import com.zendelia.funlife.utils.MyCallBack

class SearchResultChildPresenter(context: BaseActivity) :
    SearchResultChildContract.AbstractSearchResultChildPresenter(context) {

    /**
     * Next page numbers for search results and guest goods; both start at 1.
     */
    private var currentPage = 1
    private var guestPage = 1

    var mallId:Int = 1001

    /**
     * Kept so the callbacks can cancel the window that a search showed.
     */
    private var loadingWindow: LoadingWindow? = null

    var isRefresh = true

    override fun requestSearchGoods(strSearch: String, sortType: Int, isSearch: Boolean, isMore:Boolean) {
        // Only an explicit search shows the loading window. With isSearch false, the callbacks
        // cancel whatever window the field still holds, if any.
        if (isSearch) {
            loadingWindow = mContext.loadingWindow
            loadingWindow?.show()
        }
        isRefresh = !isMore
        if (isRefresh){
            currentPage = 1
        }else{
            currentPage++
        }
        val map = ArrayMap<String, Any>()
        map["mallId"] = mallId
        map["title"] = strSearch
        map["sort"] = sortType
        map["pageNumber"] = currentPage
        map["pageSize"] = 10

        RequestAgent.getRetrofit().create(UrlPath.Mall::class.java)
            .searchMallGoods(map)
            .enqueue(object : MyCallBack<ArrayList<GoodsDataBean>>() {
                override fun onSuccess(response: ArrayList<GoodsDataBean>?) {
                    loadingWindow?.cancel()
                    view?.resetListData(response ?: ArrayList())
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    // Example: a new search sets currentPage to 1 and two load-more calls make it
                    // 3. If page 3 fails, the counter drops back to 2, so the next load-more asks
                    // for page 3 again.
                    if (isMore && currentPage > 1) currentPage--
                    loadingWindow?.cancel()
                    view?.setEmptyView()
                }
            })
    }

    /**
     * The parameter shadows the isRefresh property, which this method neither reads nor changes. A
     * failed page is not rolled back: guestPage stays advanced and the view receives an empty
     * list.
     */
    override fun requestGuestGoods(isRefresh: Boolean) {
        if (isRefresh) {
            guestPage = 1
        } else {
            guestPage++
        }
        val map = ArrayMap<String, Any>().apply {
            this["pageNumber"] = guestPage
            this["pageSize"] = 10
        }
        RequestAgent.getRetrofit().create(UrlPath.Goods::class.java)
            .getGuestGoods2(map)
            .enqueue(object : MyCallBack<List<GoodsDataBean>>() {
                override fun onSuccess(response: List<GoodsDataBean>?) {
                    view?.resetGuestGoods(isRefresh, response ?: ArrayList())
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    view?.resetGuestGoods(isRefresh, ArrayList())
                }
            })
    }

    override fun initData() {}


    @JvmOverloads
    fun jumpToGoodsDetailActivity(goodsBean: GoodsDataBean, showGuide:Boolean = false){
        JumpUtils.start(mContext as Activity, goodsBean, false, 0, showGuide, false)
    }
}
