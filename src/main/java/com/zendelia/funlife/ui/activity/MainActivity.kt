/*
 * Hosts six bottom tabs in one frame layout. Each tab's fragment is created the first time its tab
 * is selected and is hidden or shown after that. Every tab switch goes through selectTab: taps,
 * the JumpPage extra from the first or a later intent, and EventBus messages handled in getCode.
 * showMall may first create the mall fragment with an id. The equity and member tabs swap
 * visibility by VIP level after login or upgrade. The back key is intercepted: a server-chosen
 * popup may show, and once isShowInvalidDialog is set, a second press within two seconds closes
 * the activity.
 */
package com.zendelia.funlife.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.OperateDataBean
import com.zendelia.funlife.bean.UpdateInfoBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.databinding.ActivityMainBinding
import com.zendelia.funlife.listener.DialogOpenListener
import com.zendelia.funlife.pref.Settings as AppSettings
import com.zendelia.funlife.ui.contract.MainContract
import com.zendelia.funlife.ui.fragment.EquityFragment
import com.zendelia.funlife.ui.fragment.WebFragment
import com.zendelia.funlife.ui.fragment.earn.TaskFragment
import com.zendelia.funlife.ui.fragment.home.HomeFragment
import com.zendelia.funlife.ui.fragment.mall.MallFragment2
import com.zendelia.funlife.ui.fragment.mine.MineFragment
import com.zendelia.funlife.ui.presenter.MainPresenter
import com.zendelia.funlife.ui.widget.dialog.BackInterceptDialog
import com.zendelia.funlife.ui.widget.dialog.HomeBackInterceptDialog
import com.zendelia.funlife.ui.widget.dialog.PushNoticeDialog
import com.zendelia.funlife.ui.widget.dialog.UpdateDialog
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.DoTaskUtils
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.ext.OperationClickUtils
import com.zendelia.funlife.utils.ext.backAd
import com.zendelia.funlife.utils.ext.backType
import com.zendelia.funlife.utils.ext.getInvalidUserInfo
import com.zendelia.funlife.utils.ext.invalidPopup
import com.zendelia.funlife.utils.ext.isIgnoringBatteryOptimizations
import com.zendelia.funlife.utils.ext.isInvalidPopup
import com.zendelia.funlife.utils.ext.isShowInvalidDialog
import com.zendelia.funlife.utils.ext.requestIgnoreBatteryOptimizations
import com.zendelia.funlife.utils.ext.userType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 首页：底部六个标签（首页、商城、赚钱、权益、会员、我的）。The equity tab is shown to VIP users
 * and the vip (member center) tab to everyone else. The "JumpPage" extra and the JUMPTO_* messages
 * switch tabs; "JumpData" share/concat opens the invite or customer service page.
 */
class MainActivity : BaseMvpActivity<MainContract.MainView, MainPresenter>(), MainContract.MainView {

    /**
     * Tab ids are also indices into fragments and into the tabLayouts array, so the values 0..5
     * must follow that array's order.
     */
    companion object {
        const val TAB_HOME = 0
        const val TAB_MALL = 1
        const val TAB_EARN = 2
        const val TAB_EQUITY = 3
        const val TAB_VIP = 4
        const val TAB_MINE = 5

        /** Tabs by the "JumpPage" extra: 0 home, 1 earn, 2 vip, 3 mall, 4 equity, 5 mine. */
        private val JUMP_PAGE_TABS = intArrayOf(TAB_HOME, TAB_EARN, TAB_VIP, TAB_MALL, TAB_EQUITY, TAB_MINE)

        /**
         * Milliseconds allowed between two back presses for exitOnSecondPress to finish the
         * activity.
         */
        private const val EXIT_INTERVAL = 2000L
    }

    private val binding: ActivityMainBinding by ActivityViewBinding(ActivityMainBinding::class.java, this)

    /**
     * One slot per tab id, filled lazily by selectTab, or by showMall before the mall tab is first
     * shown.
     */
    private val fragments = arrayOfNulls<Fragment>(6)
    /**
     * -1 means no tab is shown yet: getOrNull(-1) returns null, so the first selectTab has nothing
     * to hide.
     */
    private var currentTab = -1
    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * only shows the toast.
     */
    private var lastBackTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        // The tab fragments take this activity in their constructors, so they cannot be restored
        // by the system; they are always created afresh.
        super.onCreate(null)
    }

    override fun createPresenter(): MainPresenter = MainPresenter(this)

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initData() {
        EventBus.getDefault().register(this)
        resetVipTabs()
        resetRedPoint()
        // Home is selected before handleJump so that a JumpPage extra replaces it; JumpPage 0 then
        // hits selectTab's same-tab check and does nothing.
        selectTab(TAB_HOME)
        handleJump(intent)

        mPresenter.requestUpdateInfo()
        mPresenter.requestOCPA()
        // The alias, VIP check, device report and battery-optimization request run only for a
        // logged-in user; LOGIN_SUCCEED in getCode makes the alias and VIP calls again later.
        if (isLogged()) {
            mPresenter.requestSetAlias()
            mPresenter.checkVip()
            mPresenter.requestDeviceReport()
            if (!isIgnoringBatteryOptimizations(this)) requestIgnoreBatteryOptimizations(this)
        }
        // The OAID request is made only when a non-empty stored value exists.
        if (AppSettings.Channel.oaid.isNotEmpty()) {
            mPresenter.requestOaid()
        }
        showPushNotice()
    }

    override fun initListener() {
        binding.llHome.setOnClickListener {
            // A tap on the selected home tab brings the feed back to its top.
            if (currentTab == TAB_HOME) sendMessage(Constants.REFRESH_HOME_FRAGMENT) else selectTab(TAB_HOME)
        }
        binding.llMall.setOnClickListener { selectTab(TAB_MALL) }
        binding.llEarnCash.setOnClickListener { selectTab(TAB_EARN) }
        binding.llEquity.setOnClickListener { selectTab(TAB_EQUITY) }
        binding.llVip.setOnClickListener { selectTab(TAB_VIP) }
        binding.llMine.setOnClickListener { selectTab(TAB_MINE) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleJump(intent)
    }

    private fun handleJump(intent: Intent?) {
        // A missing intent or extra gives -1. Example: JumpPage 2 maps through JUMP_PAGE_TABS to
        // TAB_VIP (4), while 6 or -1 fall outside the indices and leave the tab unchanged.
        val jumpPage = intent?.getIntExtra("JumpPage", -1) ?: -1
        if (jumpPage in JUMP_PAGE_TABS.indices) {
            selectTab(JUMP_PAGE_TABS[jumpPage])
        }
        // JumpData is handled after any tab switch; values other than share and concat do nothing.
        when (intent?.getStringExtra("JumpData")) {
            "share" -> OperationClickUtils().innerJump("share")
            "concat" -> contactKefu()
        }
    }

    /**
     * The order must follow the TAB_* values, since selectTab marks the view at index tab as
     * selected.
     */
    private fun tabLayouts(): Array<View> = arrayOf(
        binding.llHome, binding.llMall, binding.llEarnCash, binding.llEquity, binding.llVip, binding.llMine
    )

    /**
     * Any id not listed, TAB_HOME included, yields a HomeFragment.
     */
    private fun createFragment(tab: Int): Fragment = when (tab) {
        TAB_MALL -> MallFragment2()
        TAB_EARN -> TaskFragment(this)
        TAB_EQUITY -> EquityFragment(this)
        TAB_VIP -> WebFragment(this)
        TAB_MINE -> MineFragment(this)
        else -> HomeFragment()
    }

    /**
     * Shows the tab's fragment, creating it on first use, and hides the one shown before.
     */
    fun selectTab(tab: Int) {
        // Re-selecting the shown tab returns here, so the home tab's click handler sends
        // REFRESH_HOME_FRAGMENT for that case instead; nothing changes once the activity is
        // finishing.
        if (tab == currentTab || isFinishing) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        fragments.getOrNull(currentTab)?.let { transaction.hide(it) }
        // A cached fragment may not be added yet when showMall put a MallFragment2 in the slot, so
        // isAdded, not the cache, decides between show and add.
        val fragment = fragments[tab] ?: createFragment(tab).also { fragments[tab] = it }
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(binding.frameLayout.id, fragment)
        }
        // The commit runs at once and does not throw after state is saved, so currentTab and the
        // tab views below match the fragments as soon as this returns.
        transaction.commitNowAllowingStateLoss()
        currentTab = tab
        // Example: tab 3 selects only llEquity and clears the other five.
        tabLayouts().forEachIndexed { index, view -> view.isSelected = index == tab }
        // The home tab has a separate selected image; only one of the two is visible.
        binding.ivHome.visibility = if (tab == TAB_HOME) View.GONE else View.VISIBLE
        binding.ivHomeSelect.visibility = if (tab == TAB_HOME) View.VISIBLE else View.GONE
    }

    /**
     * An Int id either goes into the constructor of a mall fragment that does not exist yet or is
     * passed to an added one through showMallWithId; any other data only switches to the mall tab.
     */
    private fun showMall(mallId: Any?) {
        val mall = fragments[TAB_MALL] as MallFragment2?
        if (mallId is Int) {
            if (mall == null) {
                fragments[TAB_MALL] = MallFragment2(mallId)
            } else if (mall.isAdded) {
                mall.showMallWithId(mallId)
            }
        }
        selectTab(TAB_MALL)
    }

    /**
     * VIP users (level 2) get the equity tab, others the member center tab.
     */
    private fun resetVipTabs() {
        // Only level 2 counts as VIP, and a logged-out user gets the member tab whatever level is
        // stored.
        val vip = isLogged() && ConfigUtils.getVipLevel(this) == 2
        binding.llEquity.visibility = if (vip) View.VISIBLE else View.GONE
        binding.llVip.visibility = if (vip) View.GONE else View.VISIBLE
    }

    private fun resetRedPoint() {
        // The earn tab's dot shows only when the stored red_flag is 1.
        binding.ivPointEarnCash.visibility =
            if (ConfigUtils.getIntValue(this, "red_flag") == 1) View.VISIBLE else View.GONE
    }

    /**
     * Codes not listed are ignored. When home is already shown, REFRESH_HOME_FRAGMENT hits
     * selectTab's same-tab check, so here it only switches the tab from another tab.
     */
    @Subscribe
    fun getCode(event: MessageEvent) {
        when (event.mCode) {
            Constants.REFRESH_HOME_FRAGMENT, Constants.JUMPTO_HOME_FRAGMENT -> selectTab(TAB_HOME)
            Constants.JUMPTO_MALL_FRAGMENT -> showMall(event.mData)
            Constants.JUMPTO_EARN_CASH_FRAGMENT -> selectTab(TAB_EARN)
            Constants.JUMPTO_ENQUITY_FRAGMENT -> selectTab(TAB_EQUITY)
            Constants.JUMPTO_PERSONAL_FRAGMENT -> selectTab(TAB_MINE)
            Constants.JUMPTO_VIP_FRAGMENT -> selectTab(TAB_VIP)
            Constants.UPGRADE_VIP_SUCCEED -> resetVipTabs()
            // After login, the tabs and the dot are recomputed and the alias and VIP calls from
            // initData are made again.
            Constants.LOGIN_SUCCEED -> {
                resetVipTabs()
                resetRedPoint()
                mPresenter.requestSetAlias()
                mPresenter.checkVip()
            }
            Constants.LOGIN_BACK -> {
                resetVipTabs()
                resetRedPoint()
            }
            Constants.HIDE_RED_FLAG -> resetRedPoint()
        }
    }

    override fun showUpdateDialog(updateInfo: UpdateInfoBean?) {
        // No dialog appears without update info or an apk URL, or once BaseApplication marks an
        // update as shown.
        if (updateInfo == null || updateInfo.apkUrl.isNullOrEmpty() || BaseApplication.getInstance().isHasShowUpdate) {
            return
        }
        val dialog = UpdateDialog(this)
        // A null closeVisible is passed as 0.
        dialog.setData(updateInfo.closeVisible ?: 0, updateInfo.description, updateInfo.apkUrl, updateInfo.versionName)
        dialog.show()
    }

    /**
     * Asks once to turn on notices when they are off.
     */
    private fun showPushNotice() {
        // Skipped when notices are already on or when ConfigUtils reports that the dialog was
        // shown before.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled() || ConfigUtils.haveShowPushDialog(this)) {
            return
        }
        val dialog = PushNoticeDialog(this)
        dialog.setOnOpenClickListener {
            dialog.dismiss()
            openNotificationSetting()
        }
        dialog.show()
    }

    /**
     * Opens the system page of this app's notices. Coming back with notices on completes the
     * "open push" task (102).
     */
    fun openNotificationSetting() {
        val intent = Intent()
        // API 26 and later open the app's notification page; older versions open the app details
        // page, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", packageName, null)
        }
        // If no activity can take the intent, startActivityForResult throws; the error is printed
        // and nothing opens.
        try {
            startActivityForResult(intent, Constants.REQUEST_PUSH)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked. The current notification state decides, and task 102 is
        // checked only for a logged-in user.
        if (requestCode == Constants.REQUEST_PUSH && isLogged()
            && NotificationManagerCompat.from(this).areNotificationsEnabled()
        ) {
            DoTaskUtils.requestCheckTask(this, 102, null, 0)
        }
    }

    /**
     * Click on an operate popup: redirect type 0 (or none) is the login guide, any other type
     * jumps to the popup's link.
     */
    fun operateJump(bean: PopupNewVo?) {
        if (bean == null) {
            return
        }
        val type = bean.redirectType
        // A null or 0 redirectType goes through shouldLoginFirst; other types pass the name and
        // URL to redirectJump.
        if (type == null || type == 0) {
            shouldLoginFirst()
        } else {
            redirectJump(type, bean.name, bean.redirectUrl, 0, 0)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed here; onBackKey chooses between a popup, a toast or finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackKey()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The first back press asks the server for the back-intercept popup (getInvalidUserInfo). An
     * invalid user gets the matching image popup (BackInterceptDialog); a user with an ad seat
     * and an unclaimed red packet gets HomeBackInterceptDialog. Each shows at most once per run;
     * otherwise a second press within two seconds leaves.
     */
    private fun onBackKey() {
        // After a popup has been shown, later presses skip the server call and go straight to the
        // double-press check.
        if (isShowInvalidDialog) {
            exitOnSecondPress()
            return
        }
        // The first callback runs the popup choice; the second falls back to the double-press
        // exit.
        getInvalidUserInfo(this, { showBackIntercept() }, { exitOnSecondPress() })
    }

    private fun showBackIntercept() {
        // The server's answer may arrive after the activity has started finishing.
        if (isFinishing) {
            return
        }
        // The popup whose userType string equals the current userType is used; if none matches, no
        // image popup is shown.
        val popup = invalidPopup?.firstOrNull { it.userType == userType.toString() }
        val physicsReturn = BaseApplication.physicsReturn
        // The image popup takes priority over the red-packet popup; both set isShowInvalidDialog
        // before showing.
        if (isInvalidPopup && popup != null) {
            isShowInvalidDialog = true
            val popupBean = OperateDataBean.DataBean.PopupBean()
            popupBean.imgUrl = popup.imgUrl
            popupBean.name = popup.name
            popupBean.linkType = popup.redirectType
            popupBean.linkUrl = popup.redirectUrl
            // A backType of "1" is passed to the dialog as true.
            BackInterceptDialog(this, popupBean, backType == "1").show(supportFragmentManager, "back_intercept")
        } else if (backAd != null && (physicsReturn == 1 || physicsReturn == 2)) {
            isShowInvalidDialog = true
            val dialog = HomeBackInterceptDialog(this, backAd, physicsReturn, BaseApplication.redAmount)
            // The dialog's open action closes the activity.
            dialog.setOnClickListener(object : DialogOpenListener {
                override fun open() {
                    finish()
                }
            })
            dialog.show()
        } else {
            exitOnSecondPress()
        }
    }

    private fun exitOnSecondPress() {
        val now = System.currentTimeMillis()
        // Example: a toast at 10,000 ms and a press at 11,500 give 1,500 < 2,000, so the activity
        // finishes; a press at 12,500 gives 2,500, so the toast shows again and the window
        // restarts.
        if (now - lastBackTime < EXIT_INTERVAL) {
            finish()
        } else {
            lastBackTime = now
            ToastUtils.shortToast("再按一次退出程序")
        }
    }

    override fun onDestroy() {
        // Unregistering pairs with the register call in initData.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
