/*
 * Requests one page of brands for a said and categoryId, 10 per page, and passes them to the view
 * as a mutable list, or tells the view the list failed. initData is empty, so loading starts only
 * from requestBrandList.
 */
package com.zendelia.funlife.ui.presenter

import android.util.ArrayMap
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BrandGoodsListBean
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.BrandInnerContract
import com.zendelia.funlife.utils.MyCallBack

/**
 * 品牌列表（按分类分页，每页10条）
 */
class BrandInnerPresenter(context: BaseActivity?) : BrandInnerContract.AbstractBrandInnerPresenter(context) {

    override fun initData() {}

    override fun requestBrandList(said: Int, categoryId: Int, page: Int) {
        val map = ArrayMap<String, Any>()
        map["said"] = said
        map["categoryId"] = categoryId
        map["pageNumber"] = page
        map["pageSize"] = 10
        createServers<UrlPath.MallNew>().getBrandGoods(map)
            .enqueue(object : MyCallBack<List<BrandGoodsListBean>>() {
                override fun onSuccess(response: List<BrandGoodsListBean>?) {
                    // toMutableList copies the response into a new MutableList for the view, and a
                    // null response stays null through the safe call.
                    view?.setBrandListShow(response?.toMutableList())
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    // Code, message and error data are ignored, and the view only learns that the
                    // request failed.
                    view?.setListError()
                }
            })
    }
}
