/*
 * Turns Retrofit results wrapped in BaseResponse into onSuccess, onFail and onFinish calls for
 * subclasses. It follows the same flow as KoiCallBack, except that success means HTTP success plus
 * body code 0 rather than status 200.
 */
package com.zendelia.funlife.utils

import com.zendelia.funlife.R
import com.zendelia.funlife.bean.BaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class MyCallBack<T> : Callback<BaseResponse<T & Any>> {
    override fun onResponse(call: Call<BaseResponse<T & Any>>, response: Response<BaseResponse<T & Any>>) {
        if (response.isSuccessful) {
            val body = response.body()

            when {
                // With code 0 and null data, onSuccess still runs and receives null, so subclasses
                // must handle it.
                body != null && body.code == 0 -> {
                    onSuccess(body.data)
                }
                else -> {
                    // The HTTP code is passed here, not the body's code; for example, HTTP 200
                    // with body code 1 reports 200 to onFail.
                    onFail(
                        response.code(), body?.message ?: body?.msg ?: "", response.errorBody()
                            .toString()
                    )
                }
            }
        } else {
            // A non-2xx response gets a localized message from getFailedMsg, together with the
            // error body text.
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
        // The throwable becomes a code, msg and data map; if there is no code entry, -1 is
        // reported.
        val code = map.get("code")?.toInt() ?: -1
        onFail(code, map.get("msg"), map.get("data"))
        onFinish()
    }

    abstract fun onSuccess(response: T?)

    abstract fun onFail(code: Int, message: String?, errorData: String?)

    /**
     * Empty by default; subclasses override it for work that must happen after both success and
     * failure.
     */
    protected open fun onFinish() {
    }

    fun getFailedMsg(code: Int): String? {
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
