package com.zendelia.funlife.net

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkService {

    /**
     * Built on each use, for the host UrlPath.BASEURL holds then (set from the server setting when
     * the process starts), as RequestAgent does. callTimeout
     * caps the whole call at 60 seconds, whatever the connect, read and write limits.
     */
    private val retrofit get() = Retrofit.Builder()
        .client(OkHttpClient.Builder()
            .callTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(RequestInterceptor())
            .addInterceptor(TokenInterceptor())
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build())
        .baseUrl(UrlPath.BASEURL)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    val mineService get() = retrofit.create(MineService::class.java)

    val homeService get() = retrofit.create(HomePageService::class.java)

    val taskService get() = retrofit.create(TaskPageService::class.java)

    val splashService get() = retrofit.create(SplashService::class.java)

}
