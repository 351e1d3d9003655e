package com.zendelia.funlife.net

import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.utils.ServerResponseException

/**
 * 请求状态，由 BaseViewModel.mStateLiveData 发出
 */
sealed class StateActionEvent

object LoadState : StateActionEvent()

object SuccessState : StateActionEvent()

class ErrorState(val message: String) : StateActionEvent()

/**
 * Same rule as BaseViewModel.preProcessData: code 0 gives the data, any other code throws
 * ServerResponseException with that code and message.
 */
fun <T> BaseResponse<T>.preProcessData(): T {
    if (code == 0) {
        @Suppress("UNCHECKED_CAST")
        return data as T
    }
    throw ServerResponseException(code, message ?: "")
}
