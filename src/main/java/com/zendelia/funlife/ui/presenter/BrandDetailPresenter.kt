/*
 * Requests one page of brand goods and passes the result to the view, or tells the view the list
 * failed. initData is empty, so nothing loads until requestBrandDetail is called.
 */
package com.zendelia.funlife.ui.presenter

import android.util.ArrayMap
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BrandGoodsListBean
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.BrandDetailContract
import com.zendelia.funlife.utils.MyCallBack

/**
 * 品牌详情：品牌信息和品牌商品，每页10条
 */
class BrandDetailPresenter(context: BaseActivity?) : BrandDetailContract.AbstractBrandDetailPresenter(context) {

    override fun initData() {}

    override fun requestBrandDetail(bid: Int?, page: Int) {
        val map = ArrayMap<String, Any>()
        // A null bid is sent as 0 rather than left out, and pageSize is fixed at 10.
        map["bid"] = bid ?: 0
        map["pageNumber"] = page
        map["pageSize"] = 10
        createServers<UrlPath.MallNew>().getBrandDetail(map)
            .enqueue(object : MyCallBack<BrandGoodsListBean>() {
                // A null response reaches setBrandDetailShow unchanged.
                override fun onSuccess(response: BrandGoodsListBean?) {
                    view?.setBrandDetailShow(response)
                }

                // The failure code, message and error data are all dropped, and the view only
                // hears that the list failed.
                override fun onFail(code: Int, message: String?, errorData: String?) {
                    view?.setListError()
                }
            })
    }
}
