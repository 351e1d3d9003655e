package com.zendelia.funlife.net

import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.bean.SplashBean

import retrofit2.http.GET

/**
 * 启屏
 */
interface SplashService {

    /**
     * 启屏配置（审核状态、开屏广告位、登录方式、插屏广告参数）
     */
    @GET("sale/splash")
    suspend fun splash(): BaseResponse<SplashBean>

    /**
     * 渠道号，服务端按请求头里的设备信息匹配
     */
    @GET("sale/channel/code")
    suspend fun getChannel(): BaseResponse<String>
}
