/*
 * Handles the result of a lottery request made without a privilege by passing it to the page's
 * JavaScript lotteryNow function.
 */
package com.zendelia.funlife.ui.activity.web

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.zendelia.funlife.bean.LotteryOneBean
import com.zendelia.funlife.utils.MyCallBack

class LotteryCallBack(private val webActivity: BaseWebActivity) : MyCallBack<LotteryOneBean>() {
    override fun onSuccess(response: LotteryOneBean?) {
        LogUtils.e("不使用特权直接抽奖")
        // The Gson JSON becomes the literal argument: a bean serializing to {"id":1} gives
        // javascript:lotteryNow({"id":1}), and a null response gives lotteryNow(null).
        webActivity.webView.loadUrl(String.format("javascript:lotteryNow(%s)", Gson().toJson(response)))
    }

    /**
     * Failures are ignored, so the page gets no call.
     */
    override fun onFail(code: Int, message: String?, errorData: String?) {
    }
}
