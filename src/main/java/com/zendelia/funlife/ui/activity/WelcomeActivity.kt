/*
 * Acts as the launch screen and decides where the user goes first. Until the privacy protocol is
 * agreed it shows the protocol dialogs. After that it reads the launching intent: a help-user deep
 * link, a push payload routed through messageJump, or neither, in which case the view model is
 * asked for splash config. That config reaches setSplashImage through LiveData and leads to either
 * the first-run guide pager or a TopOn splash ad, both ending in nextStep or a web page. Jump data
 * that needs a login first is kept in fields and replayed from onRestart.
 */
package com.zendelia.funlife.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.jpush.android.api.JPushInterface
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdListener
import com.anythink.splashad.api.IATSplashEyeAd
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.application.UMPushUtils
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.SplashBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.databinding.ActivityWelcomeBinding
import com.zendelia.funlife.databinding.LayoutWelcomeBannerBinding
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.pref.Settings
import com.zendelia.funlife.ui.activity.goods.GoodsDetailActivity
import com.zendelia.funlife.ui.activity.web.BaseWebActivity
import com.zendelia.funlife.ui.viewmodel.WelcomeViewModel
import com.zendelia.funlife.ui.widget.dialog.protocol.ProtocolPrivacyDialog
import com.zendelia.funlife.ui.widget.dialog.protocol.ProtocolPrivacySecDialog
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.NetUtils
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ext.OperationClickUtils
import com.zendelia.funlife.utils.ext.clearClipboard
import com.zendelia.funlife.utils.ext.goToWeb
import com.zendelia.funlife.utils.ext.isMainApp
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener
import com.zendelia.funlife.utils.saveCacheData
import kotlin.system.exitProcess
import org.json.JSONException
import org.json.JSONObject

class WelcomeActivity : BaseActivity() {

    private val binding: ActivityWelcomeBinding by ActivityViewBinding(ActivityWelcomeBinding::class.java, this)
    private val mPresenter: WelcomeViewModel by viewModels()
    /**
     * Both are set by setSplashImage; codeBean is also filled in onAdShow with network details
     * before the show and click events are recorded.
     */
    var bean: SplashBean? = null
    var codeBean: AdvertCodeBean? = null

    /**
     * Read once in initData from the "fromBackground" extra and passed to requestSplash; when
     * true, jumpToMainActivity only finishes instead of starting MainActivity.
     */
    private var isFromBackground = false

    /**
     * Set from the "isFromJpuch" extra in handleOpenClick; onRestart uses it once to finish this
     * screen and then clears it.
     */
    private var isFromJpuch: Boolean = false

    private val TAG = "PushMessageReceiverWelcome"

    /**
     * mResult, mJumpType and mJumpUrl are saved by messageJump so that a jump deferred for login
     * can be replayed unchanged from onRestart.
     */
    private var mResult: JSONObject? = null

    /**
     * True only while a messageJump for skip types 2 to 10 is waiting on shouldLoginFirst;
     * onRestart consumes and resets it.
     */
    private var isNormalJump = false

    private var mJumpType: String? = null
    private var mJumpUrl: String? = null

    private var mTopOnSplashAd: ATSplashAd? = null

    /**
     * Keeps showProtocolDialog to one dialog per activity instance; it is never reset.
     */
    private var protocolDialogShow = false

    companion object {

        /**
         * TopOn 开屏广告超时时长(ms)
         */
        private val AD_TIME_OUT = 5000

        private const val KEY_EXTRAS = "n_extras"

        private const val KEY_MSGID = "msg_id"

        private const val KEY_WHICH_PUSH_SDK = "rom_type"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The guide pages take their pictures in their constructors, so they cannot be restored
        // by the system; initData starts the screen over.
        super.onCreate(null)
    }

    override fun getLayoutId(): Int = R.layout.activity_welcome

    override fun initData() {
        setTheme(R.style.WelcomeStyle)
        BaseApplication.getInstance().canCheckClip = false
        // This path is meant for a launcher tap on a task that already has screens; finishing here
        // avoids running the launch flow a second time on top of them.
        if (!isTaskRoot) { // 当前activity不是task的根且由桌面启动时，直接结束
            val intent = intent
            val action: String? = intent.action
            try {
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Must be read before either branch below, because requestSplash and jumpToMainActivity
        // both depend on it.
        isFromBackground = getBundleValueBoolean("fromBackground", false)

        // On the not-agreed path the intent is never inspected: confirm continues through the
        // permission launcher straight to requestSplash, so a push or deep link on this launch is
        // not handled.
        if (!ConfigUtils.haveAgreeProtocol(mContext)) {
            showProtocolDialog()
        } else {
            checkIntentMessage()
        }

        // These observers fire only after requestSplash has asked the view model; LiveData
        // delivers a value posted before registration once the activity is active.
        mPresenter.dialog.observe(this) {
            setDialog(it)
        }
        mPresenter.splash.observe(this) {
            setSplashImage(it)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    /**
     * Builds the push payload in one of two ways. With the JPush flag, the "JMessageExtra" extra
     * is used directly. Otherwise the intent data string, or failing that the "JMessageExtra"
     * extra, is parsed as a JSON wrapper: the open is reported and its n_extras string becomes the
     * payload. The payload must hold skipType and skipData as strings. An empty payload or a
     * JSONException falls back to requestSplash.
     */
    private fun handleOpenClick() {
        val pushExtras: String?
        //消息内容
        var content: String? = null
        try {
            isFromJpuch = getBundleValueBoolean("isFromJpuch", false)
            pushExtras = if (isFromJpuch) {
                val json = getBundleValueString("JMessageExtra")
                LogUtils.e(TAG, "JMessageExtra:$json")
                json
            } else {
                if (intent.data != null) {
                    LogUtils.e(TAG, "intent:" + intent)
                    content = intent.data.toString()
                }
                if (TextUtils.isEmpty(content)) {
                    if (intent.extras != null) {
                        LogUtils.e(TAG, "intent:" + intent)
                        LogUtils.e(TAG, "getExtras:" + intent.extras)
                        val bundle = intent.extras
                        content = bundle?.getString("JMessageExtra")
                    }
                }
                LogUtils.e(TAG, "msg content is $content")
                if (TextUtils.isEmpty(content)) {
                    requestSplash()
                    return
                }
                // For example, a wrapper {"msg_id":"12","rom_type":1,"n_extras":"{...}"} gives
                // msgId "12", pushSdkType 1, and the inner string as extras. Missing keys give ""
                // or 0, so an absent n_extras ends in requestSplash.
                val fromContent = JSONObject(content ?: "")
                val msgId = fromContent.optString(KEY_MSGID)
                val pushSdkType = fromContent.optInt(KEY_WHICH_PUSH_SDK).toByte()
                val extras = fromContent.optString(KEY_EXTRAS)
                //上报通知打开事件
                var logMessage = """
                    msgId:$msgId
                    extras:$extras
                    """.trimIndent()
                LogUtils.e(TAG, "msg JSONObject is :$logMessage")
                JPushInterface.reportNotificationOpened(this, msgId, pushSdkType)
                extras
            }
            if (!StringUtils.isEmpty(pushExtras)) {
                val result = JSONObject(pushExtras)
                LogUtils.e(TAG, "result: $result")
                val skipType = result.get("skipType") as String
                val skipData = (result.get("skipData") as String).replace("\\", "").trim { it <= ' ' }
                LogUtils.e(TAG, "message取值: $skipType----$skipData")
                messageJump(skipType, skipData, result)
            } else {
                requestSplash()
            }
        } catch (e: JSONException) {
            LogUtils.e(TAG, "parse notification error")
            requestSplash()
        }
    }

    /**
     * Routes a push or deep-link target by the string skipType. "1" and any unknown value go to
     * the main screen. A non-numeric type parses to 0, so it skips the login check and falls to
     * the else branch.
     */
    private fun messageJump(skipType: String?, skipData: String, result: JSONObject?) {
        mJumpType = skipType
        mJumpUrl = skipData
        mResult = result
        val skip = skipType?.toIntOrNull() ?: 0
        // For example, skipType "6" with shouldLoginFirst true only records the jump. When the
        // user comes back, onRestart calls messageJump again if logged in, otherwise nextStep.
        if (skip in 2..10 && shouldLoginFirst()) {
            isNormalJump = true
            return
        }
        when (skipType) {
            "1" -> {
                jumpToMainActivity()
                return
            }

            "2" -> {
                // "ele" opens EleMeActivity; any other value is handed to requestLinkAddress with
                // an empty first argument.
                if ("ele" == skipData) {
                    showActivity(EleMeActivity::class.java)
                } else {
                    val operationClickUtils = OperationClickUtils()
                    operationClickUtils.requestLinkAddress("", skipData)
                }
            }

            "3", "5" -> {

                jumpToWebContentActivity(null, skipData)
            }

            "4" -> {
                // "share" and "concat" are passed to MainActivity as JumpData; any other value
                // goes to innerJump.
                if ("share" == skipData) {
                    val bundle = Bundle()
                    bundle.putString("JumpData", "share")
                    showActivity(MainActivity::class.java, bundle)
                } else if ("concat" == skipData) {
                    val bundle = Bundle()
                    bundle.putString("JumpData", "concat")
                    showActivity(MainActivity::class.java, bundle)
                } else {
                    val operationClickUtils = OperationClickUtils()
                    operationClickUtils.innerJump(skipData.orEmpty())
                }
            }

            "6" -> {
                try {
                    if (!StringUtils.isEmpty(skipData)) {
                        // skipData is the item id, parsed as a Long. getString throws
                        // JSONException when goodsSource is missing; that is caught and logged,
                        // and no screen opens.
                        val goodsBean = GoodsDataBean()
                        val goodsSource = result?.getString("goodsSource")
                        goodsBean.setGoodsSource(goodsSource?.toInt() ?: 0)
                        goodsBean.itemId = skipData?.toLong() ?: 0L
                        val bundle = Bundle()
                        bundle.putSerializable("goodsBean", goodsBean)
                        showActivity(GoodsDetailActivity::class.java, bundle)
                    }
                } catch (e: JSONException) {
                    LogUtils.e(TAG, "获取商品信息异常")
                    e.printStackTrace()
                }
            }

            "7" -> {
                // Types 7 to 10 map to redirectJump codes 4, 5, 7 and 8, each with a null second
                // argument and zeros for the last two.
                redirectJump(4, null, skipData, 0, 0)
            }

            "8" -> {
                redirectJump(5, null, skipData, 0, 0)
            }

            "9" -> {
                redirectJump(7, null, skipData, 0, 0)
            }

            "10" -> {
                redirectJump(8, null, skipData, 0, 0)
            }

            else -> {
                jumpToMainActivity()
            }
        }
    }

    /**
     * Runs when the user comes back to this screen from a screen it opened. A deferred login jump
     * is handled first, then the push flag, and anything else continues with nextStep. Exceptions
     * are swallowed.
     */
    override fun onRestart() {
        super.onRestart()
        LogUtils.e(TAG, "isFromJpuch$isFromJpuch")
        try {
            if (isNormalJump) {
                isNormalJump = false
                if (isLogged()) messageJump(mJumpType, mJumpUrl.orEmpty(), mResult) else nextStep()
                return
            }
            if (isFromJpuch) {
                isFromJpuch = false
                finish()
            } else {
                nextStep()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The shared exit of most paths: no network, no ad, ad timeout or dismissal, and returns
     * through onRestart. It checks the protocol again because onRestart can reach it before
     * agreement.
     */
    private fun nextStep() {
        if (!ConfigUtils.haveAgreeProtocol(mContext)) {
            showProtocolDialog()
        } else {
            jumpToMainActivity()
        }
    }

    /**
     * With a network, the view model's splash LiveData later calls setSplashImage; offline, the
     * splash config and ad are skipped entirely.
     */
    private fun requestSplash() {
        if (NetUtils.isNetworkAvailable(this)) {
            mPresenter.requestSplash(isFromBackground)
        } else {
            nextStep()
        }
    }

    //判断是否拉取新用户任务
    private fun checkIntentMessage() {
        // Only an isHelpUser query parameter exactly equal to "true" counts. Any other URI, no
        // URI, or an exception goes to handleOpenClick.
        try {
            val uri = intent.data
            Log.e("UrlUtils", "uri: $uri")
            if (uri != null) {
                val isHelp = uri.getQueryParameter("isHelpUser")
                Log.e("UrlUtils", "main: $isHelp")
                if (!TextUtils.isEmpty(isHelp) && "true" == isHelp) {
                    if (isLogged()) {
                        jumpToWebContentActivity("", UrlPath.URL_FIRST_ACTIVE)
                    } else {
                        showLoginActivity()
                        finish()
                    }
                } else {
                    handleOpenClick()
                }
            } else {
                handleOpenClick()
            }
        } catch (e: java.lang.Exception) {
            handleOpenClick()
        }
    }

    /**
     * Persists server config, then picks the guide or the ad path. Minute values become
     * milliseconds; for example, insertionScreenAdTriggerAfter 3 gives 3*60*1000 = 180000. Null
     * data stores zeros and leaves codeBean null, which sends bannerContinueAd to nextStep.
     */
    private fun setSplashImage(data: SplashBean?) {
        bean = data

        // isCheck is true only when the android field equals "apple"; when it is true, the
        // first-run guide is skipped in favour of the ad path.
        BaseApplication.isCheck = data?.android == "apple"

        // Written only while nothing is stored, so the first non-empty channelCode sticks. A null
        // channelCode stores "", which lets a later response fill it.
        if (Settings.Channel.openInstallCode.isEmpty()) {
            Settings.Channel.openInstallCode = data?.channelCode ?: ""
        }
        Settings.AdConfiguration.triggerTime = (data?.insertionScreenAdTriggerAfter ?: 0) * 60 * 1000L
        Settings.AdConfiguration.batteryDecrease = data?.insertionScreenAdReducesPower ?: 0
        Settings.AdConfiguration.installCycleInterval = (data?.insertionScreenAdTriggerInterval ?: 0)* 60 * 1000L
        ConfigUtils.saveIntValue(applicationContext, "login_type", data?.flashMobileLogin ?: 0)
        ConfigUtils.saveIntValue(applicationContext, "red_flag", data?.redFlag ?: 0)
        ConfigUtils.saveIntValue(applicationContext, "count_down_second", data?.countDownSecond?:0)
        codeBean = data?.appCodeSeat
        // firstOpen is cleared before the guide is shown, so the guide appears on one launch only,
        // even if the user leaves it unfinished.
        if (Settings.AppState.firstOpen) {
            Settings.AppState.firstOpen = false
            binding.llAd.visibility = View.GONE
            if (BaseApplication.isCheck) {
                bannerContinueAd()
            } else {
                loadSplashBanner()
            }
        } else {
            bannerContinueAd()
        }

    }

    /**
     * Page opened when the guide ends. It starts at ONE_SPIKE_URL and may be replaced by
     * setDialog, so it holds whatever value was set before the user taps.
     */
    private var url = UrlPath.ONE_SPIKE_URL
    /**
     * Hides the welcome image and shows one fragment per bannerList entry. With three banners,
     * pages 0 and 1 show ivJump and page 2 shows btnOver instead; both buttons lead to firstGoApp.
     */
    private fun loadSplashBanner() {
        binding.llSplash.visibility = View.VISIBLE
        binding.flBanner.visibility = View.VISIBLE
        binding.ivWelcome.visibility = View.GONE

        binding.splashPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = bannerList.size
            override fun createFragment(position: Int) = WelcomeBannerFragment(bannerList, position)
        }
        binding.splashPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.btnOver.visibility = if (position == bannerList.size - 1) View.VISIBLE else View.GONE
                binding.ivJump.visibility = if (position == bannerList.size - 1) View.GONE else View.VISIBLE
            }
        })
        binding.welcomeIndicator.bindIndicator(binding.splashPager, bannerList.size)
        binding.splashPager.offscreenPageLimit = 1
        binding.btnOver.setOnNotMultiClickListener {
            firstGoApp()
        }
        binding.ivJump.setOnNotMultiClickListener {
            firstGoApp()
        }
    }

    /**
     * The guide leaves through a web page rather than MainActivity. The loading text is turned on
     * only for the default URL.
     */
    private fun firstGoApp(){
        if (url == UrlPath.ONE_SPIKE_URL) {
            BaseWebActivity.showLoadingText = true
        }
        goToWeb(this, url)
        finish()
    }

    /**
     * The ad path. A missing code seat, an empty seat number, or Build.MODEL "007" goes to
     * nextStep. Only adId 3 loads TopOn, and any other id also goes to nextStep.
     */
    private fun bannerContinueAd() {
        val appCode: String? = codeBean?.codeSeatNum
        binding.flBanner.visibility = View.GONE
        binding.llSplash.visibility = View.GONE

        binding.llAd.visibility = View.VISIBLE
        binding.ivWelcome.visibility = View.VISIBLE
        if (codeBean == null || appCode.isNullOrEmpty() || Build.MODEL == "007") {
            nextStep()
        } else {
            val type = codeBean?.adId
            when (type) {
                3 -> {
                    loadTopOn(appCode)
                }

                else -> {
                    nextStep()
                }
            }
        }
    }

    /**
     * Each page gets the list and its index through the constructor and loads bannerList[index]
     * with Glide once its view exists, so index must lie within the list.
     */
    class WelcomeBannerFragment(val bannerList:List<Int>, val index:Int):Fragment(){

        val binding by FragmentViewBinding(LayoutWelcomeBannerBinding::class.java, this)

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            ImageLoader.load(Glide.with(this),bannerList[index],binding.ivImg)
        }
    }

    /**
     * Filled when the activity object is constructed, so the adapter, page callback and indicator
     * all see three entries.
     */
    val bannerList:ArrayList<Int> = arrayListOf(R.mipmap.ic_splash_banner_one
        ,R.mipmap.ic_splash_banner_two,R.mipmap.ic_splash_banner_three)

    /**
     * Only the first popup is examined. If its popupType is 5, its redirectUrl (or the default
     * when null) becomes url, and the popup is cached under "home_dialog".
     */
    private fun setDialog(response: AppDialogBean?) {
        response?.let {
            response.popupNewVos?.forEachIndexed { index, popupNewVo ->
                if (index == 0) {
                    if (popupNewVo.popupType == 5) {
                        url = popupNewVo.redirectUrl?:UrlPath.ONE_SPIKE_URL
                        saveCacheData("home_dialog", popupNewVo)
                    }
                }
            }
        }
    }

    /**
     * When launched from the background, finishing returns to the screen below; otherwise
     * MainActivity is started.
     */
    private fun jumpToMainActivity() {
        if (isFromBackground) {
            finish()
        } else {
            jumpToMain()
        }
    }

    //跳转首页
    private fun jumpToMain() {
        val intent = Intent(this, MainActivity::class.java)
        // REORDER_TO_FRONT brings an existing MainActivity in the task forward instead of stacking
        // a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        binding.splashContainer.removeAllViews()
        super.onDestroy()
    }

    /**
     * Records a "request" event, builds the ad with AD_TIME_OUT, passes the container size as
     * local extras and starts loading. Every failure or end callback converges on nextStep.
     */
    private fun loadTopOn(adNub: String) {
        ClickRecordUtil.advertEventRecord(codeBean, "request")
        mTopOnSplashAd = ATSplashAd(
            this, adNub, null, object : ATSplashAdListener {
                override fun onAdLoaded(isTimeout: Boolean) {
                    LogUtils.e("TopOn", "TopOn->onAdLoaded====isTimeout:$isTimeout")
                    // A load that completes after the timeout is ignored here, because
                    // onAdLoadTimeout has already moved on through nextStep.
                    if (isTimeout) {
                        return
                    }
                    binding.llSplash.visibility = View.VISIBLE
                    binding.ivWelcome.visibility = View.GONE
                    binding.splashContainer.removeAllViews()
                    mTopOnSplashAd?.show(this@WelcomeActivity, binding.splashContainer)
                    ClickRecordUtil.advertEventRecord(codeBean, "response")
                }

                override fun onAdLoadTimeout() {
                    LogUtils.e("TopOn", "TopOn->onAdLoadTimeout")
                    nextStep()
                }

                override fun onNoAdError(adError: AdError?) {
                    LogUtils.e("TopOn", "onNoAdError:" + adError?.fullErrorInfo)
                    nextStep()
                }

                override fun onAdShow(adInfo: ATAdInfo?) {
                    LogUtils.e("TopOn", "onAdShow:$adInfo")
                    // Copies the placement id, network id and ecpm into codeBean before the "show"
                    // record, so the show and any later click events carry them.
                    codeBean?.apply {
                        subCodeSeatNum = adInfo?.networkPlacementId
                        subProvider = adInfo?.networkFirmId
                        cpm = adInfo?.ecpm
                    }
                    ClickRecordUtil.advertEventRecord(codeBean, "show")
                }

                override fun onAdClick(adInfo: ATAdInfo?) {
                    LogUtils.e("TopOn", "onAdClick:$adInfo")
                    ClickRecordUtil.advertEventRecord(codeBean, "click")
                }

                override fun onAdDismiss(adInfo: ATAdInfo?, splashEyeAd: IATSplashEyeAd?) {
                    LogUtils.e("TopOn", "onAdDismiss:$adInfo")
                    nextStep()
                }
            }, AD_TIME_OUT
        )
        mTopOnSplashAd?.apply {
            setLocalExtra(
                hashMapOf<String, Any>().apply {
                    // These are read when loadTopOn runs; if the container has not been laid out
                    // yet, both values are 0.
                    put("key_width", binding.splashContainer.width)
                    put("key_height", binding.splashContainer.height)
                }
            )
            LogUtils.e("TopOn", "SplashAd isn't ready to show, start to request.")
            LogUtils.e("宽---"+binding.splashContainer.width+"+-高---"+binding.splashContainer.height)
            loadAd()
            ATSplashAd.checkSplashDefaultConfigList(this@WelcomeActivity, adNub, null)
        }
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * registerForActivityResult requires. Granting or refusing both continue to requestSplash.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // 同意后的操作
            LogUtils.e("同意权限")
            requestSplash()
        } else {
            // 拒绝后的操作
            LogUtils.e("拒绝权限")
            requestSplash()
        }
    }

    private fun showProtocolDialog() {
        if (protocolDialogShow) return
        protocolDialogShow = true
        val protocolDialog = ProtocolPrivacyDialog(this::dialogCancel, this::confirm)
        protocolDialog.show(supportFragmentManager, "")
    }

    /**
     * Records NO_INSTALLS only when isMainApp is true. The second dialog then either kills the
     * process or runs confirm.
     */
    private fun dialogCancel() {
        if (isMainApp()) {
            ClickRecordUtil.recordAuth("NO_INSTALLS")
        }
        val dialog = ProtocolPrivacySecDialog({ exitProcess(0) }, { confirm() })
        dialog.show(supportFragmentManager, "")
    }

    /**
     * Agreement is saved first, then push and the SDKs are initialised and the agreement recorded.
     * After that the clipboard is cleared and READ_PHONE_STATE is requested, whose result
     * continues the flow.
     */
    fun confirm() {
        ConfigUtils.setAgreeProtocol(this, true)
        UMPushUtils.initPush(BaseApplication.getInstance())
        BaseApplication.getInstance().initSdks()
        ClickRecordUtil.recordAuth("AGREE_INSTALLS")
        clearClipboard()
        requestPermissionLauncher.launch(Manifest.permission.READ_PHONE_STATE)
    }

    override fun initListener() {}

    /**
     * Returns true for back so this screen cannot be left with it. Other keys return false without
     * calling super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }

}
