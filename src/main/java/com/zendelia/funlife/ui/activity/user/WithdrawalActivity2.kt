/*
 * Hosts two withdrawal tabs in a ViewPager: the rebate tab at index 0 and the speed tab at index
 * 1, both built with this activity as a constructor argument. The presenter loads user info,
 * float-banner data and popup data, and its results come back through the view callbacks. Those
 * callbacks push user data into both fragments, show or hide the float view, or show a popup.
 * defaultItem follows the selected tab and decides both back interception and the record screen's
 * extra. EventBus is registered in initData and unregistered in onDestroy, and its messages either
 * request fresh user info or set quotaTipsAsked.
 */
package com.zendelia.funlife.ui.activity.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.OperateDataBean
import com.zendelia.funlife.bean.UserDataBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.ui.contract.WithdrawalContract2
import com.zendelia.funlife.ui.fragment.mine.RebateWithdrawalFragment
import com.zendelia.funlife.ui.fragment.mine.SpeedWithdrawalFragment
import com.zendelia.funlife.ui.presenter.WithdrawalPresenter2
import com.zendelia.funlife.ui.widget.dialog.BindAccountNoDialog
import com.zendelia.funlife.ui.widget.dialog.OperateDialog
import com.zendelia.funlife.ui.widget.dialog.SpeedWithDrawBackInterceptDialog
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.switchStatus
import kotlinx.android.synthetic.main.activity_withdrawal_2.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class WithdrawalActivity2 : BaseMvpActivity<WithdrawalContract2.WithdrawalView2,
        WithdrawalPresenter2>(), WithdrawalContract2.WithdrawalView2 {
    /**
     * Inflated from the stub on the first non-null float data; after that it is reused by toggling
     * visibility, because a ViewStub can inflate only once.
     */
    private var rlFloat: RelativeLayout? = null
    /** The latest user info and whether the quota tips were asked for (10037): the tabs read them once they have views. */
    var userData: UserDataBean? = null
    var quotaTipsAsked = false
    /**
     * Assigned only in showBindDialog; its commit listener runs after that assignment, so reading
     * it there is initialised.
     */
    private lateinit var bindDialog: BindAccountNoDialog
    /**
     * Index of the selected tab (0 rebate, 1 speed), seeded from the intent, updated by
     * onPageSelected, and sent to the record screen.
     */
    private var defaultItem = 0
    /**
     * Together with accountNo, copied only when user data carries a non-empty account number;
     * otherwise the previous values stay.
     */
    private var realName: String? = ""
    private var accountNo: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both tabs take this activity in their constructors, so they cannot be restored by the
        // system; they are always created afresh, and the pager saves no state that names them.
        super.onCreate(null)
    }

    override fun createPresenter(): WithdrawalPresenter2 {
        return WithdrawalPresenter2(this)
    }

    override fun initListener() {
        btn_back?.setOnClickListener { back() }
        tv_record?.visibility = View.VISIBLE
        // The record screen receives the current tab index, so it opens on the same withdrawal
        // type.
        tv_record?.setOnClickListener { startActivity(Intent(this, WithdrawalRecordActivity::class.java).putExtra("withdrawalType", defaultItem)) }
        tab_rebate?.setOnClickListener { view_pager?.currentItem = 0 }
        tab_speed?.setOnClickListener { view_pager?.currentItem = 1 }
    }

    /**
     * Both fragments are created during construction, before onCreate runs, and each holds this
     * activity.
     */
    private val rebateFragment: RebateWithdrawalFragment = RebateWithdrawalFragment(this)
    private val speedFragment: SpeedWithdrawalFragment = SpeedWithdrawalFragment(this)

    private fun back() {
        // Exit is intercepted by a dialog only on the speed tab when the config flag is set; every
        // other case finishes.
        if (defaultItem == 1 && ConfigUtils.getSpeedBack(this)) {
            SpeedWithDrawBackInterceptDialog().show(supportFragmentManager, "")
        } else {
            finish()
        }
    }

    /**
     * Lazy, so the array is built on first use in initData, after both fragment fields exist; its
     * order defines the page indices.
     */
    private val fragments by lazy { arrayOf(rebateFragment, speedFragment) }

    override fun onBackPressed() {
        back()
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        title_line?.visibility = View.GONE
        // With amountQuota set, the tab bar is hidden and the intent's tab index is ignored, so
        // the pager opens on tab 0.
        if (BaseApplication.amountQuota) {
            ll_bar?.visibility = View.GONE
        } else {
            defaultItem = intent.getIntExtra("withdrawalType", 0)
        }
        // Kept in the companion object, so the value is shared by all instances and outlives this
        // activity.
        homeDialogEnter = intent.getIntExtra("homeDialogEnter", 0)
        // The limit equals the page count, so the other page is kept alive while one is shown.
        view_pager?.offscreenPageLimit = fragments.size
        view_pager?.setScanScroll(false)
        view_pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                setTabSelect(position)
                defaultItem = position
            }

        }
        )
        view_pager?.adapter = MyAdapter(supportFragmentManager)
        // setTabSelect is also called directly, so the title and tab state match defaultItem
        // whether or not the listener fires for the initial item.
        view_pager?.currentItem = defaultItem
        setTabSelect(defaultItem)
        tv_retry?.setOnClickListener { switchNetWork() }
        switchNetWork()
    }

    private fun setTabSelect(position: Int) {
        // Any position other than 0 or 1 changes nothing.
        when (position) {
            0 -> {
                setMyTitle("返利提现")
                tab_rebate?.isSelected = true
                tab_speed?.isSelected = false
            }
            1 -> {
                setMyTitle("极速提现")
                tab_rebate?.isSelected = false
                tab_speed?.isSelected = true
            }
        }
    }

    internal fun switchNetWork() {
        // The first callback reloads presenter data and lazy-loads only the visible page's
        // fragment; the second shows the loading window briefly and a no-network toast.
        switchStatus(this, ll_content, layout_no_net, {
            try {
                mPresenter.initData()
                fragments[view_pager!!.currentItem].lazyLoad()
            } catch (e: Exception) {
            }
        }, {
            showLoadingWindowForSecond()
            ToastUtils.shortToast(R.string.notnetwork)
        })
    }

    override fun setFloatDialogData(floatDialogData: BannerDataBean.DataBean?) {
        if (floatDialogData != null) {
            // If the stub is absent, inflate yields null, so rlFloat stays null and the next call
            // tries again.
            if (rlFloat == null) {
                rlFloat = stub_float?.inflate() as RelativeLayout?
            } else {
                rlFloat?.visibility = View.VISIBLE
            }
            val ivFloat = rlFloat?.findViewById<ImageView>(R.id.iv_float)
            val ivCloseFloat = rlFloat?.findViewById<ImageView>(R.id.btn_close_float)
            ImageLoader.load(Glide.with(mContext), floatDialogData.coverPic, ivFloat)
            ivFloat?.setOnClickListener { bannerJump(floatDialogData) }
            // Closing only hides the view; the next non-null data makes it visible again.
            ivCloseFloat?.setOnClickListener { rlFloat?.visibility = View.GONE }
        } else {
            rlFloat?.visibility = View.GONE
        }
    }

    /**
     * Null data still replaces userData, but the fragments are updated only for non-null data.
     */
    override fun resetUserInfo(data: UserDataBean?) {
        loadingWindow.dismiss()
        userData = data
        if (userData != null) {
            if (userData?.account != null && !StringUtils.isEmpty(userData?.account?.accountNo)) {
                accountNo = userData?.account?.accountNo
                realName = userData?.account?.realName
            }
            rebateFragment.showUserInfo(userData)
            speedFragment.showUserInfo(userData)
        }
    }

    override fun setOperateDialogData(operateDataBean: OperateDataBean.DataBean?) {
        // Every path that shows no popup sends withDrawDialog_dismiss, which getCode turns into
        // quotaTipsAsked = true; with a popup, that happens only on cancel.
        if (operateDataBean == null) {
            sendMessage(Constants.withDrawDialog_dismiss)
            return
        }
        if (operateDataBean.isNeedPopup) {
            try {
                val popup = operateDataBean.popup
                if (popup != null) {
                    val dialog = OperateDialog(this)
                    dialog.setOnCancelListener {
                        sendMessage(Constants.withDrawDialog_dismiss)
                    }
                    dialog.showWithData(popup)
                } else sendMessage(Constants.withDrawDialog_dismiss)
            } catch (e: Exception) {
            }
        } else sendMessage(Constants.withDrawDialog_dismiss)
    }

    fun showBindDialog() {
        try {
            // A new dialog is built on each call, prefilled with the last known account number and
            // name.
            bindDialog = BindAccountNoDialog(mContext, accountNo, realName)
            // The listener receives (phone, name), and the presenter is given them as (name,
            // phone).
            bindDialog.setOnCommitClickListener { phone, name ->
                loadingWindow.show()
                mPresenter?.requestBindAccount(name, phone, loadingWindow)
                bindDialog.cancel()
            }
            bindDialog.show()
        } catch (e: Exception) {
            LogUtils.e(javaClass.simpleName, e.message)
        }
    }


    /**
     * Returns true only when an account number is known; with accountNo null or empty it opens the
     * bind dialog and returns false.
     */
    fun checkWithdraw(): Boolean {
        if (StringUtils.isEmpty(accountNo)) {
            showBindDialog()
            return false
        }
        return true
    }

    @Subscribe
    fun getCode(event: MessageEvent) {
        // The fresh user info comes back through resetUserInfo, which pushes it into both tabs.
        if (event.mCode == Constants.REFRESH_USER_INFO) {
            mPresenter?.requestUserInfo()
        }
        if (event.mCode == Constants.withDrawDialog_dismiss) quotaTipsAsked = true
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun getLayoutId() = R.layout.activity_withdrawal_2

    companion object { var homeDialogEnter = 0 }

    /**
     * 适配器
     */
    inner class MyAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Returns the two existing instances instead of new ones, so the adapter always shows the
         * same fragments this activity feeds.
         */
        override fun getItem(position: Int) = fragments[position]
        override fun getCount(): Int {
            return fragments.size
        }
    }

}
