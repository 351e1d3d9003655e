/*
 * Shows one group of earning tasks as a list under a header whose background, title, subtitle,
 * icon and text colours depend on taskType. The task list passed to the constructor goes to
 * TaskListAdapter in initData. Each tap is first checked by AntiShakeUtils, then taskItemClick
 * picks an action from the task's ruleCode. Actions open web pages or other activities, message
 * the host MainActivity, send DoTaskUtils start or check requests, or load an ad code over the
 * network before playing an ad. Actions that need the host go through the nullable mContext and do
 * nothing when it is null.
 */
package com.zendelia.funlife.ui.fragment.earn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.NotificationManagerCompat

import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.task.TaskListAdapter
import com.zendelia.funlife.base.BaseFragmentV2
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.TaskItemDataBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.databinding.FragmentTaskDayBinding
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.EleMeActivity
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.user.MyEarningsActivity
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity
import com.zendelia.funlife.ui.fragment.EquityFragment
import com.zendelia.funlife.ui.widget.dialog.AttentionDialog
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.DoTaskUtils
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.setTextColorc
import com.zendelia.funlife.utils.alibc.AlibcFlagshipUtils
import com.zendelia.funlife.utils.ext.showToast
import com.zendelia.funlife.utils.ext.loadAd
import com.zendelia.funlife.utils.ext.copyTextToWx

class SubTaskFragment(
    val data: List<TaskItemDataBean>?,//数据
    private val taskType: Int? = 0,//任务类型 0新手 1权益 其他每日
    val mContext: MainActivity?,//宿主Activity
) :
    BaseFragmentV2() {
    /**
     * Builds the fragment with no data, taskType 0 and no host, so host-only actions are skipped
     * and the adapter gets null data.
     */
    constructor() : this(null, 0, null)

    /**
     * The view comes from this binding, which onCreateView returns directly, so getLayoutResId has
     * no layout to give and returns 0.
     */
    private val binding: FragmentTaskDayBinding by FragmentViewBinding(FragmentTaskDayBinding::class.java, this);
    /**
     * Created on first use, which is in initView when it is attached to the RecyclerView.
     */
    private val taskListAdapter: TaskListAdapter by lazy { TaskListAdapter() }
    override fun getLayoutResId(): Int {
        return 0
    }
    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?,): View = binding.root

    override fun initView() {
        binding.rvTaskNew.adapter = taskListAdapter
        // The header reads only taskType, so it can be set before any data is loaded.
        initTopData()
    }

    /**初始化顶部item*/
    private fun initTopData(){
        // Each header property uses the same three-way choice: 0 is new-user, 1 is equity, and any
        // other value, null included, is daily. For example, taskType 2 gives task_three, "每日赚金币",
        // ic_task_daily and color_CF11B2.
        binding.llTaskTop.setBackgroundResource(
            if (taskType==0)  R.drawable.task_one else if (taskType==1) R.drawable.task_two else R.drawable.task_three
        )
        binding.tvTitle.text=if (taskType==0)  "新手赚金币" else if (taskType==1) "权益赚金币" else "每日赚金币"
        binding.tvSubTitle.text=if (taskType==0)  "新手专属，限时翻倍赚金币" else
            if (taskType==1) "超值权益，赚大额金币" else "边省边赚，积少成多小金库"
        binding.ivFlag.setImageResource(
            if (taskType==0)  R.mipmap.ic_task_new else if (taskType==1) R.mipmap.ic_task_equity else R.mipmap.ic_task_daily
        )
        binding.tvTitle.setTextColorc(
            if (taskType==0)  R.color.color_FF1414 else if (taskType==1) R.color.color_995511 else R.color.color_CF11B2
        )
        binding.tvSubTitle.setTextColorc(
            if (taskType==0)  R.color.color_FF1414 else if (taskType==1) R.color.color_995511 else R.color.color_CF11B2
        )
    }

    override fun lazyLoad() {

    }

    override fun initData() {
        // Hands the constructor list to the adapter as is; with the no-argument constructor this
        // is null.
        taskListAdapter.setNewData(data)
    }

    override fun initListener() {
        taskListAdapter.setOnItemClickListener { adapter, view, position ->
            if (!AntiShakeUtils.isInvalidClick(view)) {
                // The item is cast to a nullable type, so a missing item reaches taskItemClick as
                // null and is ignored there.
                taskItemClick(adapter.getItem(position) as TaskItemDataBean?)
            }
        }
    }

    //任务点击
    private fun taskItemClick(taskBean: TaskItemDataBean?) { try {
        if (taskBean != null) {
            // Finished tasks and null beans fall through with no action and no message.
            if (!taskBean.finish) {
                when (taskBean.ruleCode) {
                    100 -> {//省钱攻略
                        mActivity.jumpToWebContentActivity(
                            "省钱攻略",
                            UrlPath.URL_STRATEGY + "course"
                        )
                    }

                    101 -> {
                        AlibcFlagshipUtils.getInstance().openAlibcByUrl(mActivity,
                            "https://www.taobao.com/")
                    }

                    102 -> {//开启消息推送
                        // If notifications are already enabled, the server is asked to check task
                        // 102 with id 0. Otherwise the host opens the notification settings so the
                        // user can enable them and tap again.
                        if (NotificationManagerCompat.from(mActivity)
                                .areNotificationsEnabled()){
                            mContext?.let { DoTaskUtils.requestCheckTask(it, 102, null, 0) }
                        }else{
                            mContext?.openNotificationSetting()
                        }
                    }

                    103 -> {//关注公众号
                        showAttentionDialog()
                    }

                    104 -> {
                        DoTaskUtils.requestStartTask(mActivity, 104, null,taskBean.id)
                    }

                    // These three codes share one action, switching the host back to its home
                    // fragment.
                    105,107,112 -> {
                        mContext?.sendMessage(Constants.JUMPTO_HOME_FRAGMENT)
                    }

                    106 -> {
                        mContext?.showActivity(NonVipWebActivity::class.java)
                    }

                    108->{//点餐
                        mContext?.showActivity(EleMeActivity::class.java)
                    }

                    109->{//我的收益
                        mContext?.showActivity(MyEarningsActivity::class.java)
                    }

                    111->{
                        DoTaskUtils.requestStartTask(mActivity, 111, null,taskBean.id)
                    }

                    113 -> { // 广告
                        // On success, a non-null code plays an ad with type 102 and the task id as
                        // a string. A null body shows a "cannot play" toast, and a failure shows
                        // the server's message.
                        val api = RequestAgent.getRetrofit().create(UrlPath.EarnCash::class.java)
                        api.getSignCode("Y").enqueue(object : MyCallBack<AdvertCodeBean>() {
                            override fun onSuccess(response: AdvertCodeBean?) {
                                if (response != null) {
                                    loadAd(mActivity, response, 102,taskBean.id.toString())
                                } else {
                                    showToast("暂无法播放广告")
                                }
                            }

                            override fun onFail(code: Int, message: String?, errorData: String?) {
                                showToast(message)
                            }
                        })
                    }

                    114 -> {
                        mContext?.sendMessage(Constants.JUMPTO_ENQUITY_FRAGMENT)
                        // The static flag is set on EquityFragment itself, so it is seen by every
                        // instance, not by this fragment.
                        EquityFragment.dotask = true
                    }

                    115,116,117,118,119 -> {
                        // Unlike 104 and 111, the ruleCode is passed through unchanged, so all
                        // five codes share one call.
                        DoTaskUtils.requestStartTask(mActivity, taskBean.ruleCode, null,taskBean.id)
                    }

                    else -> showToast("未识别的任务")
                }
            }
        }
    } catch (e: Exception) {

    } }
    //关注公众号
    private fun showAttentionDialog() {
        val dialog = AttentionDialog(mActivity)
        dialog.setOnAttentionListener {
            // Task 103 is started with id 0 rather than the bean's id, and copyTextToWx is then
            // called with the account name.
            DoTaskUtils.requestStartTask(mActivity, 103, null,0)
            copyTextToWx(mActivity, "特权快报")
        }
        dialog.show()
    }
}
