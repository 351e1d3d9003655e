/*
 * Loads the first-level categories of one shopping platform for the tab bar. It uses a plain
 * Retrofit callback so it can check the reply code itself.
 */
package com.zendelia.funlife.ui.presenter

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.CategoryDataBean
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.MallGoodsContract
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 电商平台商品页：一级分类作为页签
 */
class MallGoodsPresenter(context: BaseActivity?) : MallGoodsContract.AbstractMallGoodsPresenter(context) {

    override fun initData() {}

    /**
     * @param souse 电商平台 1001淘宝 1002京东 1003拼多多; the top level is asked with parentId 0.
     */
    override fun getTabs(souse: Int) {
        // For example, souse 1002 asks for the top-level categories of 京东.
        createServers<UrlPath.MallNew>().getCategory(0, souse, 1)
            .enqueue(object : Callback<CategoryDataBean> {
                override fun onResponse(call: Call<CategoryDataBean>, response: Response<CategoryDataBean>) {
                    val body = response.body()
                    // The tabs are the children of the returned top node. A non-zero code, a
                    // missing body, missing data or a network failure all end in tabsErr.
                    if (body != null && body.code == 0 && body.data != null) {
                        view?.setTabs(body.data.children)
                    } else {
                        view?.tabsErr()
                    }
                }

                override fun onFailure(call: Call<CategoryDataBean>, t: Throwable) {
                    view?.tabsErr()
                }
            })
    }
}
