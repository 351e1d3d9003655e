/*
 * Drives the search screen: each request method sends one asynchronous Retrofit call through
 * RequestAgent and passes the reply to the view. The view is nullable, so a callback skips its
 * update when no view is attached. Word suggestions, history, the hot list and the banner load
 * independently and share no state, so they can be requested in any order. Deleting history clears
 * the shown list only after the server confirms it. showSearchResult opens the result screen with
 * the chosen mall and query.
 */
package com.zendelia.funlife.ui.presenter

import android.os.Bundle
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.NoUseDataBean
import com.zendelia.funlife.bean.SearchHistoryDataBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.search.SearchResultActivity
import com.zendelia.funlife.ui.contract.SearchContract
import com.zendelia.funlife.utils.MyCallBack
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchPresenter(context: BaseActivity) :
    SearchContract.AbstractSearchPresenter(context) {

    /**
     * Returns the typed words together with the suggestions. A null body becomes an empty list,
     * and any failure hides the suggestion list instead.
     */
    override fun requestWords(words: String) {
        RequestAgent.getRetrofit().create(UrlPath.Goods::class.java)
            .getSearchWords(words)
            .enqueue(object : MyCallBack<MutableList<String>>() {
                override fun onSuccess(response: MutableList<String>?) {
                    view?.resetWordsList(words, response?:ArrayList())
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    view?.hideWordsList()
                }
            })
    }

    /**
     * Success and failure both end in resetHistoryList, with null on failure, so the view must
     * handle a null list.
     */
    override fun requestSearchHistory() {
        RequestAgent.getRetrofit().create(UrlPath.Goods::class.java)
            .postSearchHistory()
            .enqueue(object : MyCallBack<List<SearchHistoryDataBean>>() {
                override fun onSuccess(response: List<SearchHistoryDataBean>?) {
                    view?.resetHistoryList(response)
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    view?.resetHistoryList(null)
                }
            })
    }

    /**
     * A failure is ignored, leaving whatever hot list the view already shows.
     */
    override fun requestHotSearchList() {
        RequestAgent.getRetrofit().create(UrlPath.Goods::class.java)
            .getHotSearch()
            .enqueue(object : MyCallBack<ArrayList<BannerDataBean.DataBean>>() {
                override fun onSuccess(response: ArrayList<BannerDataBean.DataBean>?) {
                    view?.resetHotList(response)
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {}
            })
    }

    /**
     * Uses a plain Retrofit Callback rather than MyCallBack, so it checks the body's code itself.
     * Only code 0 clears the list, and a network failure changes nothing on screen.
     */
    override fun deleteSearchHistory() {
        RequestAgent.getRetrofit().create(UrlPath.Goods::class.java)
            .deleteSearchHistory()
            .enqueue(object : Callback<NoUseDataBean> {
                override fun onResponse(call: Call<NoUseDataBean>, response: Response<NoUseDataBean>) {
                    // History is gone on the server, so clear the shown list
                    if (response.body()?.code == 0) view?.resetHistoryList(null)
                }

                override fun onFailure(call: Call<NoUseDataBean>, t: Throwable) {}
            })
    }

    override fun initData() {}

    /**
     * Requests the banner stored under the "search_banner" code from the home page API. A failure
     * passes null to setBanner.
     */
    fun getBanner(){
        RequestAgent.getRetrofit().create(UrlPath.HomePage::class.java)
            .getBannerByCode("search_banner")
            .enqueue(object : MyCallBack<List<BannerDataBean.DataBean>>() {
                override fun onSuccess(response: List<BannerDataBean.DataBean>?) {
                    view?.setBanner(response)
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    view?.setBanner(null)
                }
            })
    }


    /**
     * A null query is stored as an empty string, so the bundle always carries a "search" entry
     * next to "mallId".
     */
    fun showSearchResult(mallId: Int, strSearch: String?) {
        val bundle = Bundle().apply {
            putInt("mallId", mallId)
            putString("search", strSearch?:"")
        }
        showActivity(SearchResultActivity::class.java, bundle)
    }
}
