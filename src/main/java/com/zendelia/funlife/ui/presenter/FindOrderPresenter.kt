/*
 * Serves the find-order screen and, through the top-level findOrderThenBanner, the Ele.me screen
 * too. requestRedPocket fetches a rebate packet by order number and shows the server message as a
 * toast on failure. The find-order chain runs two requests in sequence. The order lookup returns
 * the packet amount as a string, then the rebate_dialog banner is fetched, and both go to the
 * caller's open callback.
 */
package com.zendelia.funlife.ui.presenter

import com.blankj.utilcode.util.CollectionUtils
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.RebatePackDataBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.FindOrderContract
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.ToastUtils

/**
 * 找回订单：按订单号取返利红包
 */
class FindOrderPresenter(context: BaseActivity?) : FindOrderContract.AbstractFindOrderPresenter(context) {

    override fun initData() {}

    override fun requestRedPocket(orderNo: String?) {
        RequestAgent.getRetrofit().create(UrlPath.Goods::class.java)
            .getRebatePocket(orderNo ?: "")
            .enqueue(object : MyCallBack<RebatePackDataBean>() {
                override fun onSuccess(response: RebatePackDataBean?) {
                    view?.showRedPocket(response)
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    ToastUtils.shortToast(message)
                }
            })
    }

    override fun requestFindOrder(orderId: String?) {
        findOrderThenBanner(orderId, { view != null }) { amount, banner -> view?.openRedPocket(amount, banner) }
    }
}

/**
 * 查询发放的返利红包，再取红包页面的Banner（找回订单页与饿了么页共用）：open 收到红包金额与Banner
 */
internal fun findOrderThenBanner(orderId: String?, viewAlive: () -> Boolean, open: (String?, BannerDataBean.DataBean?) -> Unit) {
    // viewAlive is a function rather than a Boolean, so the caller's view is checked when the
    // reply arrives, not when the request starts.
    RequestAgent.getRetrofit().create(UrlPath.Goods::class.java)
        .findOrder(orderId ?: "")
        .enqueue(object : MyCallBack<String>() {
            override fun onSuccess(response: String?) {
                // If the screen is gone, the chain stops here and no banner request is made.
                if (!viewAlive()) return
                requestBanner(response, open)
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                // A failed lookup ends the chain with only a toast, and open is never called.
                ToastUtils.shortToast(message)
            }
        })
}

/** 获取返利红包页面BannerCode配置 */
private fun requestBanner(packetAmount: String?, open: (String?, BannerDataBean.DataBean?) -> Unit) {
    RequestAgent.getRetrofit().create(UrlPath.HomePage::class.java).getBannerByCode("rebate_dialog")
        .enqueue(object : MyCallBack<List<BannerDataBean.DataBean>>() {
            override fun onSuccess(response: List<BannerDataBean.DataBean>?) {
                // Only the first banner is used, and an empty or null list gives null. For
                // example, a reply of [] calls open(amount, null).
                open(packetAmount, if (CollectionUtils.isNotEmpty(response)) response?.get(0) else null)
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                // A banner failure still opens the packet without a banner, so a banner error
                // never loses the amount.
                open(packetAmount, null)
            }
        })
}
