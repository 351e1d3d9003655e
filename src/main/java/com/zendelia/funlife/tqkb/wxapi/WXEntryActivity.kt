/*
 * Receives WeChat SDK callback intents, passes each to ShareUtils so the SDK can call onReq or
 * onResp on this activity, and then closes. A successful auth response is posted on the default
 * EventBus as UPDATE_WX, with a JSON string holding the code. Any other successful response is
 * posted as SHARE_COMPLETE. Responses with another errCode post nothing.
 */
package com.zendelia.funlife.tqkb.wxapi

import android.app.Activity
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.utils.ShareUtils
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 微信回调页（微信按 应用包名.wxapi.WXEntryActivity 找到它）：授权成功把 code 交给网页（UPDATE_WX），
 * 分享成功通知网页（SHARE_COMPLETE）。
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ShareUtils.getInstance().handleIntent(intent, this)
        // finish() runs even if handleIntent dispatches nothing; onResp calls finish as well.
        finish()
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        if (resp?.errCode == BaseResp.ErrCode.ERR_OK) {
            val event = MessageEvent.getInstance()
            if (resp is SendAuth.Resp) {
                event.mCode = Constants.UPDATE_WX
                event.mData = JSONObject().put("code", resp.code).toString()
            } else {
                // mData is not set here for share responses.
                event.mCode = Constants.SHARE_COMPLETE
            }
            EventBus.getDefault().post(event)
        }
        finish()
    }
}
