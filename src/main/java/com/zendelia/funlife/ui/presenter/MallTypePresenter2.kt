/*
 * Loads the data for one mall page, keyed by mallId: banners, topics and a paged goods list.
 * initData reads mallId to fetch the banners and to decide whether to request topics, so mallId
 * must be set before initData is called. All requests share one service instance, which is created
 * lazily. Each request either gives its data to the view or calls a separate failure method on it.
 */
package com.zendelia.funlife.ui.presenter

import android.util.ArrayMap

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.HomeTopicBean
import com.zendelia.funlife.bean.mall.MallBannersBean
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.MallTypeContract2
import com.zendelia.funlife.utils.MyCallBack

class MallTypePresenter2(context: BaseActivity) : MallTypeContract2.AbstractMallTypePresenter2(context) {

    /**
     * The service is created on first use and then reused by every request in this presenter.
     */
    private val servers by lazy { createServers<UrlPath.MallNew>() }

    /**
     * The value is read each time a request is built, so changing it between pages changes later
     * queries.
     */
    var mallId: Int = 1000
    /*
     * 加载数据：轮播图，mallId为1000时加载专题
     */
    override fun initData() {
        getMallBannerList()
        // Topics are requested only when mallId is 1000, which is also the default value.
        if (1000 == mallId) requestTopics()
    }

    override fun getMallBannerList() {
        servers.getMallBanners(mallId).enqueue(object : MyCallBack<MallBannersBean>() {
            override fun onSuccess(response: MallBannersBean?) {
                view?.setBannersData(response)
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                view?.getBannersFailed()
            }
        })
    }

    override fun requestTopics() {
        servers.getTopics().enqueue(object : MyCallBack<HomeTopicBean>() {
            override fun onSuccess(response: HomeTopicBean?) {
                view?.setTopicsData(response)
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                view?.getTopicsFailed()
            }

        })
    }

    /**
     * 全部商品
     */
    override fun requestGoodsList(page: Int) {
        // Each page holds 10 items and carries the current mallId.
        val map = ArrayMap<String, Any>()
        map["mallId"] = mallId
        map["pageNumber"] = page
        map["pageSize"] = 10
        servers.getMallGoodsList(map).enqueue(object : MyCallBack<List<GoodsDataBean>>() {
            override fun onSuccess(response: List<GoodsDataBean>?) {
                // The list reaches the view as the declared type, and a null payload stays null.
                view?.setGoodsList(response as ArrayList<GoodsDataBean>?)
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                view?.getGoodsListFailed()
            }
        })
    }

}
