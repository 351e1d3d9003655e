/*
 * Loads the category list and paged goods lists for one source platform, and passes each result to
 * the attached view. getSubCategory sends the view either the categories or a request to add an
 * empty category header. getGoodsList builds a shared query map, picks the endpoint by the source
 * code and hands the call to getMallData, which turns success into a goods list and failure into
 * an empty view. Every callback reaches the view through a null-safe call, so a response that
 * arrives after the view is gone is dropped.
 */
package com.zendelia.funlife.ui.presenter

import android.util.ArrayMap

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.bean.CategoryDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.MallGoodsListContract
import com.zendelia.funlife.utils.MyCallBack

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MallGoodsListPresenter(context: BaseActivity) : MallGoodsListContract.MallGoodsListPresenter(context) {

    override fun initData() {
    }

    /**
     * @param categoryId 电商平台分类id
     * @param souse 电商平台 1001淘宝 1002京东 1003拼多多
     */
    override fun getSubCategory(categoryId: Int, souse: Int) {
        // The request is asynchronous, so the result only reaches the view from the callbacks
        // below.
        RequestAgent.getRetrofit().create(UrlPath.MallNew::class.java).getCategory(categoryId,souse,1)
            .enqueue(object : Callback<CategoryDataBean> {
                override fun onResponse(call: Call<CategoryDataBean>, response: Response<CategoryDataBean>) {
                    view?.let {
                        val categoryDataBean = response.body()
                        // A missing body, a non-zero code or null data all take the else branch,
                        // so each response makes exactly one of the two view calls.
                        if (categoryDataBean != null && categoryDataBean.code == 0 && categoryDataBean.data != null) {
                            it.setCategory(categoryDataBean.data)
                        } else {
                            it.addEmptyCategoryHead()
                        }
                    }
                }

                // A transport failure calls neither setCategory nor addEmptyCategoryHead.
                override fun onFailure(call: Call<CategoryDataBean>, t: Throwable) {
                }
            })
    }

    /**
     * @param categoryId 电商平台分类id
     * @param souse 电商平台 1001淘宝 1002京东 1003拼多多
     */
    override fun getGoodsList(page: Int, sortBy: Int, categoryId: Int, souse: Int, parentId: Int?, level: String?) {
        // Page size is fixed at 10, and these four keys are sent to every endpoint.
        val map = ArrayMap<String, Any>()
        map["pageNumber"] = page
        map["pageSize"] = 10
        map["sortBy"] = sortBy
        map["categoryId"] = categoryId
        RequestAgent.getRetrofit().create(UrlPath.MallNew::class.java).apply {
            // A source value other than the three below matches no branch, so no request is made
            // and the view receives no callback.
            when(souse){
                1001 -> {
                    // The key is built from level. For example, level "2" and parentId 35 add
                    // "level2Id" = 35.
                    parentId?.let { map["level${level}Id"] = it }
                    getMallData(getTbGoodsList(map))
                }

                1002 -> getMallData(getJdGoodsList(map))

                1003 -> getMallData(getPddGoodsList(map))
            }
        }
    }

    /**
     * A null request is not enqueued.
     */
    private fun getMallData(request: Call<BaseResponse<List<GoodsDataBean>>>?) {
        request?.enqueue(object : MyCallBack<List<GoodsDataBean>>() {
            override fun onSuccess(response: List<GoodsDataBean>?) {
                // A null payload becomes an empty list, so setGoodsList always receives a non-null
                // list.
                view?.setGoodsList(response?:ArrayList())
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                view?.setEmptyView()
            }
        })
    }
}
