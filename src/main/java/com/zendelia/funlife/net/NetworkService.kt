package com.zendelia.funlife.net

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkService {

    /**
     * Built once, when the object is first used; all four services share this client. callTimeout
     * caps the whole call at 60 seconds, whatever the connect, read and write limits.
     */
    private val retrofit = Retrofit.Builder()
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

    val mineService = retrofit.create(MineService::class.java)

    val homeService = retrofit.create(HomePageService::class.java)

    val taskService = retrofit.create(TaskPageService::class.java)

    val splashService = retrofit.create(SplashService::class.java)

}
