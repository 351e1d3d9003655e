/*
 * Turns a request Throwable into a map of code, msg and data strings. Only an HttpException sets a
 * real status code and error-body data; every other case keeps code "-1" and empty data. msg
 * becomes "" when neither a string resource nor a message is available.
 */
package com.zendelia.funlife.utils

import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils
import com.zendelia.funlife.R
import retrofit2.HttpException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * 请求异常转提示：返回 "code"、"msg"、"data" 三项
 */
object ErrorMessageUtil {

    fun get(t: Throwable): MutableMap<String, String> {
        val map = HashMap<String, String>()
        var code = -1
        var data = ""
        val msg: String? = when (t) {
            is HttpException -> {
                code = t.code()
                // Reading the error body consumes it, so it cannot be read a second time
                // elsewhere.
                data = t.response()?.errorBody()?.string() ?: ""
                getHttpMessage(code)
            }
            is UnknownHostException, is ConnectException -> getMessage(R.string.notnetwork)
            is InterruptedIOException -> getMessage(R.string.bad_network)
            is ServerResponseException -> t.message
            else -> t.message ?: getMessage(R.string.bad_network)
        }
        map["code"] = code.toString()
        map["msg"] = msg ?: ""
        map["data"] = data
        return map
    }

    /**
     * Unlisted codes such as 500 or 502 fall through to bad_network.
     */
    private fun getHttpMessage(code: Int): String? = when (code) {
        400 -> getMessage(R.string.bad_request)
        401 -> getMessage(R.string.unauthorized)
        404 -> getMessage(R.string.resource_not_found)
        503 -> getMessage(R.string.http_unavailable)
        else -> getMessage(R.string.bad_network)
    }

    fun getMessage(@StringRes id: Int): String? = Utils.getApp()?.getString(id)
}
