/*
 * Loads one page of goods for a home list screen. disposeType picks the kind of request and
 * jumpType or jumpData pick the endpoint and filter. Every branch starts from one shared parameter
 * map. Direct-list results carry a pageId back to the view, while every other branch goes through
 * getGoodsListData, which only delivers the goods list. Failures in every branch report the
 * message through view.onError.
 */
package com.zendelia.funlife.ui.presenter

import android.util.ArrayMap
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.home.HomeGoodsListBean
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.HomeNewGoodsListContract
import com.zendelia.funlife.utils.MyCallBack
import retrofit2.Call

class HomeNewGoodsListPresenter(context: BaseActivity) : HomeNewGoodsListContract.AbstractHomeNewGoodsListPresenter(context) {

    /**
     * The pageId parameter is not read here; only id, page, disposeType, jumpType and jumpData
     * shape the request.
     */
    override fun getHomeGoodsList(id: Int, page: Int, pageId: String, disposeType: Int, jumpType: String, jumpData: String) {
        val map = ArrayMap<String, Any>()
        map["id"] = id
        map["pageNumber"] = page
        map["pageSize"] = 10
        map["sortBy"] = 0
        // Every request carries these five keys, with jumpData always sent as categoryId; branches
        // below add keys or overwrite id.
        map["categoryId"] = jumpData
        // disposeType values are 1 for a direct list, 0 for a category filter, 3 for
        // recommendations, 2 for a keyword search and 4 for getGoodsZero. Any other value sends no
        // request and gives the view an empty list. Inside branches 0 and 3, a jumpType that
        // matches no case sends nothing and leaves the view as it was.
        when (disposeType) {
        //直接商品列表请求
            1 -> {
                // This replaces the numeric id put into the map above with the jumpType string, so
                // this endpoint receives jumpType as id.
                map["id"] = jumpType
                RequestAgent.getRetrofit().create(UrlPath.HomePageNew::class.java).getHomeGoodsList(map).enqueue(object : MyCallBack<HomeGoodsListBean>() {
                    override fun onFail(code: Int, message: String?, errorData: String?) {
                        view?.onError(message)
                    }

                    override fun onSuccess(response: HomeGoodsListBean?) {
                        view?.setGoodsList(response?.couponGoodsListVo ?: arrayListOf())
                        // The pageId returned by the server is forwarded, or an empty string if
                        // the body or field is null.
                        view?.setPageId(response?.pageId ?: "")
                    }
                })
            }

        //根据分类筛选
            0 ->
                when (jumpType) {
                    "1001" -> getGoodsListData(RequestAgent.getRetrofit().create(UrlPath.MallNew::class.java).getHomeTbGoodsList(map))
                    "1002" -> getGoodsListData(RequestAgent.getRetrofit().create(UrlPath.MallNew::class.java).getJdGoodsList(map))
                    "1003" -> getGoodsListData(RequestAgent.getRetrofit().create(UrlPath.MallNew::class.java).getPddGoodsList(map))

                }
        //推荐请求
            3 ->
                //游客推荐
                when (jumpType) {
                    "1" -> {
                        // Only the jumpType "1" recommendation adds a location key; the "0" case
                        // sends the map as built above.
                        map["location"] = "SY"
                        getGoodsListData(RequestAgent.getRetrofit().create(UrlPath.HomePage::class.java).getGoodsRecommend(map))
                    }

                    "0" -> getGoodsListData(RequestAgent.getRetrofit().create(UrlPath.Goods::class.java).getGuestGoods2(map))
                }
        //关键字搜索
            2 -> {
                map["material"] = jumpData
                // The search uses the same getGuestGoods2 endpoint as the jumpType "0"
                // recommendation, but jumpData is also sent as material, besides categoryId.
                getGoodsListData(RequestAgent.getRetrofit().create(UrlPath.Goods::class.java).getGuestGoods2(map))
            }

            4 -> {
                getGoodsListData(RequestAgent.getRetrofit().create(UrlPath.HomePageNew::class.java).getGoodsZero(map))
                // The click record is sent only when loading the first page, so paging further
                // down the list does not add more records.
                if (page == 1) {
                    ClickRecordUtil.freeGoodsClickRecord(0, 3)
                }
            }
            else -> view?.setGoodsList(arrayListOf())
        }
    }

    override fun initData() {

    }

    /**
     * 获取商品列表数据
     */
    private fun getGoodsListData(request: Call<BaseResponse<List<GoodsDataBean>>>) {
        // The shared handler for every branch except disposeType 1. It sends the request, delivers
        // the goods list to setGoodsList, and passes any failure message to onError.
        request.enqueue(object : MyCallBack<List<GoodsDataBean>>() {
            override fun onFail(code: Int, message: String?, errorData: String?) {
                view?.onError(message)
            }

            override fun onSuccess(response: List<GoodsDataBean>?) {
                // A null body gives the view an empty list instead of null.
                view?.setGoodsList(response as? ArrayList<GoodsDataBean> ?: arrayListOf())
            }
        })
    }


}
