/*
 * Handles the lottery result that follows a watched video ad by handing its Gson JSON to
 * webActivity.loadWebAdCallback instead of loading a JavaScript URL itself.
 */
package com.zendelia.funlife.ui.activity.web

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.zendelia.funlife.bean.LotteryOneBean
import com.zendelia.funlife.utils.MyCallBack

class VideoAdLotteryCallBack(private val webActivity: BaseWebActivity) : MyCallBack<LotteryOneBean>() {
    override fun onSuccess(response: LotteryOneBean?) {
        LogUtils.e("转盘看视频完成")
        webActivity.loadWebAdCallback(Gson().toJson(response))
    }

    override fun onFail(code: Int, message: String?, errorData: String?) {
        // Failures only log the message, so loadWebAdCallback is not called.
        LogUtils.e("转盘看视频完成  $message")
    }

}
