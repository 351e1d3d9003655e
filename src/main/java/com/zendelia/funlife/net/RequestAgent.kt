package com.zendelia.funlife.net

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.readystatesoftware.chuck.ChuckInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 *
 * desc   :  请求网络的工具类
 */

object RequestAgent {


    @JvmStatic
    fun getRetrofit(): Retrofit {
        // Every call builds a new Retrofit and OkHttpClient, so callers do not share a
        // connection pool.
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(UrlPath.BASEURL)
            .client(getOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            // Replies reach the callbacks on the main thread, as Retrofit does by itself on a device.
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
        return retrofit
    }

    private fun getOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder().apply {
            addInterceptor(RequestInterceptor())
            addInterceptor(TokenInterceptor())
            // Added after RequestInterceptor and TokenInterceptor, so it records the request as
            // they changed it.
            addInterceptor(ChuckInterceptor(Utils.getApp()).apply {
                showNotification(false) //这里如果false为没有通知栏提示
            })
            connectTimeout(15, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            // Keeps at most 5 idle connections, each closed after 1 second idle.
            connectionPool(ConnectionPool(5, 1, TimeUnit.SECONDS))
        }.build()
    }
}
