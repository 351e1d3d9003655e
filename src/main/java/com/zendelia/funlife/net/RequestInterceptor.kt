package com.zendelia.funlife.net

import com.blankj.utilcode.util.Utils
import com.zendelia.funlife.utils.AppVersionInfoUtils
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.urlswitch.SP

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Reads the "header_extend" marker that some UrlPath calls carry and removes it: "OCPA" sends the
 * call to UrlPath.OCPA_URL, or to the server switch's "ocpa" setting when one is saved; "auth_wx"
 * (outside hosts given as a full URL) goes out unchanged.
 * Every other call gets the common headers: platform, version, channel and, once the privacy
 * agreement is given, the device id.
 */
class RequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val extend = request.header(HEADER_EXTEND)
        val builder = request.newBuilder().removeHeader(HEADER_EXTEND)
        val context = Utils.getApp()
        when (extend) {
            "auth_wx" -> return chain.proceed(builder.build())
            "OCPA" -> {
                val host = SP.getPublic(context).getString("ocpa").ifEmpty { UrlPath.OCPA_URL }.toHttpUrl()
                builder.url(
                    request.url.newBuilder().scheme(host.scheme).host(host.host).port(host.port).build()
                )
            }
        }
        builder.header("platform", "Android")
            .header("version", AppVersionInfoUtils.getVersionName())
            .header("channel", AppVersionInfoUtils.getAppMetaData(context))
        if (ConfigUtils.haveAgreeProtocol(context)) {
            builder.header("deviceId", ConfigUtils.getWebDeviceId() ?: "")
        }
        return chain.proceed(builder.build())
    }

    companion object {
        private const val HEADER_EXTEND = "header_extend"
    }
}
