/*
 * Requests the operate dialog for the vip position of the web member page and hands any reply to
 * the view under the vip_dialog tag. Unlike the equity page, all four popup values arrive non-null
 * and go into the request as strings.
 */
package com.zendelia.funlife.ui.presenter

import android.util.ArrayMap
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.WebFragmentContract
import com.zendelia.funlife.utils.MyCallBack

/**
 * 会员页（网页）运营弹窗
 */
class WebFragmentPresenter(context: BaseActivity?) : WebFragmentContract.AbstractWebFragmentPresenter(context) {

    override fun initData() {}

    /**
     * 运营弹窗; on failure no dialog is shown.
     */
    override fun requestOperateDialog(positionSort: Int, version: String, popupTime: String, popupUserLevel: Int) {
        val map = ArrayMap<String, String>()
        map["positionCode"] = "vip"
        // Numbers are sent as strings. For example, positionSort 2 and popupUserLevel 0 become "2"
        // and "0".
        map["positionSort"] = "" + positionSort
        map["version"] = version
        map["popupTime"] = popupTime
        map["popupUserLevel"] = "" + popupUserLevel
        RequestAgent.getRetrofit().create(UrlPath.HomePageNew::class.java).getDialog(map)
            .enqueue(object : MyCallBack<AppDialogBean>() {
                override fun onSuccess(response: AppDialogBean?) {
                    // The response may be null and is passed on unchanged.
                    view?.showOperateDialog("vip_dialog", response)
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {}
            })
    }
}
