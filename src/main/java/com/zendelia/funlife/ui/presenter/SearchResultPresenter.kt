/*
 * Fetches search suggestions for the typed words and hands them to the view together with the
 * query. A failure hides the suggestion list.
 */
package com.zendelia.funlife.ui.presenter

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.SearchResultContract
import com.zendelia.funlife.utils.MyCallBack

/**
 * 搜索结果页：输入联想词
 */
class SearchResultPresenter(context: BaseActivity?) : SearchResultContract.AbstractSearchResultPresenter(context) {

    override fun initData() {}

    /**
     * The query goes back with the suggestions so the view knows which input they belong to.
     */
    override fun requestWords(words: String) {
        RequestAgent.getRetrofit().create(UrlPath.Goods::class.java)
            .getSearchWords(words)
            .enqueue(object : MyCallBack<MutableList<String>>() {
                override fun onSuccess(response: MutableList<String>?) {
                    // A null list becomes an empty ArrayList, so the view always gets a non-null
                    // list. An empty list still goes to resetWordsList, not to hideWordsList.
                    view?.resetWordsList(words, response ?: ArrayList())
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    view?.hideWordsList()
                }
            })
    }
}
