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
        RequestAgent.getRetrofit().create(UrlPath.Goods::class.java)
            .findOrder(orderId ?: "")
            .enqueue(object : MyCallBack<String>() {
                override fun onSuccess(response: String?) {
                    if (view == null) return
                    requestBanner(response)
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    ToastUtils.shortToast(message)
                }
            })
    }

    /** 获取返利红包页面BannerCode配置 */
    private fun requestBanner(packetAmount: String?) {
        RequestAgent.getRetrofit().create(UrlPath.HomePage::class.java).getBannerByCode("rebate_dialog")
            .enqueue(object : MyCallBack<List<BannerDataBean.DataBean>>() {
                override fun onSuccess(response: List<BannerDataBean.DataBean>?) {
                    view?.openRedPocket(packetAmount, if (CollectionUtils.isNotEmpty(response)) response?.get(0) else null)
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    view?.openRedPocket(packetAmount, null)
                }
            })
    }
}
