/*
 * Runs the speed-withdrawal tab of WithdrawalActivity2. It asks SpeedWithdrawalPresenter for
 * withdrawal data, and showWithdrawalData fills in the quota, the get-money and withdraw buttons
 * and a notice ticker from the SpeedWithdrawBean. Tapping get-money plays a rewarded video with
 * code 106, either the one preloaded on the first response or a freshly loaded one. Finished
 * videos come back as EventBus MessageEvents in getCode, which counts them and either fetches a
 * cash reward for showRewardDialog or, from the third video on, offers withdrawal directly. Each
 * non-null reward ends with a refresh request, and refreshes never reopen the tips dialog.
 */
package com.zendelia.funlife.ui.fragment.mine

import android.content.Intent
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseMvpFragmentV2
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.CashRewardBean
import com.zendelia.funlife.bean.SpeedWithdrawBean
import com.zendelia.funlife.bean.UserDataBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.activity.user.WithdrawalActivity2
import com.zendelia.funlife.ui.activity.user.WithdrawalSucceedActivity
import com.zendelia.funlife.ui.contract.SpeedWithdrawalContract
import com.zendelia.funlife.ui.presenter.SpeedWithdrawalPresenter
import com.zendelia.funlife.ui.widget.dialog.DoTaskDialog
import com.zendelia.funlife.ui.widget.dialog.GetNoQuotaTipsDialog
import com.zendelia.funlife.ui.widget.dialog.GetNoWithdrawMoneyDialog
import com.zendelia.funlife.ui.widget.dialog.GetWithdrawMoneyDialog
import com.zendelia.funlife.ui.widget.dialog.GetWithdrawMoneyUpDialog
import com.zendelia.funlife.ui.widget.dialog.GetWithdrawQuotaDialog
import com.zendelia.funlife.ui.widget.dialog.VideoLoadingDialog2
import com.zendelia.funlife.ui.widget.view.NoLineClickSpan
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.DateUtil
import com.zendelia.funlife.utils.setDrawableEnd
import com.zendelia.funlife.utils.ext.loadAd
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener

import kotlinx.android.synthetic.main.layout_fragment_speed_withdrawal.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * mContext is the host screen; when it is null, the bind dialog and the zero-quota toast are
 * skipped, initData shows the empty-account state, and startWithdrawal sends its request without
 * the host check.
 */
class SpeedWithdrawalFragment(private val mContext: WithdrawalActivity2? = null) :
    BaseMvpFragmentV2<SpeedWithdrawalContract.SpeedWithdrawalView, SpeedWithdrawalPresenter>(),
    SpeedWithdrawalContract.SpeedWithdrawalView {
    /**
     * Drives the countdown label; it is replaced on every response with enable == 1 and cancelled
     * in onDestroy.
     */
    private var downTimer: CountDownTimer? = null
    /**
     * Set once any data has been shown; the withDrawDialog_dismiss event opens the tips dialog
     * only after that.
     */
    private var isDataGetSuccess = false
    private var physicsReturn = 0
    /**
     * The ad seat from the first response; its callbacks are wired once in preLoadVideoAd, and
     * unlike withdrawBean it is not replaced by later responses.
     */
    private var adBean: AdvertCodeBean? = null
    /**
     * Latest response; showAdvert, startWithdrawal, showTipsDialog and the third-video dialog read
     * quota, amount, popupType and countDown from it.
     */
    private var withdrawBean: SpeedWithdrawBean? = null
    /**
     * Flips on the first showWithdrawalData, so the video is preloaded only once per fragment
     * instance.
     */
    var isFirst = true
    /**
     * showTipsDialog needs both isShow and isDataGetSuccess; whichever becomes true second
     * triggers it, either in showWithdrawalData or in the withDrawDialog_dismiss event.
     */
    private var isShow = false
    override fun getLayoutResId(): Int {
        return R.layout.layout_fragment_speed_withdrawal
    }

    override fun createPresenter(): SpeedWithdrawalPresenter {
        return SpeedWithdrawalPresenter(mActivity)
    }

    override fun initView() {
        context?.let {
            tv_loop_text?.setTextColor(it.resources.getColor(R.color.color_333333))
            tv_loop_text?.setTextSize(it.resources.getDimension(R.dimen.sp_12))
            tv_loop_text?.setIsReplaceFont(false)
        }
    }

    override fun initData() {
        // The guard keeps a repeated initData from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        ClickRecordUtil.recordSpeedWithdraw("VISIT")
        ClickRecordUtil.adVisit(6)
        // The hub's answers that came before this tab had its views.
        showUserInfo(mContext?.userData)
        // Seeds isShow from the host, so the first data load can open the tips dialog without
        // waiting for the dismiss event.
        isShow = mContext?.quotaTipsAsked == true
    }

    override fun lazyLoad() {
        // physicsReturn is read once here and passed with every later data and withdrawal request.
        physicsReturn = WithdrawalActivity2.homeDialogEnter
        // false marks a first load, which is the only kind that may open the tips dialog.
        mPresenter?.requestWithdrawalData(false,physicsReturn)
    }

    override fun initListener() {
        btn_modify_ali?.setOnNotMultiClickListener {
            mContext?.showBindDialog()
        }
        btn_get_money?.setOnNotMultiClickListener {
            showAdvert()
        }
        btn_withdrawal?.setOnNotMultiClickListener {
            startWithdrawal()
        }
    }

    private fun startWithdrawal() {
        // With no host, the request goes out at once; with a host, checkWithdraw must return true
        // first.
        if (mContext == null || mContext.checkWithdraw()) {
            mPresenter?.requestWithdrawal(withdrawBean?.amount, 2, physicsReturn)
        }
    }

    private fun showAdvert() {
        // isGetMoneyEnable is true only when the latest response had enable other than 1 and an
        // amount of 0 or less.
        if (!isGetMoneyEnable) return
        //判断当前提现额度是否大于0
        val parseFloat = withdrawBean?.quota?.toFloat() ?: 0f
        if (parseFloat <= 0f) {
            if (mContext == null) {
                return
            }
            Toast.makeText(mContext, "提现额度为零，无法获取提现金额", Toast.LENGTH_SHORT).show()
            return
        }
        // Uses the preloaded ad once: the loading dialog stays up until the adShow callback
        // dismisses it, and preLoadAd is cleared so a later tap loads from the latest response's
        // seat.
        if (adBean != null && adBean?.isPreLoadAd != false) {
            videoLoading.show()
            adBean?.adPreShow?.invoke()
            adBean?.preLoadAd = false

        } else {
            loadAd(getMActivity(), withdrawBean?.appCodeSeat, 106, "")
        }

        // Records the tap as a guide-intercept event only when homeDialogEnter is 2.
        if (WithdrawalActivity2.homeDialogEnter == 2) {
            ClickRecordUtil.recordGuideIntercept("watchAdUser")
        }
    }

    /**
     * 显示用户信息
     */
    fun showUserInfo(data: UserDataBean?) {
        val accountBean = data?.account
        // A missing user, a missing account or an empty account number all show the separate
        // modify button instead of the account line.
        if (null == data || null == accountBean || TextUtils.isEmpty(accountBean.accountNo)) {
            tv_ali_account_number?.text = null
            btn_modify_ali?.visibility = View.VISIBLE
        } else {
            // SpanUtils writes the built text into tv_ali_account_number on create(): the account
            // number, then a clickable "  修改" that opens the bind dialog. If the context is gone,
            // the method returns before anything changes.
            val utils =
                SpanUtils.with(tv_ali_account_number).append(accountBean.accountNo ?: "")
                    .setForegroundColor(
                        ContextCompat.getColor(
                            context ?: return,
                            R.color.color_1A1A1A
                        )
                    ).append("  修改").setForegroundColor(
                        ContextCompat.getColor(
                            context ?: return,
                            R.color.color_FF6D1D
                        )
                    ).setClickSpan(object : NoLineClickSpan() {
                        override fun onClick(widget: View) {
                            // Drops taps that AntiShakeUtils judges too close together.
                            if (AntiShakeUtils.isInvalidClick(widget)) {
                                return
                            }
                            mContext?.showBindDialog()
                        }
                    }).create()
            btn_modify_ali?.visibility = View.GONE
        }
    }



    /**
     * 显示提现数据
     */
    override fun showWithdrawalData(response: SpeedWithdrawBean?, isRefresh: Boolean) {
        // Stored first so that preLoadVideoAd reads this response's ad seat.
        withdrawBean = response
        if (isFirst) {
            isFirst = false
            preLoadVideoAd()
        }
        tv_amount_current?.text = response?.quota
        // explain is rendered as HTML, and null becomes an empty string.
        tv_withdraw_tips?.text = Html.fromHtml(response?.explain ?: "")

        //无门槛提现按钮
        tv_get_money?.setDrawableEnd(0)
        // With enable == 1 the button is disabled and counts down; for example, countDown 90
        // builds a 90,000 ms timer that rewrites the label every 1,000 ms with the remaining
        // seconds.
        if (response?.enable == 1) {
            iv_mark?.visibility = View.GONE
            btn_get_money?.setBackgroundResource(R.drawable.corner_stroke_999999_20dp)
            tv_get_money?.isEnabled = false
            isGetMoneyEnable = false
            //倒计时显示
            tv_get_money?.run {
                text = String.format("无门槛极速提现%s", DateUtil.getTimeWithHours(response.countDown))
            }
            //倒计时显示
            downTimer?.cancel()
            downTimer = object :
                CountDownTimer(response.countDown * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    tv_get_money?.run {
                        text =
                            String.format("无门槛极速提现%s", DateUtil.getTimeWithHours(millisUntilFinished / 1000))
                    }
                }

                override fun onFinish() {}
            }
            downTimer?.start()
        } else {
            iv_mark?.visibility = View.VISIBLE
            btn_get_money?.setBackgroundResource(R.drawable.corner_stroke_ff6d1d_20dp)
            tv_get_money?.isEnabled = true
            // Here the view is enabled; an amount above 0 labels it with that amount, otherwise it
            // prompts the user to earn today's amount and lets showAdvert proceed.
            val parseFloat = response?.amount?.toFloat() ?: 0f
            if (parseFloat > 0f) {
                isGetMoneyEnable = false
                tv_get_money?.run {
                    text = String.format("%s元极速提现", response?.amount)
                }
            } else {
                isGetMoneyEnable = true
                tv_get_money?.text = "获取今日提现金额"
                tv_get_money?.setDrawableEnd(R.mipmap.icon_jiantou_normal)
            }
        }
        // For example, amount "3" with quota "5" shows "3.0元" and enables withdrawal; quota "0" or
        // a missing amount disables it.
        val parseFloat = response?.amount?.toFloat() ?: 0f
        tv_withdraw_amount?.text = "${parseFloat}元"
        btn_withdrawal?.run {
            var enable = false
            if (parseFloat > 0f && (response?.quota?.toFloat() ?: 0f) > 0f) {
                enable = true
            }
            isEnabled = enable
        }
        isDataGetSuccess = true
        if (!isRefresh && isShow) {
            showTipsDialog()
        }

        val data = arrayListOf<String>()
        response?.noticeBar?.forEach {
            // Each ticker line wraps the amount in HTML font markup so it shows in its own colour.
            val str = "${it.mobile}用户 在${it.second}秒前极速提现<font color='#FF3C14'>${it.amount}元</font>成功"
            data.add(str)
        }
        tv_loop_text?.setTipList(data)
    }

    /**
     * Gates showAdvert; it is true only while today's amount is still to be earned.
     */
    private var isGetMoneyEnable = false//是否显示视频图标

    //广告预加载
    private fun preLoadVideoAd() {
        adBean = withdrawBean?.appCodeSeat
        // preLoadAd true tells showAdvert to play this preloaded ad instead of loading a new one.
        adBean?.preLoadAd = true
        adBean?.adLoadState = { code ->
            LogUtils.e("广告加载完成$code")
            if (!code) {
                // A failed load clears preLoadAd.
                adBean?.preLoadAd = false
            }
        }

        // Closes the loading dialog that showAdvert opened, once the preloaded ad shows.
        adBean?.adShow = {
            videoLoading.dismiss()
        }
        // 106 is the code that getCode waits for in VIDEO_ADVERT_FINISHED.
        loadAd(getMActivity(), adBean, 106, "")
    }

    private fun showTipsDialog() {
        val popupType = withdrawBean?.popupType
        // popupType 1 goes straight to the earn prompt; 2 first shows the quota dialog, whose
        // callback opens the prompt with other text; any other value shows nothing.
        if (popupType == 1) {
            showGetNoQuotaTipsDialog("您还未获得今日无门槛提现金额")
        } else if (popupType == 2) {
            val dialog = GetWithdrawQuotaDialog(
                withdrawBean?.quota
            ) { showGetNoQuotaTipsDialog("看广告获得极速提现金额") }
            dialog.show(childFragmentManager, "")
        }
    }

    private fun showGetNoQuotaTipsDialog(tipsContent: String) {
        // Confirming runs showAdvert, so its isGetMoneyEnable and quota checks still apply.
        val dialog = GetNoQuotaTipsDialog(tipsContent) { showAdvert() }
        dialog.show(childFragmentManager, "")
    }


    override fun showRewardDialog(rewardBean: CashRewardBean?) {
        // A null reward returns before the refresh at the end.
        rewardBean ?: return
        // For example, totalAmount "0" gives the no-money dialog, and totalAmount "1.2" equal to
        // amount "1.2" gives the first-earn dialog. totalAmount "2.4" with amount "1.2" shows a
        // dialog only after the second video.
        if ((rewardBean.totalAmount?.toFloat() ?: 0f) <= 0f) {
            //余额为0，弹出余额为0的dialog
            val dialog = GetNoWithdrawMoneyDialog()
            dialog.show(childFragmentManager, "")
        } else {
            if (rewardBean.totalAmount?.toFloat() == rewardBean.amount?.toFloat()) {
                //余额为今日获取提现金额，弹出获取广告提现金额的dialog
                val dialog = GetWithdrawMoneyDialog(getMActivity()!!, rewardBean)
                dialog.show(childFragmentManager, "")

            } else {
                // getCode increments the count before requestCashAmount, so 2 here means the
                // second finished video.
                if (watchVideoCount == 2) {
                    val dialog = GetWithdrawMoneyDialog(getMActivity()!!, rewardBean, true)
                    dialog.show(childFragmentManager, "")
                }
            }

        }
        // The refresh updates the buttons and amounts without reopening the tips dialog.
        mPresenter?.requestWithdrawalData(true,physicsReturn)
    }

    @Subscribe
    fun getCode(event: MessageEvent) {
        when (event.mCode) {
            Constants.VIDEO_ADVERT_FINISHED -> {
                val code = event.mData as Int
                if (106 == code) {
                    // The first two videos fetch a cash reward; from the third on, the up dialog
                    // offers withdrawal of the current amount, with countDown defaulting to 0.
                    watchVideoCount++
                    if (watchVideoCount > 2) {
                        val dialog = GetWithdrawMoneyUpDialog(
                            withdrawBean?.amount,
                            withdrawBean?.countDown ?: 0
                        ) { startWithdrawal() }
                        dialog.show(childFragmentManager, "")
                    } else {
                        mPresenter?.requestCashAmount()
                    }
                }
            }
            Constants.REFRESH_USER_INFO -> {
                mPresenter?.requestWithdrawalData(true, physicsReturn)
            }
            Constants.withDrawDialog_dismiss -> {
                // If data is already here the dialog opens now; otherwise the first non-refresh
                // load opens it.
                isShow=true
                if (isDataGetSuccess) {
                    showTipsDialog()
                }
            }
        }
    }

    /**
     * Created on first use; the preloaded ad's adShow callback dismisses it.
     */
    private val videoLoading: VideoLoadingDialog2 by lazy {
        VideoLoadingDialog2(getMActivity())
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Stops the timer so it no longer writes to this fragment's label.
        downTimer?.cancel()
        // Resets the shared count so the next instance starts from the first video.
        watchVideoCount = 0
        super.onDestroy()
    }

    override fun withdrawalSucceed() {
        startActivityForResult(
            Intent(
                context,
                WithdrawalSucceedActivity::class.java
            ), Constants.REQUEST_WITHDRAW_SUCCEED
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code for this request opens DoTaskDialog.
        if (Constants.REQUEST_WITHDRAW_SUCCEED == requestCode) {
            //显示完成任务后返回弹窗
            val dialog = DoTaskDialog()
            dialog.show(childFragmentManager, "")
        }
    }

    companion object {

        /**
         * Lives in the companion object, so all instances share it until onDestroy resets it.
         */
        var watchVideoCount = 0
    }
}
