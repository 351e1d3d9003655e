/*
 * Drives the server side of earn-cash tasks. requestStartTask reports that a task has begun and
 * then acts by rule id: it opens a web page, posts a sticky event, starts a share or checks
 * completion at once. requestCheckTask asks the server to settle the task and queues a reward
 * dialog. browseWebPage and startShare turn the start response's data into screen launches.
 * Requests go asynchronously through RequestAgent's shared Retrofit, network failures are ignored,
 * and exceptions thrown here are swallowed by the surrounding try blocks.
 */
package com.zendelia.funlife.utils

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.zendelia.funlife.bean.TaskConfigDataBean
import com.zendelia.funlife.bean.TaskRewardDataBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.EleMeActivity
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.ui.widget.dialog.TaskFinishDialog
import com.zendelia.funlife.utils.ext.sendMessage
import com.zendelia.funlife.utils.ext.showToast

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object DoTaskUtils {
    /**
     * Nothing is sent without a stored user token; target is added only when non-empty and taskId
     * only when non-zero.
     */
    fun requestStartTask(mContext: Activity, ruleId: Int, target: String?, taskId: Int) {
        try {
            val userToken = ConfigUtils.getUserToken(mContext)
            if (TextUtils.isEmpty(userToken)) {
                return
            }
            // The service method takes an ArrayMap, and the cast below holds only because this map
            // really is one.
            val map: MutableMap<String, Any?> = ArrayMap()
            map["ruleId"] = ruleId
            if (!StringUtils.isEmpty(target)) {
                map["target"] = target
            }
            if (taskId != 0) {
                map["taskId"] = taskId
            }
            RequestAgent.getRetrofit()
                .create(UrlPath.EarnCash::class.java)
                .getStartTask(map as ArrayMap<String, Any>)
                .enqueue(object : Callback<TaskConfigDataBean> {
                    override fun onResponse(
                        call: Call<TaskConfigDataBean>,
                        response: Response<TaskConfigDataBean>?
                    ) {
                        val body = response?.body()
                        // Only a body with code 0 counts as started; a rule id without a branch
                        // below starts the task with no follow-up action.
                        if (body != null && body.code == 0) {
                            //START TASK
                            when (ruleId) {
                                //SIGN
                                100 -> {
                                    // Rule 100 checks completion right away with an empty target
                                    // and record id 0, so requestCheckTask leaves both fields out
                                    // of its request.
                                    requestCheckTask(mContext, ruleId, "", 0)
                                }
                                //分享
                                111 -> {
                                    startShare(body.data?.share)
                                }
                                //开宝箱
                                114-> {
                                    // Whatever getInstance returns is filled in and posted sticky,
                                    // so a subscriber that registers later still receives the
                                    // start data.
                                    MessageEvent.getInstance().apply {
                                        this.mCode = Constants.startEquityTask
                                        this.extraData =body.data
                                        EventBus.getDefault().postSticky(this)
                                    }
                                }
                                //浏览网页任务
                                104 -> {
                                    browseWebPage(body.data)
                                }
                                // Rules 115 to 119 all open the returned jumpUrl in the web
                                // screen; a null jumpUrl is passed on as it is.
                                115,
                                116,
                                117, 118, 119 -> {
                                    val bundle = Bundle()
                                    bundle.putString("URL", body.data?.jumpUrl)
                                    ActivityUtils.startActivity(
                                        bundle,
                                        WebContentActivity::class.java
                                    )
                                }
                            }
                        }
                    }

                    override fun onFailure(
                        call: Call<TaskConfigDataBean>,
                        t: Throwable
                    ) {

                    }
                })
        } catch (e: Exception) {
        }
    }

    /**
     * target is left out when empty, and recordId is sent only when positive; for example, 0 or -1
     * omits it.
     */
    fun requestCheckTask(
        mContext: Activity,
        ruleId: Int,
        target: String?,
        recordId: Int
    ) {
        try {

            //CHECK TASK
            val map: MutableMap<String, Any?> = ArrayMap()
            map["ruleId"] = ruleId
            if (!StringUtils.isEmpty(target)) {
                map["target"] = target
            }
            if (recordId > 0) {
                map["recordId"] = recordId
            }
            RequestAgent.getRetrofit()
                .create(UrlPath.EarnCash::class.java)
                .getCheckTask(map as ArrayMap<String, Any>)
                .enqueue(object : Callback<TaskRewardDataBean> {
                    override fun onResponse(
                        call: Call<TaskRewardDataBean>,
                        response: Response<TaskRewardDataBean>
                    ) {
                        val body = response.body()
                        // The dialog needs data, so code 0 with null data is handled like a
                        // failure and nothing is shown.
                        if (body != null && body.code == 0 && body.data != null) {
                            // The dialog is built on the UI thread, and the activity is checked
                            // first because it may have been destroyed while the request was in
                            // flight.
                            ThreadUtils.runOnUiThread {
                                if (!ActivityUtil.isDestroy(mContext)) {
                                    val bean = body.data!!
                                    // rewardType 2 labels the amount as cash and any other value
                                    // as coins; for example, rewardType 2 with amount 0.5 gives
                                    // 现金+¥0.5.
                                    val dialog = TaskFinishDialog(
                                        mContext,
                                        bean.title,
                                        if (2 == bean.rewardType) "现金+¥" + bean.amount else "金币+" + bean.amount,
                                        2000
                                    )
                                    // The dialog is queued through DialogManager rather than shown
                                    // directly, and REFRESH_USER_INFO is then broadcast through
                                    // sendMessage.
                                    DialogManager.getInstance().addDialog(dialog, 50)
                                    sendMessage(Constants.REFRESH_USER_INFO)
                                }
                            }
                        }
                    }

                    override fun onFailure(
                        call: Call<TaskRewardDataBean>,
                        t: Throwable
                    ) {
                    }
                })
        } catch (e: Exception) {
        }
    }

    //浏览网页
    fun browseWebPage(pageBean: TaskConfigDataBean.DataBean?) {
        // Without a page nothing opens; otherwise the bundle carries browse_task, visitTime and
        // recordId for the screen that is launched.
        try {
            val data = pageBean?.page
            if (data != null) {
                val bundle = Bundle()
                bundle.putString(
                    "browse_task",
                    pageBean.page?.linkType
                )
                bundle.putInt("visitTime", pageBean.visitTime)
                bundle.putInt("recordId", pageBean.recordId)
                // Any linkType not listed, including null, opens nothing.
                when (pageBean.page?.linkType) {
                    //易加油
                    "YIJIAYOU" -> {
                        bundle.putString(
                            "Title",
                            "易加油"
                        )
                        // YIJIAYOU and FEATURE open the server's linkUrl, while ZERO and
                        // FIRSTORDER ignore it and open fixed UrlPath addresses.
                        bundle.putString("URL", pageBean.page?.linkUrl)
                        ActivityUtils.startActivity(
                            bundle,
                            WebContentActivity::class.java
                        )
                    }
                    //推荐
                    "FEATURE" -> {
                        bundle.putString(
                            "Title",
                            null
                        )
                        bundle.putString("URL", pageBean.page?.linkUrl)
                        ActivityUtils.startActivity(
                            bundle,
                            WebContentActivity::class.java
                        )
                    }

                    "ZERO" -> {
                        bundle.putString(
                            "Title",
                            "新人0元购"
                        )
                        bundle.putString("URL", UrlPath.URL_FREE_GOODS)
                        ActivityUtils.startActivity(
                            bundle,
                            WebContentActivity::class.java
                        )
                    }
                    //饿了么
                    "ELEME" -> {
                        // This launch takes no bundle, so browse_task, visitTime and recordId do
                        // not reach EleMeActivity.
                        ActivityUtils.startActivity(
                            EleMeActivity::class.java
                        )
                    }
                    //首单红包
                    "FIRSTORDER" -> {
                        bundle.putString(
                            "Title",
                            "首单红包"
                        )
                        bundle.putString("URL", UrlPath.URL_FIRST_ORDER_BAG)
                        ActivityUtils.startActivity(
                            bundle,
                            WebContentActivity::class.java
                        )
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Opens the share link in the web screen; a null share block only shows a toast.
     */
    fun startShare(shareBean: TaskConfigDataBean.DataBean.ShareBean?) {
        if (shareBean != null) {
            val bundle = Bundle()
            bundle.putString("URL", shareBean.shareLinkUrl)
            ActivityUtils.startActivity(
                bundle,
                WebContentActivity::class.java
            )
        } else {
            showToast("分享数据为空")
        }
    }
}
