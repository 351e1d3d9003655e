package com.zendelia.funlife.net

import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.bean.UserDataBean

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 我的页
 */
interface MineService {

    /**
     * 按位置编码获取运营位
     */
    @GET("sale/v3/portal")
    suspend fun getBannerByCode(@Query("code") code: String): BaseResponse<List<BannerDataBean.DataBean>>

    /**
     * 用户信息
     */
    @GET("sale/user")
    suspend fun getUserInfo(): BaseResponse<UserDataBean>
}
