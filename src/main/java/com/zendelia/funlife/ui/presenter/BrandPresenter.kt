/*
 * Asks the mall service for the categories of type "brand" and hands them to the view. Both
 * outcomes end in setCategoryShow, with null on failure, so the view has one entry point for
 * building its tabs.
 */
package com.zendelia.funlife.ui.presenter

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.CategoryBean
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.BrandContract
import com.zendelia.funlife.utils.MyCallBack

/**
 * 超级大牌：品牌分类
 */
class BrandPresenter(context: BaseActivity?) : BrandContract.AbstractBrandPresenter(context) {

    override fun initData() {}

    /**
     * A failed request is shown like an empty list: the view builds no tabs.
     */
    override fun requestBrandCategory() {
        // createServers builds a new service object on each call. The request is asynchronous, and
        // its result reaches the view only if one is still attached when it returns.
        createServers<UrlPath.MallNew>().getCategory("brand")
            .enqueue(object : MyCallBack<List<CategoryBean>>() {
                override fun onSuccess(response: List<CategoryBean>?) {
                    view?.setCategoryShow(response)
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    view?.setCategoryShow(null)
                }
            })
    }
}
