/*
 * Fetches the mall category list as soon as initData runs and hands it to the view, or tells the
 * view the request failed.
 */
package com.zendelia.funlife.ui.presenter

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.mall.MallCategoryBean
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.MallCategoryContract
import com.zendelia.funlife.utils.MyCallBack

/**
 * 商城分类
 */
class MallCategoryPresenter(context: BaseActivity?) : MallCategoryContract.AbstractMallCategoryPresenter(context) {

    /**
     * Loads the category list; a failure lets the view fall back to its cache.
     */
    override fun initData() {
        createServers<UrlPath.MallNew>().getMallCategory()
            .enqueue(object : MyCallBack<List<MallCategoryBean>>() {
                override fun onSuccess(response: List<MallCategoryBean>?) {
                    // The list is passed on unchanged and may be null or empty. Only onFail leads
                    // to getCategoryFailed.
                    view?.setCategoryData(response)
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    view?.getCategoryFailed()
                }
            })
    }
}
