/*
 * Runs the 饿了么 screen: it shows a pulsing red-packet button, runs a browse-task countdown, and
 * shows red-packet dialogs driven by the presenter. initData reads the task target, duration and
 * record id from the launch bundle. If those are missing, it asks the presenter for a task, which
 * may come back through startTask. When the countdown completes, the task is reported through
 * DoTaskUtils. Red-packet checks run on resume when the shared isOpenAliOrKepler flag is set, and
 * after an UPGRADE_VIP_SUCCEED EventBus message. Each check can open a RedPacketDialog whose
 * buttons call back into the presenter.
 */
package com.zendelia.funlife.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.RebatePackDataBean
import com.zendelia.funlife.bean.TaskConfigDataBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.databinding.ActivityEleMeBinding
import com.zendelia.funlife.ui.activity.user.MyEarningsActivity
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity
import com.zendelia.funlife.ui.contract.EleMeContract
import com.zendelia.funlife.ui.presenter.EleMePresenter
import com.zendelia.funlife.ui.widget.dialog.RedPacketDialog
import com.zendelia.funlife.utils.DeviceUtils
import com.zendelia.funlife.utils.DoTaskUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class EleMeActivity : BaseMvpActivity<EleMeContract.EleMeView, EleMePresenter>(), EleMeContract.EleMeView {

    private val binding: ActivityEleMeBinding by ActivityViewBinding(ActivityEleMeBinding::class.java, this)

    //计时器
    private var disposable: Disposable? = null
    /**
     * Stays null unless the bundle supplies it, and is passed unchanged to requestCheckTask when
     * the countdown completes.
     */
    private var taskTarget: String? = null//任务
    private var visitTime: Int = 0//时长
    /**
     * Comes from the bundle, or is overwritten by startTask, and is sent with the task check.
     */
    private var recordId: Int = 0//任务id

    //显示红包界面
    private var redPacketDialog: RedPacketDialog? = null

    //请求数据
    override fun initData() {
        // Registers this activity for getCode; onDestroy unregisters it before the activity is
        // torn down.
        EventBus.getDefault().register(this)

        binding.header.tvTitle.text = "饿了么"
        binding.header.btnBack.setOnClickListener { finish() }

        taskTarget = getBundleValueString("browse_task")
        visitTime = getBundleValueInt("visitTime", 0)
        recordId = getBundleValueInt("recordId", 0)

        // The countdown starts locally only when both the target and a positive duration were
        // passed in; otherwise the presenter supplies them.
        if (!TextUtils.isEmpty(taskTarget) && visitTime > 0) {//任务浏览时间
            startTaskTimeDown(visitTime)
        } else {
            mPresenter?.requestDoTask()
        }

        DoTaskUtils.requestStartTask(this, 108, null, 0)

        startEleBtnAnim()
    }

    private fun startEleBtnAnim() {
        // Shrinks the button to 90% around a pivot 135dp by 23dp from its top-left corner,
        // converted to pixels, so it pulses in place.
        val animation =
            ScaleAnimation(1f, 0.9f, 1f, 0.9f, DeviceUtils.dpToPx(this, 135f).toFloat(), DeviceUtils.dpToPx(this, 23f).toFloat())
        // With REVERSE and INFINITE, each 500 ms leg shrinks or grows back, giving a 1 s pulse
        // that runs until onDestroy clears it.
        animation.repeatMode = Animation.REVERSE
        animation.repeatCount = Animation.INFINITE
        animation.interpolator = AccelerateDecelerateInterpolator()
        animation.duration = 500
        binding.redBagTv.startAnimation(animation)
    }

    override fun initListener() {
        binding.redBagTv.setOnClickListener {
            // The link is requested only when shouldLoginFirst returns false.
            if (!shouldLoginFirst()) {
                mPresenter?.requestLinkAddress()
            }
        }
    }

    override fun createPresenter(): EleMePresenter {
        return EleMePresenter(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_ele_me

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        binding.redBagTv.clearAnimation()
        super.onDestroy()
    }

    @Subscribe
    fun getCode(event: MessageEvent) {
        // Re-checks the red packet after a VIP upgrade, so the dialog can reflect the new amounts;
        // other codes are ignored.
        if (event.mCode == Constants.UPGRADE_VIP_SUCCEED) {
            mPresenter?.checkRedPocketByUserIdForElm()
        }
    }

    override fun onResume() {
        BaseApplication.getInstance().canCheckClip = true
        super.onResume()
        // The flag is cleared after one check, so each time it is set triggers exactly one
        // red-packet request on return to this screen.
        if (BaseApplication.getInstance().isOpenAliOrKepler) {
            mPresenter?.checkRedPocketByUserIdForElm()
            BaseApplication.getInstance().isOpenAliOrKepler = false
        }
    }

    override fun showRedPocket(packData: RebatePackDataBean?) {
        // Any earlier dialog is cancelled first, so only one red packet is on screen at a time.
        redPacketDialog?.cancel()
        redPacketDialog = RedPacketDialog(mContext)
        redPacketDialog?.setOnOpenClickListener { mPresenter?.requestFindOrder(packData?.orderId) }
        redPacketDialog?.setOnCheckClickListener {
            val bundle = Bundle()
            bundle.putInt("earningType", 1)
            showActivity(MyEarningsActivity::class.java, bundle)
            redPacketDialog?.cancel()
        }
        redPacketDialog?.setOnUpgradeClickListener {
            showActivity(NonVipWebActivity::class.java)
            redPacketDialog?.cancel()
        }
        redPacketDialog?.setOnBannerClickListener { bannerJump(it) }
        // A null packData gives null amounts and isZero 0.
        redPacketDialog?.showRedPack(packData?.normalAmount,
            packData?.zunJueAmount,
            packData?.isZero ?: 0)
    }

    override fun openRedPocket(data: String?, dataBean: BannerDataBean.DataBean?) {
        // Does nothing if showRedPocket has not created a dialog yet.
        redPacketDialog?.openRedPack(data, dataBean)
    }

    override fun startTask(dataBean: TaskConfigDataBean.DataBean?) {
        dataBean?.let {
            // The presenter's values replace the bundle ones; a null dataBean leaves the countdown
            // unstarted.
            visitTime = it.visitTime
            recordId = it.recordId
            startTaskTimeDown(visitTime)
        }
    }

    private fun startTaskTimeDown(taskSecond: Int) {
        if (taskSecond > 0) {
            try {
                binding.tvTimeDown.visibility = View.VISIBLE
                // interval emits 0, 1, 2… one second apart. take(n+1) with map(n − tick) turns
                // that into n down to 0; for 3 it shows 3s, 2s, 1s, 0s, then completes.
                disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(taskSecond + 1.toLong())
                    .map { taskSecond - it }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { binding.tvTimeDown.text = String.format("%ss", it) },
                        {},
                        {
                            // Runs only when the count reaches 0 normally; errors go to the empty
                            // handler and never report the task.
                            binding.tvTimeDown.visibility = View.GONE
                            DoTaskUtils.requestCheckTask(this,
                                104,
                                taskTarget,
                                recordId)
                        }
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onStop() {
        // Disposing stops the ticks without calling onComplete, so a countdown interrupted by
        // onStop never requests the task check.
        disposable?.let {
            it.dispose()
            binding.tvTimeDown.visibility = View.GONE
        }

        super.onStop()
    }
}
