package com.zendelia.funlife.net

import android.text.TextUtils

import com.blankj.utilcode.util.Utils
import com.zendelia.funlife.utils.ConfigUtils

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the signed-in user's token (ConfigUtils.getUserToken) as the "token" header. Logged-out
 * calls go without it.
 */
class TokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = ConfigUtils.getUserToken(Utils.getApp())
        if (TextUtils.isEmpty(token)) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("token", token).build())
    }
}
