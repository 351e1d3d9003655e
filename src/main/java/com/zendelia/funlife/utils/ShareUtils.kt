/*
 * Shares text, images and web pages to WeChat chats or Moments through the WeChat OpenSDK, and
 * starts WeChat login. Every call goes through one lazily built IWXAPI held by a lazily built
 * singleton. Each public action first checks that WeChat is installed and shows a toast if not.
 * Web-page shares fetch their thumbnail on an IO thread before sending, and thumbData shrinks each
 * thumbnail toward the SDK's size limit.
 */
package com.zendelia.funlife.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zendelia.funlife.bean.ShareBean
import com.zendelia.funlife.utils.ext.showToast
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * 分享到微信（好友 / 朋友圈）与微信授权
 */
class ShareUtils private constructor() {

    /**
     * Built on first use with the application context.
     */
    private val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(Utils.getApp(), "WX_APP_ID_PLACEHOLDER")
    }

    /** 微信是否可用，不可用时提示 */
    private fun checkWx(): Boolean {
        if (!api.isWXAppInstalled) {
            showToast("未安装微信")
            return false
        }
        return true
    }

    /**
     * Only WEIXIN_CIRCLE goes to Moments; any other media, including null, goes to a chat.
     */
    private fun scene(media: SHARE_MEDIA?) =
        if (media == SHARE_MEDIA.WEIXIN_CIRCLE) SendMessageToWX.Req.WXSceneTimeline
        else SendMessageToWX.Req.WXSceneSession

    private fun send(message: WXMediaMessage, media: SHARE_MEDIA?) {
        val req = SendMessageToWX.Req()
        // The timestamp gives each request its own transaction id, which WeChat echoes back in its
        // response.
        req.transaction = "share" + System.currentTimeMillis()
        req.message = message
        req.scene = scene(media)
        api.sendReq(req)
    }

    /** 文字分享给微信好友 */
    fun shareTextToWeChat(activity: Activity?, text: String?) {
        // Empty text returns before the install check, so no toast appears for it.
        if (text.isNullOrEmpty() || !checkWx()) return
        val message = WXMediaMessage(WXTextObject(text))
        message.description = text
        send(message, SHARE_MEDIA.WEIXIN)
    }

    /** 图片分享，默认分享给微信好友 */
    @JvmOverloads
    fun shareImageToWeChat(activity: Activity?, file: File, media: SHARE_MEDIA = SHARE_MEDIA.WEIXIN) {
        if (!checkWx()) return
        // decodeFile yields null for a missing or undecodable file, which is reported with a toast
        // instead of sending.
        val bitmap = BitmapFactory.decodeFile(file.absolutePath)
        if (bitmap == null) {
            showToast("分享数据为空")
            return
        }
        val message = WXMediaMessage(WXImageObject(bitmap))
        message.thumbData = thumbData(bitmap)
        send(message, media)
    }

    /** 网页分享，缩略图在子线程下载 */
    fun shareByPlatform(activity: Activity?, media: SHARE_MEDIA, shareBean: ShareBean) {
        if (!checkWx()) return
        val webpage = WXWebpageObject()
        webpage.webpageUrl = shareBean.linkUrl
        val message = WXMediaMessage(webpage)
        message.title = shareBean.title
        message.description = shareBean.desc
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<ByteArray?>() {
            override fun doInBackground(): ByteArray? {
                // With no picture URL the thumbnail is null, and the page is shared without one.
                if (shareBean.pic.isNullOrEmpty()) return null
                // get() blocks this IO thread until Glide delivers a bitmap of at most 150px or
                // throws. A throw is handled in onFail.
                val bitmap = Glide.with(Utils.getApp()).asBitmap().load(shareBean.pic).submit(150, 150).get()
                return thumbData(bitmap)
            }

            override fun onSuccess(result: ByteArray?) {
                message.thumbData = result
                send(message, media)
            }

            override fun onFail(t: Throwable?) {
                // A failed thumbnail fetch still sends the share, just without thumbData.
                send(message, media)
            }
        })
    }

    /** 微信授权登录 */
    fun sendSendAuth() {
        if (!checkWx()) return
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // state comes back in the auth response, so the callback can match the response to this
        // request.
        req.state = "funlife_auth"
        api.sendReq(req)
    }

    /** 微信回调页把微信带回的 intent 交给 SDK 解析 */
    fun handleIntent(intent: Intent, handler: IWXAPIEventHandler) {
        api.handleIntent(intent, handler)
    }

    /** 缩略图：150px 以内的 jpg（微信限制 32K） */
    private fun thumbData(bitmap: Bitmap): ByteArray {
        // The scale fits the longer side to 150px, and maxOf with 1 avoids dividing by zero. A
        // 600×300 bitmap gives 0.25 and a 150×75 thumb. A 120×80 bitmap gives a scale above 1 and
        // is used as is.
        val scale = 150f / maxOf(bitmap.width, bitmap.height, 1)
        val thumb = if (scale < 1) Bitmap.createScaledBitmap(
            bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true
        ) else bitmap
        val out = ByteArrayOutputStream()
        var quality = 90
        // JPEG quality steps down by 10 from 90 while the output exceeds THUMB_LENGTH_LIMIT. The
        // last attempt is at quality 20, and it is returned whatever its size.
        do {
            out.reset()
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out)
            quality -= 10
        } while (out.size() > WXMediaMessage.THUMB_LENGTH_LIMIT && quality > 10)
        return out.toByteArray()
    }

    companion object {
        /**
         * lazy's default synchronized mode makes getInstance return the same object on every
         * thread.
         */
        private val shareUtils by lazy { ShareUtils() }

        @JvmStatic
        fun getInstance(): ShareUtils = shareUtils
    }
}
