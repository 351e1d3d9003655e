/*
 * Turns Retrofit results wrapped in BaseResponse into onSuccess, onFail and onFinish calls. A
 * response counts as success only when HTTP succeeds and the body status is 200. Every other
 * outcome, including thrown network errors, goes to onFail with a code and message, and onFinish
 * runs after either path.
 */
package com.zendelia.funlife.utils

import com.zendelia.funlife.R
import com.zendelia.funlife.bean.BaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class KoiCallBack<T> : Callback<BaseResponse<T & Any>> {

    override fun onResponse(call: Call<BaseResponse<T & Any>>, response: Response<BaseResponse<T & Any>>) {
        if (response.isSuccessful) {
            val body = response.body()
            when {
                // An HTTP success with a null body or any other status is an app-level failure;
                // its message falls back from message to msg to an empty string.
                body != null && body.status == 200 -> {
                    onSuccess(body.data)
                }
                else -> {
                    onFail(
                        response.code(), body?.message ?: body?.msg ?: "", response.errorBody()
                            .toString()
                    )
                }
            }
        } else {
            // For an HTTP error the text comes from getFailedMsg (for example, 401 gives
            // R.string.unauthorized), and the error body is read as a string.
            onFail(
                response.code(),
                getFailedMsg(response.code()),
                response.errorBody()?.string()
            )
        }
        onFinish()
    }


    override fun onFailure(call: Call<BaseResponse<T & Any>>, t: Throwable) {
        val map: MutableMap<String, String> = ErrorMessageUtil.get(t)
        // ErrorMessageUtil.get supplies code, msg and data entries; a missing code is reported as
        // -1.
        val code = map.get("code")?.toInt() ?: -1
        onFail(code, map.get("msg"), map.get("data"))
        onFinish()
    }

    abstract fun onSuccess(response: T?)

    abstract fun onFail(code: Int, message: String?, errorData: String?)

    protected open fun onFinish() {
    }

    fun getFailedMsg(code: Int): String? {
        // Codes not listed, such as 502, get the same bad_network text as 500.
        return when (code) {
            //请求错误
            400 -> {
                ErrorMessageUtil.getMessage(R.string.bad_request)
            }
            //鉴权失败
            401 -> {
                ErrorMessageUtil.getMessage(R.string.unauthorized)
            }
            //路径错误
            404 -> {
                return ErrorMessageUtil.getMessage(R.string.resource_not_found)
            }
            //服务器错误
            500 -> {
                return ErrorMessageUtil.getMessage(R.string.bad_network)
            }
            //服务器维护升级
            503 -> {
                return ErrorMessageUtil.getMessage(R.string.http_unavailable)
            }
            else -> {
                return ErrorMessageUtil.getMessage(R.string.bad_network)
            }
        }
    }
}
