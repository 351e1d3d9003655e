/*
 * Requests a login cookie through the Login service and reports the result to the view. On success
 * the bean, which may be null, goes to getCookieSucceed, and on failure the server message goes to
 * getCookieFailed. initData does nothing, so the view must call requestYouzanCookie itself.
 */
package com.zendelia.funlife.ui.presenter

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.YouzanCookieBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.YouzanWebContract
import com.zendelia.funlife.utils.MyCallBack

class YouzanPresenter : YouzanWebContract.AbstractYouzanPresenter {
    constructor(context: BaseActivity?) : super(context)

    override fun initData() {}

    override fun requestYouzanCookie() {
        RequestAgent.getRetrofit().create(UrlPath.Login::class.java)
            .getYouzanLogin().enqueue(object : MyCallBack<YouzanCookieBean>() {

                override fun onSuccess(response: YouzanCookieBean?) {
                    view?.getCookieSucceed(response)
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    // message may be null, for example when the failure carries no text.
                    view?.getCookieFailed(message)
                }
            })
    }
}
