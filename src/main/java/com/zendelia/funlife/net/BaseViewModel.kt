/*
 * Wraps viewModelScope and liveData coroutines so that screens observing mStateLiveData see
 * loading, success and error states for their requests. preProcessData turns a BaseResponse into
 * its data or throws ServerResponseException. The launch, emitKt and launch2 wrappers turn such
 * exceptions into an ErrorState message taken from ErrorMessageUtil. launch3 leaves mStateLiveData
 * alone and reports through callbacks instead.
 */
package com.zendelia.funlife.net

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.utils.ErrorMessageUtil
import com.zendelia.funlife.utils.ServerResponseException
import com.zendelia.funlife.utils.ext.OtherWise
import com.zendelia.funlife.utils.ext.Success

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 *
 * desc   : 对标 viewModel KTX 扩展
 */
open class BaseViewModel : ViewModel() {

    /**
     * Shared by launch, emitKt and launch2; they set value from coroutines that start on the main
     * dispatcher, where viewModelScope and liveData run by default.
     */
    val mStateLiveData = MutableLiveData<StateActionEvent>()
    
    /**
     * 协程封装，统一运行协程且获取运行状态
     * @param block 协程执行方法
     */
    fun launch(
        block: suspend CoroutineScope.() -> Unit
    ): Unit {
        viewModelScope.launch {
            try {
                // LoadState is set before block runs, and SuccessState only if block returns
                // normally. Any Throwable from block, such as a ServerResponseException from
                // preProcessData, ends in ErrorState instead.
                mStateLiveData.value = LoadState
                block()
                mStateLiveData.value = SuccessState
            } catch (e: Throwable) {
                e.printStackTrace()
                mStateLiveData.value = ErrorState(ErrorMessageUtil.get(e)["msg"] as String)
            }
        }
    }

    /**
     * 转化数据，仅仅是处理直接返回数据的情况，更多的复杂情况请直接使用mStateLiveData.value = *ActionEvent
     */
    fun <T> preProcessData(res: BaseResponse<T>): T =
        when {
            // Example: code 0 returns data, while code 500 with a null message throws
            // ServerResponseException(500, "").
            res.code == 0 -> {
                Success(res.data)
            }
            else -> {
                OtherWise
            }
        }.run {
            when (this) {
                is Success -> this.data
                OtherWise -> throw ServerResponseException(res.code, res.message ?: "")
            }
        }

    /**
     * emit 封装，使用方法可与flow用法对比。
     * @param block 协程执行方法
     * @return [LiveData] 返回一个 LiveData对象
     */
    fun <T> emitKt(block: suspend LiveDataScope<T>.() -> T): LiveData<T> {
        // The block runs when the returned LiveData gets an active observer. Data is emitted only
        // if block returns; on failure mStateLiveData gets ErrorState and this LiveData gets no
        // value.
        return liveData<T> {
            try {
                mStateLiveData.value = LoadState
                val data = block()
                emit(data)
                mStateLiveData.value = SuccessState
            } catch (e: Throwable) {
                e.printStackTrace()
                mStateLiveData.value = ErrorState(ErrorMessageUtil.get(e)["msg"] as String)
            }
        }
    }

    /**
     * 协程封装，异常交由 CoroutineExceptionHandler 处理
     */
     fun launch2(block: suspend CoroutineScope.() -> Unit){
        val exceptionHandler = CoroutineExceptionHandler{ _: CoroutineContext, throwable: Throwable ->
            throwable.printStackTrace()
            mStateLiveData.value = ErrorState(ErrorMessageUtil.get(throwable)["msg"] as String)
        }
        // Because finally runs before the exception reaches exceptionHandler, a failing block sets
        // LoadState, then SuccessState, then ErrorState.
        viewModelScope.launch(exceptionHandler) {
            try {
                mStateLiveData.value = LoadState
                block.invoke(this)
            }finally {
                mStateLiveData.value = SuccessState
            }
        }
    }

    /**
     * 协程封装，带完成与错误回调
     */
    fun launch3(block: suspend CoroutineScope.() -> Unit,
                onComplete : ()->Unit = {},
                error : (String) -> Unit = {},){
        val exceptionHandler = CoroutineExceptionHandler{ _: CoroutineContext, throwable: Throwable ->
            var msg = ErrorMessageUtil.get(throwable)["msg"] as String? ?: ""
            error.invoke(msg)
        }
        viewModelScope.launch((exceptionHandler)) {
            try {
                block.invoke(this)
            } finally {
                // Also runs on failure, and before error, because finally completes before the
                // exception reaches the handler.
                onComplete.invoke()
            }
        }
    }




}
