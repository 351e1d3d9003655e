package com.zendelia.funlife.net

import android.util.ArrayMap

import com.zendelia.funlife.bean.BackBean
import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.bean.GoldBeanAccountBean
import com.zendelia.funlife.bean.InterceptBean
import com.zendelia.funlife.bean.OperateDataBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.HomeGoodsTabsBean
import com.zendelia.funlife.bean.home.HomeRecommendBean
import com.zendelia.funlife.bean.home.HomeSpikeBean
import com.zendelia.funlife.bean.home.HomeTopAdvBean
import com.zendelia.funlife.bean.home.HomeTopDataBean
import com.zendelia.funlife.bean.home.MeituanListBean
import com.zendelia.funlife.bean.home.ZeroInBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 *
 * desc   : 网络请求
 */
interface HomePageService {

    /**
     * 签到
     */
    @GET("sale/v3/activitytask/signandaccount?toSign=Y")
    suspend fun sign(): BaseResponse<GoldBeanAccountBean>

    /**
     * 是不是vip
     */
    @GET("sale/user/checkvip")
    suspend fun checkVip(): BaseResponse<String>

    /**
     * 新的弹窗查询
     */
    @POST("sale/popup/new/check")
    suspend fun getDialog(@Body map: ArrayMap<String, String?>): BaseResponse<AppDialogBean>

    /**
     * 操作弹窗的广告曝光
     */
    @POST("sale/v4/popup/records/check_popup")
    suspend fun postOperateDialogShow(@Body map: ArrayMap<String, String>): BaseResponse<OperateDataBean.DataBean>

    /**
     * 秒杀
     */
    @GET("sale/v2/portal/bannerSeckill?code=seckill")
    suspend fun spike(): BaseResponse<ArrayList<HomeSpikeBean>>

    /**
     * 特卖 预留
     */
    @GET("sale/homepage/rightsgood/list")
    suspend fun homeTopAdv(): BaseResponse<ArrayList<HomeTopAdvBean>>

    /**
     * 签到翻倍
     */
    @GET("sale/v3/activitytask/doublesign")
    suspend fun doubleSign(): BaseResponse<String>

    /**
     * 首页顶部数据
     */
    @GET("sale/v2/portal/top")
    suspend fun homeTopData(): BaseResponse<HomeTopDataBean>

    /**
     * 新的接口分类接口
     */
    @GET("sale/goods/dispose")
    suspend fun homeGoodsTabs(): BaseResponse<ArrayList<HomeGoodsTabsBean>>

    /**
     * 推荐
     */
    @GET("sale/v2/portal/bannerlist")
    suspend fun homeRecommend(
        @Query("codes") code: MutableList<String> = mutableListOf("home_center_banner", "home_center_bottom", "product_recommend")
    ): BaseResponse<HomeRecommendBean>

    /**
     * 0元入驻
     */
    @GET("sale/activity/zero/goods/top")
    suspend fun zeroIn(@Query("location")location: Int = 1): BaseResponse<ZeroInBean>


    /**
     * 美团数据
     */
    @POST("sale/meituan/native/shopList")
    suspend fun getMeituanList(@Body map: androidx.collection.ArrayMap<String, Any>): BaseResponse<MeituanListBean>


    /**
     * 新的弹窗查询
     */
    @GET("sale/popup/new/special")
    suspend fun interceptInfo(): BaseResponse<InterceptBean>

    /**
     * 新的返回弹窗查询
     * 0. 回退到九宫格，1，回退一步，2，直接退出应用，
     */
    @GET("sale/popup/new/back/check")
    suspend fun getBackIntercept(@Query("backType") type: Int): BaseResponse<BackBean>

}
