/*
 * Holds the app's network endpoints in one singleton: base addresses for test and release hosts,
 * three mutable base fields, page addresses computed from those fields, timeout values, and
 * Retrofit service interfaces grouped by feature. getServer picks the API host from a stored
 * "server" string. It falls back to the test host when nothing is stored and to the release host
 * when the lookup throws. The page getters concatenate on every read, so they reflect whatever
 * BASEURL_H5 and BASE_CHARGE_URL hold at that moment. Each interface becomes a working client only
 * when passed to a Retrofit instance. Relative paths resolve against that instance's base URL,
 * while paths starting with "/" resolve from the host root.
 */
package com.zendelia.funlife.net

import android.content.Context
import android.util.ArrayMap

import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.BackBean
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.bean.BrandGoodsListBean
import com.zendelia.funlife.bean.CashRewardBean
import com.zendelia.funlife.bean.CategoryBean
import com.zendelia.funlife.bean.CategoryDataBean
import com.zendelia.funlife.bean.EarningsDataBean
import com.zendelia.funlife.bean.EarningsDetailBean
import com.zendelia.funlife.bean.FirstOrderBagDataBean
import com.zendelia.funlife.bean.GoldConvertLogBean
import com.zendelia.funlife.bean.GoldDetailListBean
import com.zendelia.funlife.bean.GoldNubBean
import com.zendelia.funlife.bean.GoodsCategoryDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.GoodsListDataBean
import com.zendelia.funlife.bean.GoodsShareTextBean
import com.zendelia.funlife.bean.GrabUserListDataBean
import com.zendelia.funlife.bean.HomeTopicBean
import com.zendelia.funlife.bean.HomeTopicGoodsBean
import com.zendelia.funlife.bean.LoginDataBean
import com.zendelia.funlife.bean.LotteryOneBean
import com.zendelia.funlife.bean.MallDataBean
import com.zendelia.funlife.bean.NoUseDataBean
import com.zendelia.funlife.bean.OpenIdBean
import com.zendelia.funlife.bean.OperateDataBean
import com.zendelia.funlife.bean.PddAuthBean
import com.zendelia.funlife.bean.PhoneBillBean
import com.zendelia.funlife.bean.PhoneBillGoodsBean
import com.zendelia.funlife.bean.QuestionsDataBean
import com.zendelia.funlife.bean.RebatePackDataBean
import com.zendelia.funlife.bean.SearchDialogDataBean
import com.zendelia.funlife.bean.SearchHistoryDataBean
import com.zendelia.funlife.bean.ShareDataBean
import com.zendelia.funlife.bean.SpeedWithdrawBean
import com.zendelia.funlife.bean.SquareHotBean
import com.zendelia.funlife.bean.TaskConfigDataBean
import com.zendelia.funlife.bean.TaskRewardDataBean
import com.zendelia.funlife.bean.UpdateInfoBean
import com.zendelia.funlife.bean.UserDataBean
import com.zendelia.funlife.bean.WithdrawAmountDataBean
import com.zendelia.funlife.bean.WithdrawDetialDataBean
import com.zendelia.funlife.bean.WithdrawParamDataBean
import com.zendelia.funlife.bean.WithdrawalRecordDataBean
import com.zendelia.funlife.bean.YouzanCookieBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.HomeGoodsListBean
import com.zendelia.funlife.bean.mall.MallBannersBean
import com.zendelia.funlife.bean.mall.MallCategoryBean
import com.zendelia.funlife.bean.mall.MallUrlDataBean
import com.zendelia.funlife.bean.onepay.PayUrlBean
import com.zendelia.funlife.bean.seckill.SeckillBean
import com.zendelia.urlswitch.SP

import java.util.ArrayList
import java.util.HashMap

import kotlin.jvm.JvmStatic

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Kotlin object, so a single instance per process holds both the compile-time constants and the
 * three mutable base fields. Any write to those fields is seen by every later read of the computed
 * URLs from any caller.
 */
object UrlPath {
    /**接口URL请求路径，base url 使用URL切换工具进行设置*/
    const val BASEURL_TEST = "https://api.test.example"   //测试环境

        /**
         * Exposes getServer as a true static method, so Java code can call
         * UrlPath.getServer(context) without going through INSTANCE.
         */
        @JvmStatic
        fun getServer(context: Context?): String {
            // Any exception thrown by the lookup lands in the catch below, which returns the
            // release host, so the method never throws and never returns an empty string.
            return try {
                // A null context short-circuits the let and yields "". A null result from either
                // SP.getPublic or getString also ends in "" through the elvis operator.
                var server = context?.let { SP.getPublic(it)?.getString("server") } ?: ""
                server.ifEmpty { "https://api.test.example" }
            } catch (e: Exception) {
                "https://api.prod.example"
            }
        }

        /**
         * Release API host; it is the same string getServer returns from its catch branch, so
         * changing one without the other splits the fallback from this constant.
         */
        const val BASEURL_RELEASE  ="https://api.prod.example" //正式环境

    /**
     * Page host constants end with "/", so fragment suffixes such as "#/spike" can be appended
     * directly once one of these is copied into BASEURL_H5.
     */
    const val BASEURL_H5_TEST = "https://h5.test.example/"      //测试环境
    /**
     * Release counterpart of the test page host. Nothing in this object copies it into BASEURL_H5,
     * so some other code must assign that field.
     */
    const val BASEURL_H5_RELEASE = "https://h5.prod.example/"      //正式环境

    /**
     * Charge-page hosts also end with "/". The URL_ORDER_PAY and URL_ORDERS getters add "/#/..."
     * to whatever BASE_CHARGE_URL holds.
     */
    const val BASE_CHARGE_URL_TEST = "https://charge.test.example/"   //测试环境
    /**
     * Release charge host, the counterpart of BASE_CHARGE_URL_TEST.
     */
    const val BASE_CHARGE_URL_RELEASE = "https://charge.prod.example/" //正式环境

    /**
     * Fixed absolute base that does not depend on any of the mutable fields below.
     */
    const val OCPA_URL = "https://ocpa.example/" //CPA接口上报
    /**OC客服聊天URL*/
    const val CONNECT_CUSTOM = "https://YOUR_TENANT_ID.kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID"

    @JvmField
    var BASEURL = ""
    /**
     * Base for every page getter except URL_ORDER_PAY and URL_ORDERS. While it is still "", those
     * getters return bare fragments such as "#/spike".
     */
    @JvmField
    var BASEURL_H5 = ""
    /**
     * Base for URL_ORDER_PAY and URL_ORDERS only. Like the other two fields, it starts empty and
     * must be set before those getters produce absolute addresses.
     */
    @JvmField
    var BASE_CHARGE_URL = ""

    /**一元购物入口*/
    val ONE_PAY_URL: String get() {
        return BASEURL_H5 + "#/codeLotteryPay"
    }
    val URL_MEMBER_CENTER: String get() {
        // Same pattern as ONE_PAY_URL: fresh concatenation of BASEURL_H5 and a fixed fragment on
        // each read.
        return BASEURL_H5 + "#/fullscreen/memberCenter"
    }

    val URL_MEMBER_ORDER: String get() {
        // Fragment route appended to the current BASEURL_H5.
        return BASEURL_H5 + "#/orderAffirm"
    }

    val URL_PAY_RESULT: String get() {
        // Fragment route appended to the current BASEURL_H5.
        return BASEURL_H5 + "#/lotteryPayResult/customBack"
    }

    val URL_SPIKE_GOODS: String get() {
        return BASEURL_H5 + "#/spike"
    }

    val URL_FREE_GOODS: String get() {
        // Fragment route appended to the current BASEURL_H5.
        return BASEURL_H5 + "#/fullscreen/zeroActivity"
    }

    val URL_STRATEGY: String get() {
        // Ends with "tabName=", so callers must append the tab value themselves. Example:
        // appending "x" gives BASEURL_H5 + "#/saveMoneyStrategy?tabName=x".
        return BASEURL_H5 + "#/saveMoneyStrategy?tabName="
    }

    val URL_FIRST_ACTIVE: String get() {
        // Fragment route appended to the current BASEURL_H5.
        return BASEURL_H5 + "#/fullscreen/firstActiveMore"
    }

    val URL_FIRST_ORDER_BAG: String get() {
        // Fragment route appended to the current BASEURL_H5.
        return BASEURL_H5 + "#/firstOrderBag"
    }

    val URL_ORDER_PAY: String get() {
        // Uses BASE_CHARGE_URL, not BASEURL_H5, so this page follows the charge host whenever the
        // two fields point to different hosts.
        return BASE_CHARGE_URL + "/#/orderPay"
    }

    val URL_ORDERS: String get() {
        // Also built on BASE_CHARGE_URL with a "/#/" prefix on the fragment.
        return BASE_CHARGE_URL + "/#/orders"
    }

    val URL_AGREEMENT_YHXY: String get() {
        // This and the next three agreement getters share one route and differ only in the treaty
        // query value. The suffix starts with "/#/", not "#/".
        return BASEURL_H5 + "/#/agreement/server?treaty=yhxy"
    }

    val URL_AGREEMENT_YSZC: String get() {
        // Same agreement route with treaty=yszc.
        return BASEURL_H5 + "/#/agreement/server?treaty=yszc"
    }

    val URL_AGREEMENT_MZSM: String get() {
        // Same agreement route with treaty=mzsm.
        return BASEURL_H5 + "/#/agreement/server?treaty=mzsm"
    }

    val URL_AGREEMENT_HYXY: String get() {
        // Same agreement route with treaty=hyxy.
        return BASEURL_H5 + "/#/agreement/server?treaty=hyxy"
    }

    val ONE_SPIKE_URL: String get() {
        // Fragment route appended to the current BASEURL_H5.
        return BASEURL_H5 + "#/customBack/fullscreen/codeLotteryHomeV2"
    }

    val ONE_SPIKE_DETAIL: String get() {
        // Ends with "id=", so the caller appends the item id to form a complete address.
        return BASEURL_H5 + "#/customBack/fullscreen/codeLotteryGoods?id="
    }

    /**
     * Absolute external address with a fixed query string; unlike the getters above, it ignores
     * every base field.
     */
    const val URL_KEPLER_ORDER = "https://wqs.jd.com/order/orderlist_merge.shtml?tab=1&ptag=7155.1.11&sceneval=2"

    //连接超时，读取时间, 写入时间
    const val CONNECT_TIMEOUT = 15L
    /**
     * Timeout values carry no unit here; the unit comes from wherever they are passed to the HTTP
     * client. The overall call limit is larger than the connect, read and write limits.
     */
    const val CALL_TIMEOUT = 60L
    /**
     * Read limit, the same value as the write limit below.
     */
    const val READ_TIMEOUT = 30L
    /**
     * Write limit, the same value as the read limit above.
     */
    const val WRITE_TIMEOUT = 30L

    /**
     * Task, coin and reward endpoints. Some return a specific bean directly, such as
     * TaskRewardDataBean, while others wrap their data in BaseResponse. The declared type decides
     * how the converter parses the body. Paths mix relative and root-based forms, for example
     * "sale/..." and "/sale/...".
     */
    interface EarnCash{

        /***
         * 首页签到获取广告位
         */
        @GET("/sale/v3/activitytask/codeseat")
        fun getSignCode(@Query("activity") activity: String): Call<BaseResponse<AdvertCodeBean>>

        /**
         * 做任务（浏览商品获取金币）
         */
        @GET("sale/v3/activitytask/checktask")
        fun getCheckTask(@QueryMap params: ArrayMap<String, Any>) : Call<TaskRewardDataBean>

        /**
         * 做任务（自动开启）
         */
        @GET("sale/v3/activitytask/dotask")
        fun getStartTask(@QueryMap params:ArrayMap<String,Any>) : Call<TaskConfigDataBean>

        /**
         * 获取分享任务文案
         */
        @GET("sale/v2/activitytask/shareconfig")
        fun getShareConfig() : Call<ShareDataBean>
        @POST("/saleluckyapp/user/view/ad")
        fun lottery(@Body requestBody: RequestBody) : Call<BaseResponse<String>>

        /**
         * 金币转现
         */
        @POST("sale/goldbeanrecord/toexchange/v3")
        fun convertGold(): Call<BaseResponse<String>>

        /**
         * 获取金币转换比例
         */
        @GET("sale/account/gold/bean/rate")
        fun getRate(): Call<BaseResponse<String>>

        /**
         * 获取金币账户
         * @return
         */
        @GET("sale/gold/bean/account")
        fun getGoldNub() : Call<BaseResponse<GoldNubBean>>

        /**
         * 获取金币详情
         */
        @GET("sale/account/gold/bean/recentRecordsByDate")
        fun getGoldDayDetail(@QueryMap params:ArrayMap<String,Any>) : Call<BaseResponse<List<GoldDetailListBean>>>

        /**
         * 获取兑换记录
         */
        @GET("sale/account/gold/bean/exchangeRecords")
        fun getGoldLogDetail(@QueryMap params:ArrayMap<String,Any>) : Call<BaseResponse<List<GoldConvertLogBean>>>

        /**
         * 获取手机号增加金币广告位
         */
        @GET("/sale/phone/increaseamount")
        fun getAd(): Call<BaseResponse<String>>

        /**
         * 领取手机号增加金币的金币
         */
        @POST("/sale/ad/awards/nologin")
        fun postOneAdReward(
            @Body params : ArrayMap<String,String>
        ): Call<BaseResponse<String>>
        /**
         * 领取金币
         */
        @POST("/sale/ad/awards")
        fun postAdReward(
            @Body params : ArrayMap<String,String>
        ): Call<BaseResponse<String>>

        /**
         * 领取金币(未登录状态下首页金币)
         */
        @POST("/sale/ad/anonymous/awards")
        fun postAdRewardNotLogin(
            @Body params : ArrayMap<String,String>
        ): Call<BaseResponse<String>>

        /**
         * 广告转盘广告位
         */
        @GET("/sale/activity/turn/table/tospecial")
        fun getAd4(): Call<BaseResponse<String>>

        /**
         * 广告转盘转一转广告位
         */
        @GET("/sale/activity/turn/table/towatchad")
        fun getAd3(@Query("value") value:String): Call<BaseResponse<LotteryOneBean>>

        /**
         * 广告转盘点击抽奖广告位
         */
        @GET("/sale/activity/turn/table/toluckydraw")
        fun getAd2(@Query("value") value:String): Call<BaseResponse<LotteryOneBean>>
    }

    /**
     * Home-screen endpoints for banners, recommendations, version checks, link wrapping and
     * back-press checks. getBannerByCode and getBannerByLocation hit the same path and differ only
     * in how the query is passed and in the declared response type.
     */
    interface HomePage{
        /**
         * The path lives in a companion const so the annotation on postOCPA can reference it,
         * since annotation arguments must be compile-time constants.
         */
        companion object{
            /**
             * Relative path, so it resolves against the base URL of the Retrofit instance that
             * creates this interface, not against OCPA_URL.
             */
            const val OCPA = "channel/ocpa/tencent/userActionAdd"
        }


        /**
         * 获取OAID
         */
        @GET("sale/base/screen/bind")
        fun getOaidH5() : Call<BaseResponse<String>>

        /**
         * 顶部banner
         */
        @GET("sale/v3/portal")
        fun getBannerByCode(@Query("code") code : String) : Call<BaseResponse<List<BannerDataBean.DataBean>>>

        /**
         * 顶部banner
         */
        @GET("sale/v3/portal")
        fun getBannerByLocation(@QueryMap map: ArrayMap<String,Any>) : Call<BannerDataBean>

        /**
         * 首页热门推荐
         */
        @GET("sale/v2/goods/extension/location2")
        fun getGoodsRecommend(@QueryMap params:ArrayMap<String,Any>) : Call<BaseResponse<List<GoodsDataBean>>>
        /**
         * 查询是否隐藏VIP
         */
        @GET("sale/user/checkvip")
        fun checkVip(): Call<BaseResponse<String>>

        /**
         * 将设备别名和用户唯一标识绑定
         */
        @POST("sale/v2/jgpush/addUser")
        fun postAddPushAlias(@Query("alias")alias: String): Call<BaseResponse<String>>

        /**
         * 选品专题橱窗
         */
        @GET("sale/v1/special/goods")
        fun getHomeTopicGoods(@QueryMap map: ArrayMap<String, Int>): Call<BaseResponse<HomeTopicGoodsBean>>

        /**
         * Adds the request header "header_extend" with value "OCPA" to every call of this method;
         * Retrofit only sends it and gives it no meaning.
         */
        @Headers("header_extend:OCPA")
        @POST(HomePage.OCPA)
        fun  postOCPA(
            @Body requestBody: RequestBody
        ): Call<BaseResponse<String>>

        /**
         * Path ends in "v2", unlike Goods.getFirstOrderBagFloat, which uses the same route without
         * it. Both parse into FirstOrderBagDataBean.
         */
        @GET("sale/firstOrder/firstTimeToApp/v2")
        fun getFirstOrderBag() : Call<FirstOrderBagDataBean>

        /**
         * Any? as the payload type means callers can rely only on the BaseResponse envelope, not
         * on a typed data field.
         */
        @GET("sale/bury/deviceActivate")
        fun deviceActivePoint(): Call<BaseResponse<Any?>>

        /**
         * 获取版本号
         */
        @GET("sale/version")
        fun getVersion(@QueryMap params:ArrayMap<String,String>) : Call<BaseResponse<UpdateInfoBean>>

        /**
         * The link is sent as a query parameter, so Retrofit URL-encodes it; the caller passes it
         * unencoded.
         */
        @GET("sale/wrapper/link")
        fun getLinkAddress(@Query("link") link: String): Call<NoUseDataBean>

        /**
         * Same approach as getLinkAddress, but with the parameter name linkUrl and a different
         * route.
         */
        @GET("sale/wrapper/taobao/link")
        fun getTaobaoLinkAddress(@Query("linkUrl") linkUrl: String): Call<NoUseDataBean>

        /**
         * backType is an Int that Retrofit sends in its decimal string form.
         */
        @GET("sale/popup/new/back/check")
        fun getBackIntercept(@Query("backType") backType : Int): Call<BaseResponse<BackBean>>
    }

    /**
     * Newer home-screen endpoints. Dialog checks go out as POST with a string map body, and
     * listing calls use query maps.
     */
    interface HomePageNew{
        @GET("sale/goods/dispose/rebateSpecial")
        fun getHomeGoodsList(@QueryMap map: ArrayMap<String, Any>): Call<BaseResponse<HomeGoodsListBean>>

        /**
         * Same query-map rules as getHomeGoodsList.
         */
        @GET("sale/activity/zero/goods/choose")
        fun getGoodsZero(@QueryMap map: ArrayMap<String, Any>): Call<BaseResponse<List<GoodsDataBean>>>

        /**
         * The map is sent as the request body, encoded by whichever converter the Retrofit
         * instance was built with.
         */
        @POST("sale/popup/new/check")
        fun getDialog(@Body body: ArrayMap<String, String>): Call<BaseResponse<AppDialogBean>>

        /**
         * Same body encoding as getDialog, but the response data is parsed as
         * OperateDataBean.DataBean.
         */
        @POST("sale/v4/popup/records/check_popup")
        fun postOperateDialogShow(@Body body: ArrayMap<String, String>): Call<BaseResponse<OperateDataBean.DataBean>>

        /**
         * Token is passed as a URL query parameter, not in the body.
         */
        @GET("sale/tb/relation/v2")
        fun upTbToken(@Query("taobaoToken") token: String): Call<BaseResponse<String>>
    }


    /**
     * Goods detail, search, link conversion and rebate endpoints. getGuestGoods/getGuestGoods2 and
     * searchGoodsDialog/searchGoodsDialog2 each share a path and differ only in declared response
     * type. Picking one over the other changes how the same body is parsed, not the request.
     * getShareText takes a HashMap where the rest take ArrayMap.
     */
    interface Goods{
        /***
         * 获取详情页浮窗信息
         */
        @GET("sale/v2/goods/extension/detailFloatWinClose")
        fun getDetailFloatClose() : Call<BaseResponse<String>>

        /**
         * 选品中心带货动态
         */
        @GET("sale/v2/goods/virtual/list")
        fun getVirtualGoodsList(): Call<BaseResponse<List<GoodsCategoryDataBean>>>

        /**
         * 拼多多授权推广位
         */
        @GET("sale/pdd/bind")
        fun getPddAuthLink(@Query("itemId") itemId: String): Call<BaseResponse<PddAuthBean>>

        /**
         * itemId is passed as a String query parameter.
         */
        @GET("sale/v2/goods/extension/taobaoopenid")
        fun getGoodsOpenId(@Query("itemId") itemId: String): Call<BaseResponse<OpenIdBean>>

        /**
         * 获取外卖分享返利红包金额
         */
        @GET("sale/rebate/showUserElmRebateMoney")
        fun getElmRebateMoney() : Call<BaseResponse<RebatePackDataBean>>

        /**
         * 获取其他平台分享返利红包金额
         */
        @GET("sale/rebate/showUserOtherRebateMoney")
        fun getRebateMoney() : Call<BaseResponse<RebatePackDataBean>>

        /**
         * 获取返利红包
         */
        @GET("sale/rebate/newShowRedPocket")
        fun getRebatePocket(@Query("orderNo") orderNo: String): Call<BaseResponse<RebatePackDataBean>>

        /**
         * 通过订单信息取消更新商品订单信息
         */
        @GET("sale/rebate/cancelupdate")
        fun getCancelUpdate(@Query("orderNo") orderNo: String): Call<BaseResponse<Any?>>

        /**
         * 分享赚商品优惠领取浮窗
         */
        @GET("sale/rebate/activityOrder")
        fun getOrderState(@QueryMap map: ArrayMap<String,Any>) : Call<NoUseDataBean>

        /**
         * 订单信息
         */
        @GET("sale/rebate/findOrder/v2")
        fun findOrder(@Query("orderNo") orderNo: String): Call<BaseResponse<String>>

        /**
         * 猜你喜欢商品列表
         */
        @GET("sale/v2/goods/extension/guest2")
        fun getGuestGoods(@QueryMap map: ArrayMap<String, Any>): Call<GoodsListDataBean>

        /**
         * 猜你喜欢商品列表
         */
        @GET("sale/v2/goods/extension/guest2")
        fun getGuestGoods2(@QueryMap map: ArrayMap<String, Any>): Call<BaseResponse<List<GoodsDataBean>>>
        /**
         * 商品详情
         */
        @GET("sale/v2/goods/extension/detail")
        fun getGoodsDetail(@QueryMap params:ArrayMap<String,Any>) : Call<BaseResponse<GoodsDataBean>>

        /**
         * 商品详情-临时链接
         */
        @POST("sale/v2/goods/extension/temp")
        fun postGoodsTemp(@Body params:ArrayMap<String,Any>) : Call<BaseResponse<GoodsDataBean>>

        /**
         * 首购礼包入口信息
         */
        @GET("sale/firstOrder/firstTimeToApp")
        fun getFirstOrderBagFloat(): Call<FirstOrderBagDataBean>

        /**
         * 相似商品
         */
        @GET("sale/v2/goods/extension/similar")
        fun getSimilarGoods(@Query("itemId") goodsId:Long,@Query("source") goodsSource: Int,@Query("goodSign") goodSign: String) : Call<BaseResponse<ArrayList<GoodsDataBean>>>

        /**
         * 转链
         */
        @GET("sale/v2/goods/extension/link")
        fun getGoodsLink(@QueryMap params:ArrayMap<String,Any>) : Call<BaseResponse<String>>

        /**
         * 搜索商品
         */
        @GET("sale/v2/goods/extension/obtain")
        fun searchGoodsDialog(@QueryMap params:ArrayMap<String,Any>) : Call<SearchDialogDataBean>

        /**
         * 搜索商品
         */
        @GET("sale/v2/goods/extension/obtain")
        fun searchGoodsDialog2(@QueryMap map:ArrayMap<String,Any>) : Call<BaseResponse<GoodsDataBean>>

        /**
         * 分享赚生成推广信息
         */
        @GET("sale/v2/goods/extension/shareEarn")
        fun getShareText(@QueryMap params:HashMap<String,Any>) : Call<BaseResponse<GoodsShareTextBean>>

        /**
         * 获取热搜搜索词
         */
        @GET("sale/search/hotWord")
        fun getHotSearch() : Call<BaseResponse<ArrayList<BannerDataBean.DataBean>>>

        /**
         * Returns the word list as a mutable list, so callers can edit the result in place.
         */
        @GET("sale/v2/goods/extension/words")
        fun getSearchWords(@Query("words") words: String): Call<BaseResponse<MutableList<String>>>

        /**
         * 获取历史搜索关键词
         */
        @POST("sale/history/selectByUserId")
        fun postSearchHistory() : Call<BaseResponse<List<SearchHistoryDataBean>>>

        @POST("sale/history/deleteGoodsSearchHistory")
        fun deleteSearchHistory() : Call<NoUseDataBean>
    }

    /**
     * Account, withdrawal, earnings and coupon endpoints. Paged lists take Int maps or
     * pageNumber/pageSize pairs, and withdrawal actions go out as POST bodies.
     */
    interface Mine{
        /**
         * 获取提现页面热销榜
         */
        @GET("saleluckyapp/preset/pub")
        fun getSquareHot(@Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int): Call<BaseResponse<SquareHotBean>>

        /**
         * 获取如何提现描述
         */
        @GET("sale/withdrawmanager/param")
        fun getWithdrawalDesc(): Call<WithdrawParamDataBean>
        /**
         * ArrayMap<String, Int>, so every query value is an integer converted with toString.
         */
        @GET("sale/withdraw/v2")
        fun getWithdrawalRecordList(@QueryMap params:ArrayMap<String,Int>): Call<BaseResponse<List<WithdrawalRecordDataBean>>>

        /**
         * 获取提现记录（极速提现）
         */
        @GET("sale/activity/withdraw/listRecord")
        fun getFastWithdrawalRecordList(@QueryMap params:ArrayMap<String,Int>): Call<BaseResponse<List<WithdrawalRecordDataBean>>>

        /**
         * 获取用户信息
         */
        @GET("sale/user")
        fun getUserInfo(): Call<BaseResponse<UserDataBean>>

        /**
         * 获取提现金额档位
         */
        @GET("sale/withdrawmanager/list")
        fun getWithdrawAmountList(@Query("withdrawType") withdrawType: String): Call<WithdrawAmountDataBean>

        /**
         * String-only body map; the result is parsed as NoUseDataBean, without a BaseResponse
         * wrapper.
         */
        @POST("sale/withdraw/bind")
        fun postBindWithdraw(
            @Body params : ArrayMap<String,String>
        ):Call<NoUseDataBean>
        /**
         * Unlike postBindWithdraw, the body map allows any value type, so the converter decides
         * how non-string values are written.
         */
        @POST("sale/withdraw/apply/v2")
        fun postWithdrawApply(@Body params:ArrayMap<String,Any>) : Call<NoUseDataBean>

        /**
         * 获取提现详情金额
         */
        @GET("sale/withdraw/detail")
        fun getWithdrawDetail(@Query("withDrawId") withdrawId: String): Call<BaseResponse<WithdrawDetialDataBean>>

        /**
         * 获取收益明细
         */
        @GET("sale/account/incoming/detaillist")
        fun getEarningsDetail(@QueryMap params:ArrayMap<String,Any>) : Call<BaseResponse<EarningsDetailBean>>

        /**
         * 获取收益列表
         */
        @GET("sale/rebate/list/v2")
        fun getEarningsList(@QueryMap params:ArrayMap<String,Any>) : Call<BaseResponse<EarningsDataBean>>

        /**
         * 话费券领取列表
         */
        @GET("sale/activity/present/couponReceiveList")
        fun getPhoneBill(@QueryMap params:ArrayMap<String,Any>) : Call<BaseResponse<List<PhoneBillBean>>>

        /**
         * 话费券商品列表
         */
        @GET("sale/activity/present/couponGoods")
        fun getPhoneBillGoodsList(@QueryMap params:ArrayMap<String,Any>) : Call<BaseResponse<List<PhoneBillGoodsBean>>>

        /**
         * 话费券商品链接
         */
        @GET("sale/activity/present/couponGoodsLink")
        fun getCouponGoodsLink(@Query("itemId") itemId: String, @Query("couponId") couponId: String): Call<BaseResponse<String>>

        /**
         * 获取常见问题列表
         */
        @GET("sale/common_problem/get_list")
        fun getQuestionList() : Call<BaseResponse<List<QuestionsDataBean>>>

        /**
         * 获取现金红包领取信息
         */
        @GET("sale/activity/user/cash/out/amount")
        fun getCashRewardAmount() : Call<BaseResponse<CashRewardBean>>

        /**
         * physicsReturn is an Int query value; Login.getOneKeyLogin takes a parameter with the
         * same name.
         */
        @GET("sale/activity/user/cash/out/page")
        fun getSpeedWithdrawalData(@Query("physicsReturn") physicsReturn: Int): Call<BaseResponse<SpeedWithdrawBean>>

        /**
         * Body map of arbitrary values; the server's reply data is read as a String.
         */
        @POST("sale/activity/withdraw/doNow")
        fun postSpeedWithdrawal(@Body params : ArrayMap<String,Any>) : Call<BaseResponse<String>>
    }

    /**
     * Login endpoints. One-tap login sends its token in the query string, SMS login sends a body
     * map, and the code request puts the phone number in the URL path.
     */
    interface Login{
        /**
         * Both values go in the query string; the result parses straight into LoginDataBean
         * without a BaseResponse wrapper.
         */
        @GET("sale/login/one/click")
        fun getOneKeyLogin(@Query("validToken") token: String,@Query("physicsReturn") physicsReturn: Int) : Call<LoginDataBean>

        /**
         * Credentials travel in the request body map, not in the URL.
         */
        @POST("sale/login/loginregister/sms/v2")
        fun postLogin(@Body params : ArrayMap<String,String>) : Call<LoginDataBean>

        /**
         * 获取验证码
         */
        @POST("sale/login/loginregister/{mobileNo}/sms/sendsmscode")
        fun postGetCode(@Path("mobileNo") mobileNo : String): Call<BaseResponse<String>>

        /**
         * 获取有赞登录后cookies
         */
        @POST("sale/youzan/login")
        fun getYouzanLogin(): Call<BaseResponse<YouzanCookieBean>>

        /***
         * 设置安装应用列表
         */
        @PUT("sale/user/bitch/apps")
        fun putApps(@Body requestBody: RequestBody): Call<BaseResponse<String>>
    }

    /**
     * Event-reporting endpoints. Most are GETs with a behavior string, and a few POST a body.
     * getFreeGoodsEvent is overloaded: one version sends two Int queries to one path, the other
     * sends a string map to a different path, and Kotlin picks between them by argument types.
     */
    interface BuriedPoint {

        /**
         * behavior is sent as a query string.
         */
        @GET("sale/count/point/one/buy")
        fun getSquareEvent(@Query("behavior") behavior: String): Call<BaseResponse<String>>


        /**
         * GET despite its name. Every map entry becomes a query parameter, and a null value in the
         * map makes Retrofit throw.
         */
        @GET("sale/userevent")
        fun postUserEventPoint(@QueryMap params: ArrayMap<String, String>): Call<BaseResponse<Any?>>

        @GET("sale/userGoodsEvent")
        fun postUserGoodsEvent(@Query("goodsId") goodsId: String?): Call<BaseResponse<Any?>>

        /**
         * 激励广告场景统计
         */
        @GET("sale/count/point/motivational/scene")
        fun adVisit(
            @Query("behavior") behavior: String,
            @Query("scenes") scenes: Int
        ): Call<BaseResponse<String>>

        /**
         * VIP确认领取成功弹窗
         */
        @GET("sale/count/point/viporde")
        fun vipDialogPoint(
            @Query("behavior") behavior: String,
            @Query("scenes") scenes: Int
        ): Call<BaseResponse<Any?>>

        /**
         * 授权统计
         */
        @GET("sale/count/authorizations/stub")
        fun getAuthEvent(@Query("behavior") behavior: String): Call<BaseResponse<String>>

        /**
         * Declared as Call<Any?>, so the body is parsed into whatever generic form the converter
         * produces, with no BaseResponse typing.
         */
        @POST("sale/login/event")
        fun postLoginEvent(@Body params: ArrayMap<String, Any?>): Call<Any?>

        /**
         * behavior is sent as a query string.
         */
        @GET("sale/popup/guide/login/count")
        fun getGuideLogin(@Query("behavior") behavior: String): Call<BaseResponse<String>>

        /**
         * 返回拦截未成功统计
         */
        @GET("sale/popup/back/invalid/count")
        fun leave(@Query("behavior") behavior: String): Call<BaseResponse<String>>

        /**
         * Two query strings; the trailing comma after the last parameter is allowed Kotlin syntax.
         */
        @GET("sale/bury/product/detail")
        fun getGoodsDetailEvent(
            @Query("behavior") behavior: String,
            @Query("platform") platform: String,
        ): Call<BaseResponse<Any?>>

        /**
         * 品类入口点击统计
         */
        @POST("sale/goods/category/count")
        fun postCategoryClick(
            @Body params: ArrayMap<String, Any>
        ): Call<BaseResponse<String>>

        /**
         * 0元购统计
         */
        @GET("sale/zeroCount/count")
        fun getFreeGoodsEvent(
            @Query("recordType") recordType: Int,
            @Query("location") location: Int,
        ): Call<BaseResponse<Any?>>

        /**
         * 登录按鈕统计
         */
        @GET("sale/count/flash/mobile/login/visit")
        fun getOneKeyLoginVisit(): Call<BaseResponse<String>>

        /**
         * 首单统计
         */
        @GET("sale/firstOrder/count")
        fun getFirstOrderEvent(
            @Query("recordType") recordType: Int,
        ): Call<BaseResponse<Any?>>

        /**
         * 今日空降统计
         */
        @GET("sale/count/special")
        fun getTopicClickEvent(): Call<BaseResponse<String>>

        /**
         * 0元购活动统计
         */
        @GET("sale/bury/zero/activity")
        fun getFreeGoodsEvent(@QueryMap map: ArrayMap<String, String>): Call<BaseResponse<Any?>>

        /**
         * 返回引导统计
         */
        @GET("sale/count/return/guidance")
        fun getGuidanceEvent(@Query("behavior") behavior: String): Call<BaseResponse<String>>

        /**
         * 商品数据埋点
         */
        @GET("sale/goodsrecord/record")
        fun getGoodsSourceEvent(@QueryMap map: ArrayMap<String, Any>): Call<BaseResponse<Any?>>

        /***
         * 进入商城
         */
        @GET("sale/count/rebate/mall/stub")
        fun getMallClickEvent(@Query("behavior") behavior: String): Call<BaseResponse<String>>

        /**
         * 日志上报
         */
        @GET("sale/log/home")
        fun postHomeBuriedPoint(): Call<BaseResponse<Any?>>

        /**
         * 底部引导统计
         */
        @GET("sale/bury/bottom/guide")
        fun getBottomGuideEvent(@Query("behavior") behavior: String): Call<BaseResponse<Any?>>

        /**
         * 弹窗埋点
         */
        @GET("sale/count/point/popupnew")
        fun dialogPoint(
            @Query("behavior") behavior: String,
            @Query("popupId") id: String
        ): Call<BaseResponse<Any?>>

        /**
         * Any-valued body map, encoded by the configured converter.
         */
        @POST("sale/v2/event/popup_count")
        fun postOperateEvent(@Body params: ArrayMap<String, Any>): Call<BaseResponse<Any?>>


        /**
         * behavior is sent as a query string.
         */
        @GET("sale/count/user/cash/out")
        fun getSpeedWithdrawEvent(@Query("behavior") behavior: String): Call<BaseResponse<String>>


        /**
         * Takes no parameters; the request is a bare GET.
         */
        @GET("sale/click/red/envelopes")
        fun getTaskPacketClickEvent(): Call<BaseResponse<String>>

        /**
         * behavior is sent as a query string.
         */
        @GET("sale/event/seckill")
        fun postSpikeEvent(@Query("behavior") behavior: String): Call<BaseResponse<String>>

        /**
         * Each map entry becomes one query parameter.
         */
        @GET("sale/v2/goods/extension/search/count")
        fun getSearchEvent(@QueryMap map: ArrayMap<String, Any>): Call<BaseResponse<String>>

        /**
         * String-valued query map.
         */
        @GET("sale/bury/open/page")
        fun getOpenPageEvent(@QueryMap map: ArrayMap<String, String>): Call<BaseResponse<Any?>>

        /**
         * behavior is sent as a query string.
         */
        @GET("sale/count/point/meituanLocal")
        fun meituanPoint(@Query("behavior") behavior: String): Call<BaseResponse<Any?>>

        /**
         * Each map entry becomes one query parameter.
         */
        @GET("sale/bury/banner")
        fun getMallBannerEvent(@QueryMap map: ArrayMap<String, Any>): Call<BaseResponse<Any?>>

        /**
         * goodsSource is an Int, sent in its decimal string form.
         */
        @GET("sale/count/goods/share")
        fun getShareEvent(@Query("behavior") behavior: String,
                          @Query("goodsSource") goodsSource: Int): Call<BaseResponse<String>>

        /**
         * Int-valued query map; a null value makes Retrofit throw.
         */
        @GET("sale/homepage/rightsgood/event")
        fun getHomeAdvEvent(@QueryMap map: ArrayMap<String, Int>): Call<BaseResponse<String>>

        /**
         * id is sent as a query string.
         */
        @GET("sale/activity/events/red/envelope/click/download")
        fun getAdvertDownloadClickEvent(@Query("id") id: String): Call<BaseResponse<String>>

        /**
         * Takes a prebuilt RequestBody, so the caller controls the content and the media type.
         */
        @POST("sale/count/point/advertising")
        fun getAdvertEvent(@Body requestBody: RequestBody): Call<BaseResponse<String>>
    }

    /**
     * Older mall endpoints; MallNew covers the newer listing and banner routes.
     */
    interface Mall {
        /**
         * 获取商城列表
         */
        @GET("sale/shopmalls/all?mallType=1")
        fun postShopMallList(): Call<MallDataBean>

        /**
         * 获取商城搜索结果
         */
        @GET("sale/shopmalls/search")
        fun searchMallGoods(@QueryMap params:ArrayMap<String,Any>) : Call<BaseResponse<ArrayList<GoodsDataBean>>>
    }

    /**
     * Mall listings per platform, banners, brand pages and categories. getCategory is overloaded:
     * a String code goes to one path, and three Int values go to another.
     */
    interface MallNew{
        /**
         * Takes no parameters; returns the full category list in one response.
         */
        @GET("sale/shopmalls/listAll")
        fun getMallCategory() : Call<BaseResponse<List<MallCategoryBean>>>

        /**
         * List calls here share the same query-map rules: each entry goes out as a query parameter
         * via toString.
         */
        @GET("sale/pdd/goods/list")
        fun getPddGoodsList(@QueryMap params:ArrayMap<String, Any>) : Call<BaseResponse<List<GoodsDataBean>>>

        /**
         * Same query-map listing pattern as getPddGoodsList, on a different route.
         */
        @GET("sale/v2/goods/extension/list2")
        fun getTbGoodsList(@QueryMap params:ArrayMap<String, Any>) : Call<BaseResponse<List<GoodsDataBean>>>

        /**
         * 京东商品列表
         */
        @GET("sale/shopmalls/goods2")
        fun getJdGoodsList(@QueryMap params:ArrayMap<String, Any>) : Call<BaseResponse<List<GoodsDataBean>>>

        /**
         * 商城轮播图
         */
        @GET("sale/shopmalls/bannerlist?codes=top_banner&codes=home&codes=bottom_banner&codes=activity_advert_banner")
        fun getMallBanners(@Query("mallId")mallId:Int) : Call<BaseResponse<MallBannersBean>>

        /**
         * Same query-map listing pattern.
         */
        @GET("sale/v2/goods/extension/jazz/list")
        fun getMallGoodsList(@QueryMap map: ArrayMap<String,Any>) : Call<BaseResponse<List<GoodsDataBean>>>

        /**
         * The response type parameter is nullable, matching the Call<NoUseDataBean?> declaration.
         */
        @GET("sale/v2/goods/extension/banner/link")
        fun getMallJumpLink(@QueryMap map: ArrayMap<String,Any>) : Call<NoUseDataBean?>

        /**
         * Single brand detail, parsed as one BrandGoodsListBean.
         */
        @GET("sale/v1/special/findBrandSingle")
        fun getBrandDetail(@QueryMap params:ArrayMap<String, Any>) : Call<BaseResponse<BrandGoodsListBean>>

        /**
         * Same path as HomePage.getHomeTopicGoods, but with Any-valued parameters and a list
         * payload.
         */
        @GET("sale/v1/special/goods")
        fun getBrandGoods(@QueryMap params:ArrayMap<String, Any>) : Call<BaseResponse<List<BrandGoodsListBean>>>

        /**
         * Takes no parameters.
         */
        @GET("sale/v1/special/config")
        fun getTopics() : Call<BaseResponse<HomeTopicBean>>

        /**
         * Overload chosen by a single String argument.
         */
        @GET("sale/v1/special/category")
        fun getCategory(@Query("code") code : String) : Call<BaseResponse<List<CategoryBean>>>

        /**
         * Overload chosen by three Int arguments; it hits a different path from the String version
         * and returns CategoryDataBean without a BaseResponse wrapper.
         */
        @GET("sale/v2/goods/category/children")
        fun getCategory(@Query("parentId")parentId:Int,@Query("mallId")mallId:Int,@Query("isMall")isMall:Int) : Call<CategoryDataBean>

        /**
         * 推荐好货列表
         */
        @GET("sale/v2/goods/extension/tbk/list")
        fun getHomeTbGoodsList(@QueryMap params:ArrayMap<String, Any>) : Call<BaseResponse<List<GoodsDataBean>>>
    }

    /**
     * Flash-sale endpoints. Most paths start with "seckill/" rather than "sale/", and the
     * pay-scheme routes start with "/". Each resolves against the Retrofit base URL by the
     * relative/root rule.
     */
    interface Spike{
        /**
         * Fetches the ad slot code used by this feature.
         */
        @GET("sale/seckill/user/video/codeSeatNum")
        fun getSpikeAdCode(): Call<BaseResponse<AdvertCodeBean>>
        /**
         * 点亮秒杀免费通道
         */
        @GET("seckill/grab/video/callback")
        fun spikeUpRate(@Query("seckillId") seckillId: Int): Call<BaseResponse<SeckillBean>>

        /**
         * 预约秒杀
         */
        @GET("seckill/grab/appoint/v3")
        fun getAppoint(@Query("seckillId")seckillId: Int) : Call<BaseResponse<SeckillBean>>

        /**
         * 获取抢购用户数据
         */
        @GET("seckill/grab/userlist")
        fun getGrabUserList(@Query("seckillId") seckillId: Int) : Call<BaseResponse<GrabUserListDataBean>>

        /**
         * 获得抢购令牌
         */
        @GET("seckill/grap/token")
        fun getGrapToken(@Query("seckillId")seckillId: Int,) : Call<NoUseDataBean>

        /**
         * 抢购下单
         */
        @POST("seckill/grab/kill")
        fun postGrabKill(@Body params:ArrayMap<String,Any>): Call<NoUseDataBean>

        /**
         * 获取领取方案链接
         */
        @POST("/saleluckyapp/scheme")
        fun getOnePayUrl(
            @Body params : ArrayMap<String,Any>
        ): Call<BaseResponse<PayUrlBean>>

        /**
         * 获取方案
         */
        @GET("/saleluckyapp/scheme/query")
        fun checkPayStatus(@QueryMap params:ArrayMap<String,Any>): Call<BaseResponse<PayUrlBean>>
    }

    /***
     * 单个URL访问
     */
    interface SingleUrl {
        @GET
        @Headers("header_extend:auth_wx")
        fun get(@Url url: String): Call<ResponseBody>

        @GET
        @Headers("header_extend:auth_wx")
        fun get(
            @Url url: String,
            @Path(value = "timestamp") timestamp: Long,
            @Path(value = "postid") postid: String
        ): Call<ResponseBody>

        /**
         * POST to a caller-supplied address with a caller-built body; it carries the same extra
         * header as the GET variants.
         */
        @POST
        @Headers("header_extend:auth_wx")
        fun post(@Url url: String, @Body requestBody: RequestBody): Call<ResponseBody>
    }

    /**
     * Ad slot lookup by numeric type.
     */
    interface Ad{
        /**
         * adType is an Int, sent in its decimal string form.
         */
        @GET("sale/popup/appCodeSeat")
        fun getAdCode(@Query("adType") adType:Int) : Call<BaseResponse<AdvertCodeBean>>
    }
}
