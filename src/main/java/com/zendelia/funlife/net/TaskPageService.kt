package com.zendelia.funlife.net

import android.util.ArrayMap

import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.bean.GoldBeanAccountBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.TaskListDataBean
import com.zendelia.funlife.bean.TaskPacketDataBean
import com.zendelia.funlife.bean.TaskPacketDialogDataBean

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 赚钱页
 */
interface TaskPageService {

    /**
     * 金币账户与签到信息（不签到）
     */
    @GET("sale/v3/activitytask/signandaccount")
    suspend fun getGoldBeanAccount(): BaseResponse<GoldBeanAccountBean>

    /**
     * 券包金额列表
     */
    @GET("sale/v3/activitytask/packet/list")
    suspend fun taskPacketList(): BaseResponse<List<TaskPacketDataBean.DataBean>>

    /**
     * 任务列表
     */
    @GET("sale/v3/activitytask/list")
    suspend fun getTaskList(): BaseResponse<TaskListDataBean>

    /**
     * 游客可见的商品
     */
    @GET("sale/v2/goods/extension/guest2")
    suspend fun getGuestGoods(@QueryMap params: ArrayMap<String, Any>): BaseResponse<List<GoodsDataBean>>

    /**
     * 券包领取弹窗
     */
    @GET("sale/v3/activitytask/packet/dialog")
    suspend fun getPacketDialog(@Query("date") date: String): BaseResponse<List<TaskPacketDialogDataBean>>

    /**
     * 7日签到奖励
     */
    @GET("sale/v3/activitytask/signreward")
    suspend fun signReward(): BaseResponse<String>
}
