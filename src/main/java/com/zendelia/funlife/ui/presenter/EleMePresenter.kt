/*
 * Runs the Ele.me rebate screen through four separate asynchronous requests: starting the browse
 * task, resolving and opening the takeaway link, checking for a rebate red packet, and looking up
 * an issued packet with its banner. Each request reports back to a view that may be gone by then,
 * which is why every call on the view is a safe call. The order lookup is handed to
 * findOrderThenBanner, which the find-order screen uses as well.
 */
package com.zendelia.funlife.ui.presenter

import android.util.ArrayMap
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.NoUseDataBean
import com.zendelia.funlife.bean.RebatePackDataBean
import com.zendelia.funlife.bean.TaskConfigDataBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.EleMeContract
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 饿了么外卖返利
 */
class EleMePresenter(context: BaseActivity?) : EleMeContract.AbstractEleMePresenter(context) {

    override fun initData() {}

    /**
     * Starts the browse task (rule 104); its countdown is reported by the view when it ends.
     */
    override fun requestDoTask() {
        // This ArrayMap becomes the request parameters, and ruleId is its only key.
        val params = ArrayMap<String, Any>()
        params["ruleId"] = 104
        RequestAgent.getRetrofit().create(UrlPath.EarnCash::class.java)
            .getStartTask(params)
            .enqueue(object : Callback<TaskConfigDataBean?> {
                override fun onResponse(call: Call<TaskConfigDataBean?>, response: Response<TaskConfigDataBean?>) {
                    val dataBeans = response.body()
                    // Only a reply with code 0 and data starts the task. A non-zero code, a
                    // missing body (for example after an HTTP error) or a network failure in
                    // onFailure is dropped silently, so the view never hears about it.
                    if (dataBeans != null && dataBeans.code == 0 && dataBeans.data != null) {
                        view?.startTask(dataBeans.data)
                    }
                }

                override fun onFailure(call: Call<TaskConfigDataBean?>, t: Throwable) {}
            })
    }

    /**
     * Resolves the Ele.me link on the server and opens it; the red packet is checked when the
     * user comes back (openAliOrKepler).
     */
    override fun requestLinkAddress() {
        RequestAgent.getRetrofit().create(UrlPath.HomePage::class.java)
            .getLinkAddress("ele")
            .enqueue(object : Callback<NoUseDataBean?> {
                override fun onResponse(call: Call<NoUseDataBean?>, response: Response<NoUseDataBean?>) {
                    val body = response.body()
                    // A reply with code 0 and a non-empty link opens the page. Otherwise the
                    // server message is shown as a toast when there is one, and a missing body
                    // shows nothing at all.
                    if (body != null && body.code == 0 && !StringUtils.isEmpty(body.data)) {
                        // The flag is stored on the application instance, so it outlives this
                        // presenter and the web page opened next.
                        BaseApplication.getInstance().openAliOrKepler = true
                        mContext.jumpToWebContentActivity("饿了么", body.data)
                    } else if (body != null && !StringUtils.isEmpty(body.message)) {
                        ToastUtils.shortToast(body.message)
                    }
                }

                override fun onFailure(call: Call<NoUseDataBean?>, t: Throwable) {}
            })
    }

    /**
     * 检查用户是否有饿了么返利红包
     */
    override fun checkRedPocketByUserIdForElm() {
        RequestAgent.getRetrofit().create(UrlPath.Goods::class.java)
            .getElmRebateMoney()
            .enqueue(object : MyCallBack<RebatePackDataBean>() {
                override fun onSuccess(response: RebatePackDataBean?) {
                    // A null result and any failure are both ignored, so the view is called only
                    // when there is a packet object to show.
                    if (response != null) {
                        view?.showRedPocket(response)
                    }
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {}
            })
    }

    /**
     * 查询发放的返利红包，再取红包页面的Banner
     */
    override fun requestFindOrder(orderId: String?) {
        // viewAlive is checked once the order lookup returns, before the banner is requested. open
        // still uses a safe call because the view can go away during that second request.
        findOrderThenBanner(orderId, { view != null }) { amount, banner -> view?.openRedPocket(amount, banner) }
    }
}
