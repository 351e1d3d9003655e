package com.zendelia.funlife.net

import android.content.Context
import android.util.ArrayMap

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.GoodsDataBean

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 埋点统计。Every record is sent over UrlPath.BuriedPoint and forgotten: the reply and any failure
 * are ignored, so a record never changes what the screen does.
 */
object ClickRecordUtil {

    private val point: UrlPath.BuriedPoint
        get() = RequestAgent.getRetrofit().create(UrlPath.BuriedPoint::class.java)

    private fun <T> Call<T>.send() {
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {}
            override fun onFailure(call: Call<T>, t: Throwable) {}
        })
    }

    /**
     * 广告事件：request、response、show、click、watch、error。The ad slot is sent as JSON with the
     * behavior added.
     */
    @JvmStatic
    fun advertEventRecord(codeBean: AdvertCodeBean?, behavior: String) {
        val json = if (codeBean == null) JsonObject() else Gson().toJsonTree(codeBean).asJsonObject
        json.addProperty("behavior", behavior)
        point.getAdvertEvent(json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())).send()
    }

    /** 商城入口点击 */
    @JvmStatic
    fun mallEventRecord(behavior: String) {
        point.getMallClickEvent(behavior).send()
    }

    /** 弹窗曝光与点击 */
    @JvmStatic
    fun dialogPoint(behavior: String, popupId: String) {
        point.dialogPoint(behavior, popupId).send()
    }

    /** 分享 */
    @JvmStatic
    fun shareRecord(behavior: String, goodsSource: Int) {
        point.getShareEvent(behavior, goodsSource).send()
    }

    /** 商品详情访问 */
    @JvmStatic
    fun goodsDetailRecord(context: Context?, behavior: String, platform: String?) {
        point.getGoodsDetailEvent(behavior, platform ?: "").send()
    }

    /** 0元购活动 */
    @JvmStatic
    fun freeGoodsRecord(context: Context?, behavior: String, type: Int) {
        val map = ArrayMap<String, String>()
        map["behavior"] = behavior
        map["type"] = type.toString()
        point.getFreeGoodsEvent(map).send()
    }

    /** 0元购入口点击 */
    @JvmStatic
    fun freeGoodsClickRecord(recordType: Int, location: Int) {
        point.getFreeGoodsEvent(recordType, location).send()
    }

    /** 底部导航 */
    @JvmStatic
    fun bottomGuideRecord(context: Context?, behavior: String) {
        point.getBottomGuideEvent(behavior).send()
    }

    /** 秒杀 */
    @JvmStatic
    fun postSpikeEvent(behavior: String) {
        point.postSpikeEvent(behavior).send()
    }

    /** 登录页行为 */
    @JvmStatic
    @JvmOverloads
    fun manageLoginRecord(behavior: String, phone: String, extra: String = "") {
        val map = ArrayMap<String, Any?>()
        map["behavior"] = behavior
        map["mobileNo"] = phone
        map["extra"] = extra
        point.postLoginEvent(map).send()
    }

    /** 返回引导 */
    @JvmStatic
    fun recordGuideIntercept(behavior: String) {
        point.getGuidanceEvent(behavior).send()
    }

    /** VIP弹窗 */
    @JvmStatic
    fun vipDialogPoint(behavior: String, scene: Int) {
        point.vipDialogPoint(behavior, scene).send()
    }

    /** 品类入口点击 */
    @JvmStatic
    fun categoryClick(id: Int?, categoryItemId: Int?, source: Int) {
        val map = ArrayMap<String, Any>()
        map["id"] = id ?: 0
        map["categoryItemId"] = categoryItemId ?: 0
        map["source"] = source
        point.postCategoryClick(map).send()
    }

    /** 首页权益商品点击 */
    @JvmStatic
    fun homeAdvEventRecord(context: Context?, categoryId: Int?, id: Int?) {
        val map = ArrayMap<String, Int>()
        map["categoryId"] = categoryId ?: 0
        map["id"] = id ?: 0
        point.getHomeAdvEvent(map).send()
    }

    /** 隐私授权：AGREE_INSTALLS、NO_INSTALLS */
    @JvmStatic
    fun recordAuth(behavior: String) {
        point.getAuthEvent(behavior).send()
    }

    /** 虚拟商品点击 */
    @JvmStatic
    fun virtualGoodsClickRecord(id: String?) {
        point.postUserGoodsEvent(id).send()
    }

    /** 引导登录弹窗 */
    @JvmStatic
    fun recordGuideLogin(behavior: String) {
        point.getGuideLogin(behavior).send()
    }

    /** 激励广告场景访问 */
    @JvmStatic
    fun adVisit(scene: Int) {
        point.adVisit("visit", scene).send()
    }

    /** 晒单广场 */
    @JvmStatic
    fun postSquareEvent(behavior: String) {
        point.getSquareEvent(behavior).send()
    }

    /** 商品点击 */
    @JvmStatic
    fun goodsClickRecord(context: Context?, goods: GoodsDataBean?) {
        val map = ArrayMap<String, Any>()
        map["itemId"] = goods?.itemId ?: 0L
        map["goodsSource"] = goods?.goodsSource ?: 0
        point.getGoodsSourceEvent(map).send()
    }

    /** 今日空降 */
    @JvmStatic
    fun topicGoodsClick() {
        point.getTopicClickEvent().send()
    }

    /** 首单落地页返回 */
    @JvmStatic
    fun firstOrderBackRecord() {
        point.getFirstOrderEvent(1).send()
    }

    /** 搜索结果 */
    @JvmStatic
    fun searchSuccessRecord(type: Int, behavior: String, itemId: Long, goodsSource: Int) {
        val map = ArrayMap<String, Any>()
        map["type"] = type
        map["behavior"] = behavior
        map["itemId"] = itemId
        map["goodsSource"] = goodsSource
        point.getSearchEvent(map).send()
    }

    /** 券包红包点击 */
    @JvmStatic
    fun taskPacketClickRecord() {
        point.getTaskPacketClickEvent().send()
    }

    /** 极速提现 */
    @JvmStatic
    fun recordSpeedWithdraw(behavior: String) {
        point.getSpeedWithdrawEvent(behavior).send()
    }

    /** 首页访问 */
    @JvmStatic
    fun homeVisitRecord() {
        point.postHomeBuriedPoint().send()
    }

    /** 首页点击 */
    @JvmStatic
    fun homeClickRecord(behavior: String, flag: String) {
        val map = ArrayMap<String, String>()
        map["behavior"] = behavior
        map["flag"] = flag
        point.postUserEventPoint(map).send()
    }

    /** 返回拦截未成功 */
    @JvmStatic
    fun leave(behavior: String) {
        point.leave(behavior).send()
    }

    /** 运营位点击 */
    @JvmStatic
    fun mallBannerClickRecord(context: Context?, id: Int?, behavior: String) {
        val map = ArrayMap<String, Any>()
        map["id"] = id ?: 0
        map["behavior"] = behavior
        point.getMallBannerEvent(map).send()
    }

    /** 一键登录页访问 */
    @JvmStatic
    fun oneKeyLoginVisitRecord() {
        point.getOneKeyLoginVisit().send()
    }
}
