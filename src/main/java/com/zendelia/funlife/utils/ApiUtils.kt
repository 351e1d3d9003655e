/*
 * Builds Retrofit service implementations: getResult passes the class to getApiService, which has
 * RequestAgent's shared Retrofit instance create it.
 */
package com.zendelia.funlife.utils

import android.content.Context

import com.zendelia.funlife.net.RequestAgent

object ApiUtils {

    /**
     * 装配服务
     * @param cls 服务类
     */
    fun <C, T> getResult(
        mContext: Context,
        cls: Class<C>
    ): C {
        return getApiService(mContext, cls)
    }


    /**
     * 获取服务
     */
    private fun <C> getApiService(
        mContext: Context,
        cls: Class<C>
    ): C {
        return RequestAgent.getRetrofit().create(cls)
    }


}
