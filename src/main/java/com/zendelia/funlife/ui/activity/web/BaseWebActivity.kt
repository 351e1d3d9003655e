/*
 * Hosts a web page in a WebView and bridges it to native features. initData wires the view, the
 * Chrome and WebView clients, the download and long-press handlers and the "android" JavaScript
 * interface, then switchNetWork makes the first load of checkUrl, which is derived from the mUrl a
 * subclass sets in initUrl. Page scripts call JsIntegration methods, which mostly hop to the UI
 * thread to start activities, ads, shares, permission prompts or calendar reminders. Native
 * results return to the page by loading "javascript:..." URLs such as showVideoAdCallBack,
 * getPhoneNumber, updateUser or getLocationPermission. Fields such as adType, advertBean,
 * linkType/linkUrl, isOpenWeChat and urlPayResult carry state from a bridge call to a later
 * event-bus message or onActivityResult.
 */
package com.zendelia.funlife.ui.activity.web

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.ContactsContract
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.amap.api.location.AMapLocationClient
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.pic.choose.MultiImageSelector
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.LotteryOneBean
import com.zendelia.funlife.bean.ShareBean
import com.zendelia.funlife.bean.seckill.SeckillBean
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.databinding.ActivityWebContentBinding
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.receiver.DownloadCompleteReceiver
import com.zendelia.funlife.ui.activity.EquityActivity
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.user.MyEarningsActivity
import com.zendelia.funlife.ui.widget.dialog.LotteryLoadingDialog
import com.zendelia.funlife.ui.widget.dialog.VideoLoadingDialog2
import com.zendelia.funlife.ui.widget.dialog.spike.SpikeLoadingDialog
import com.zendelia.funlife.ui.widget.view.LollipopFixedWebView
import com.zendelia.funlife.utils.ActivityUtil
import com.zendelia.funlife.utils.CalendarReminderUtils
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.DeviceUtils
import com.zendelia.funlife.utils.DoTaskUtils
import com.zendelia.funlife.utils.ImgDownloadUtils
import com.zendelia.funlife.utils.JumpUtils
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.PermissionHelper
import com.zendelia.funlife.utils.PermissionUtils
import com.zendelia.funlife.utils.ShareUtils
import com.zendelia.funlife.utils.StatusBarUtil
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.WebUtils
import com.zendelia.funlife.utils.getCacheData
import com.zendelia.funlife.utils.getRequestBody
import com.zendelia.funlife.utils.saveAndShareImg
import com.zendelia.funlife.utils.saveCacheData
import com.zendelia.funlife.utils.switchStatus
import com.zendelia.funlife.utils.alibc.AlibcFlagshipUtils
import com.zendelia.funlife.utils.ext.copyTextToWx
import com.zendelia.funlife.utils.ext.getTableAd
import com.zendelia.funlife.utils.ext.loadAd
import com.zendelia.funlife.utils.ext.openWxApp
import com.zendelia.funlife.utils.ext.preLoadInfoAd
import com.zendelia.funlife.utils.ext.showToast
import com.zendelia.funlife.utils.jdsdk.KeplerUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@Suppress("ALL")
open class BaseWebActivity : BaseActivity() {

    /**
     * Resolved by the delegate from this activity. initData copies its webView into the lateinit
     * webView field, so every other use of webView depends on initData having run first.
     */
    private val binding: ActivityWebContentBinding by ActivityViewBinding(ActivityWebContentBinding::class.java, this)
    /**
     * True only between showCustomView and a successful hideCustomView. back() checks it before
     * anything else, so the back key first leaves a full-screen custom view instead of navigating
     * the page.
     */
    private var isCustomViewShow = false                        // 是否有自定义视图显示
    /**
     * Pending file-chooser callback from onShowFileChooser. It must be answered exactly once.
     * onActivityResult answers it for the GET_HEAD request, and the camera-denied path in getImage
     * answers it with null. Both paths clear it afterwards.
     */
    private var mUploadCallbackAbove: ValueCallback<Array<Uri>>? = null
    /**
     * Custom view and its callback are stored together by showCustomView. hideCustomView clears
     * the view and notifies the callback. A non-null mCustomView makes showCustomView refuse a
     * second view.
     */
    private var mCustomView: View? = null                       // 自定义视图
    private var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Sent with task 104 when the visit countdown in startTask completes.
     */
    protected var recordId = 0
    /**
     * Assigned in initData from the binding. Touching it before initData throws, because it is
     * lateinit.
     */
    lateinit var webView: LollipopFixedWebView          // WebView
    /**
     * Countdown length in seconds for startTask. A value of 0 or below means no countdown and no
     * task request.
     */
    protected var visitTime = 0                                    // 访问时长
    /**
     * Initial page address supplied by the subclass in initUrl. Later navigation does not change
     * it. Header style, task detection, the one-pay call, closeWeb's result and the close event
     * all test this initial value, while back() reads webView.url instead.
     */
    @JvmField protected var mUrl = ""                                        // 访问的网址
    /**
     * mUrl after ConfigUtils.checkUrl. This is the address that switchNetWork actually loads, not
     * mUrl itself.
     */
    private var checkUrl = ""                                   // 需要确定的连接地址
    protected var mTitle = ""                                      // 网页标题
    /**
     * Filled by shouldOverrideUrlLoading while isOpenWeChat is true. onActivityResult loads it
     * when the weixin pay activity returns.
     */
    private var urlPayResult = ""                               // 支付结果页面地址
    /**
     * linkType, linkUrl and needLocation are recorded by internalJump. They let the LOGIN_SUCCEED
     * branch of getCode repeat the jump after a login interruption. A linkType of 0 means nothing
     * is pending.
     */
    private var linkType = 0                                     // 内链跳转类型
    private var linkUrl: String? = ""                              // 内链跳转URL地址
    private var needLocation = 0                                 // 内链跳转是否需要权限检测
    /**
     * Set only after the weixin pay intent started without an exception. While it is true, every
     * URL the WebView tries to open is held back as urlPayResult. onActivityResult resets it.
     */
    private var isOpenWeChat = false                            // 是否打开微信
    private var shopType = 0
    /**
     * Countdown subscription from startTask. onStop disposes it, which also cancels the task
     * request that would run on completion.
     */
    private var disposable: Disposable? = null
    /**
     * One-shot guard. The task-start logic in onProgressChanged runs only on the first load that
     * reaches 100 percent.
     */
    private var flag = true                                     // 用于提示webview加载完成发起任务
    /**
     * apkUrl, apkContentDisposition and apkMimetype are overwritten by every download request
     * before storage permission is asked. They are empty strings rather than null when the WebView
     * passes null.
     */
    var apkUrl = ""
    var apkContentDisposition = ""
    var apkMimetype = ""

    /**
     * 任务ID
     */
    protected var taskTarget = ""                //  0元购"ZERO"
    /**
     * Set only for errors on the main frame, so failing sub-resources do not count. When it is
     * true, close() finishes the activity directly instead of walking back through history.
     */
    private var isLoadError = false                             // 加载错误
    /**
     * Set by loadNewUrl. The next doUpdateVisitedHistory clears the history once and resets it, so
     * back from the new page does not return to the page that requested the load.
     */
    private var isNeedClear = false                               // 是否需要清除浏览历史
    /**
     * Created only when the user has agreed to the protocol. Otherwise it stays null, and the safe
     * calls in initData and onDestroy skip the assistant location.
     */
    private var mLocationClient: AMapLocationClient? = null       // 高德定位
    /**
     * A new receiver is created and registered on each onResume and unregistered in onPause.
     * downloadBySystem registers this same object again for the download-complete action.
     */
    private var receiver: DownloadCompleteReceiver? = null
    /**
     * goLogin sets it to true and internalLinkJump sets it to false. On LOGIN_SUCCEED, true pushes
     * the new token to the page through updateUser; false replays a pending internal link instead.
     */
    var needUpdateWeb = false //登录后需要刷新网页用户
    /**
     * onePayUrl and currentGoods are inserted raw into the payMoney script, so they must already
     * be valid JavaScript expressions such as quoted strings or JSON. payType is wrapped in
     * quotes: a payType of 2 gives payMoney(<onePayUrl>,"2",<currentGoods>).
     */
    protected var onePayUrl = ""
    protected var payType = 1
    protected var currentGoods = ""
    /**
     * True only for fullscreenLottery pages. It switches setHeaderColor to a white/black title at
     * the 0.4 threshold instead of a fading grey title.
     */
    var showSubTitle = false
    /**
     * Stored by setScheduleReminder. When a video ad finishes with adType 1000, it is the id sent
     * to spikeUpRate.
     */
    var spikeId: Int = 0
    /**
     * Written by getCalenderPermission just before the calendar permission launch, then read in
     * the launcher's result callback.
     */
    var startTime: Long = 0

    /**
     * H5视频加载Dialog
     */
    val videoLoading by lazy { VideoLoadingDialog2(this@BaseWebActivity) }
    val lotteryLoading: LotteryLoadingDialog by lazy { LotteryLoadingDialog(this@BaseWebActivity) }
    /**
     * Re-evaluated on every access. It yields lotteryLoading while adType is 1005 and videoLoading
     * otherwise, so the dialog shown or dismissed depends on adType at that moment.
     */
    val loadingDialog: Dialog
        get() {
            return (if (isLottery()) lotteryLoading else videoLoading)
        }

    /**
     * Ensures payMoney is sent at most once per activity, even though onProgressChanged reaches
     * 100 on every later load.
     */
    var open = true
    /**
     * Shown instead of the normal loading window while the companion flag showLoadingText is true.
     */
    private val firstOneLoading by lazy { SpikeLoadingDialog(this@BaseWebActivity) }
    /**
     * Copied from advertBean.videoType in loadVideoAd. It picks the branch in handleAdCallback and
     * the dialog in loadingDialog. handleAdCallback resets it to 0.
     */
    var adType: Int? = 0

    companion object {

        /**
         * Lives in the companion object, so it is shared by every instance of this class and its
         * subclasses. onProgressChanged clears it after the first completed load it sees.
         */
        var showLoadingText = false
        /**
         * Request code for the image picker. onActivityResult tests the same value, written there
         * as the literal 357.
         */
        private const val GET_HEAD = 357

    }

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires
     * before the activity starts. An empty result map leaves granted false, so the denial toast is
     * shown.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
            // 以最后一项权限的授予结果为准
            var granted = false
            for (r in isGranted.values) {
                granted = r
            }
            if (granted) {
                //开启一个在给定的开始时间发生的具有给定属性和提醒的事件
                CalendarReminderUtils.addCalendarEvent(mContext, appointTitle, content, startTime, 3, 0,"",true)

            } else {
                showToast("日历权限拒绝，无法开启提醒")
            }
        }
    /**
     * appointTitle and content are written only by getCalenderPermission and read only in the
     * launcher result above.
     */
    var appointTitle: String = ""
    var content: String = ""

    /**
     * The order of steps matters. webView must be assigned before anything touches it, initUrl
     * must fill mUrl before setHeaderStyle and checkUrl use it, and the interface and clients must
     * be installed before switchNetWork triggers the first load.
     */
    override fun initData() {
        // The binding property is not nullable, so the safe call and !! only pass through the
        // non-null WebView from the layout.
        webView = binding?.webView!!
        // Registers getCode for MessageEvent posts. onDestroy unregisters it.
        EventBus.getDefault().register(this)
        KeyboardUtils.fixAndroidBug5497(this)
        // Until the protocol is agreed, mLocationClient stays null and the next line does nothing.
        if (ConfigUtils.haveAgreeProtocol(this)) {
            mLocationClient = AMapLocationClient(applicationContext)
        }
        mLocationClient?.startAssistantLocation(webView)
        binding?.includeNoNet?.tvRetry?.setOnClickListener { switchNetWork() }
        binding?.includeWeb?.btnQuestion?.setOnClickListener {
            // The header's text button calls the page's own gotoProblemList function. Its label
            // and visibility come from showNavRightButton.
            webView.loadUrl("javascript:gotoProblemList()")
        }
        binding?.includeWeb?.ivQuestion?.setOnClickListener { questionClick() }
        binding?.ivQuestion1?.setOnClickListener { questionClick() }
        StatusBarUtil.setLightMode(this)
        //开启硬件加速
        window.setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        // Hook for subclasses. The base version leaves mUrl empty, which then flows into
        // setHeaderStyle, checkUrl and the first load.
        initUrl()
        // Applies the header layout for the initial URL, then starts the fading header fully
        // transparent. onPageFinished reapplies the style for each page that loads later.
        setHeaderStyle(mUrl)
        setHeaderColor(0f)
        LogUtils.e("WebContentActivity初始url：$mUrl")
        WebUtils.setDefaultWebSettings(webView, mContext)
        // Computed once here. Later calls to switchNetWork reload this same address even after the
        // page has navigated elsewhere.
        checkUrl = ConfigUtils.checkUrl(mContext, mUrl)
        // Exposes JsIntegration to page scripts under the name "android", so a page calls, for
        // example, android.closeWeb().
        webView.addJavascriptInterface(JsIntegration(), "android")
        setWebChromeClient()
        setWebViewClient()
        setDownloadListener()
        setLongClickListener()
        // Makes the first load; the retry button and the IS_NET_AVAILABLE event call this again.
        switchNetWork()
    }

    private fun questionClick() {
        webView.loadUrl("javascript:goLotteryRule()")
    }

    /**
     * Tells the custom WebView the header height, which reads as 0 if the header has not been
     * measured yet, then feeds each scroll percentage into setHeaderColor. setHeaderStyle removes
     * the listener again for normal pages.
     */
    private fun setScrollChangeListener() {
        webView.setHeaderHeight(binding?.layoutWebTitle?.measuredHeight ?: 0)
        webView.setOnScrollChangedColorListener {
            setHeaderColor(it)
        }
    }

    /**
     * Maps a scroll fraction onto the header. Example: percentage 0.5 gives progress 0.5, so the
     * background is white with alpha 127, btnBack1 gets alpha 127 and btnBackWhite gets imageAlpha
     * (255 * 0.5) = 127. Above 0.9, progress is clamped to 1, so the header is opaque and the
     * white back icon fully hidden.
     */
    private fun setHeaderColor(percentage: Float) {
        val progress = if (percentage > 0.9f) 1f else percentage
        val argb = Color.argb((255 * progress).toInt(), 255, 255, 255)
        binding.layoutWebTitle.background = ColorDrawable(argb)
        // Lottery pages switch the title from white to black once the scroll passes 0.4. Other
        // pages fade in a dark grey title with the same progress as the background.
        if (showSubTitle) {
            binding.tvTitle1.setTextColor(resources.getColor(if (percentage > 0.4f) R.color.black else R.color.white))
        } else {
            binding.tvTitle1.setTextColor(Color.argb((255 * progress).toInt(), 51, 51, 51));
        }
        binding.btnBack1.imageAlpha = (255 * progress).toInt()
        binding.btnBackWhite.imageAlpha = (255 * (if (percentage > 0.9f) 0f else 1 - percentage)).toInt()
        binding.btnBackWhite.alpha =
            (255.toFloat()) * (if (percentage > 0.4f) 0f else 0.4f)
    }

    /**
     * 长按保存图片
     */
    private fun setLongClickListener() {
        // Returns true, consuming the long press, only when the hit is an image or an image link.
        // Any other target returns false, so the WebView's own long-press handling continues.
        webView.setOnLongClickListener {
            val hitTestResult: WebView.HitTestResult = webView.hitTestResult
            // 如果是图片类型或者是带有图片链接的类型
            if (hitTestResult.type == WebView.HitTestResult.IMAGE_TYPE ||
                hitTestResult.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE
            ) {
                LogUtils.e("图片地址：" + hitTestResult.extra)
                PermissionHelper.requestStorage(object : PermissionHelper.OnPermissionGrantedListener {
                    override fun onPermissionGranted() {
                        // Values that pass URLUtil.isValidUrl are fetched and shared through
                        // saveAndShareImg. Any other image reference is handed to
                        // ImgDownloadUtils.savePicture, and an empty return means nothing was
                        // saved, so no toast appears.
                        if (URLUtil.isValidUrl(hitTestResult.extra)) {
                            saveAndShareImg(hitTestResult.extra ?: "", SaveImageSuccessCallback)
                        } else {
                            val savePicture = ImgDownloadUtils.savePicture(hitTestResult.extra)
                            if (!TextUtils.isEmpty(savePicture)) {
                                ToastUtils.shortToast("图片保存成功")
                                LogUtils.e("图片保存成功：$savePicture")
                            }
                        }
                    }
                }, object : PermissionHelper.OnPermissionDeniedListener {
                    override fun onPermissionDenied() {
                        ToastUtils.showMessage(mContext, "缺少存储权限")
                    }
                })
                return@setOnLongClickListener true
            }
            return@setOnLongClickListener false
        }
    }

    /**
     * 下载监听
     */
    private fun setDownloadListener() {
        // Each download request overwrites the apk fields, replacing nulls with empty strings, and
        // then asks for storage permission. DownloadPermissionGrantedListener is given this
        // activity, from which it can read those fields.
        webView.setDownloadListener { url, _, contentDisposition, mimetype, _ ->
            Log.e("DownloadListener", url ?: "");
            apkUrl = url ?: ""
            apkContentDisposition = contentDisposition ?: ""
            apkMimetype = mimetype ?: ""
            PermissionHelper.requestStorage(
                    DownloadPermissionGrantedListener(this),
                    object : PermissionHelper.OnPermissionDeniedListener {
                        override fun onPermissionDenied() {
                            ToastUtils.showMessage(mContext, "缺少存储权限")
                        }
                    }
            )
        }
    }

    /**
     * 断网时的操作
     */
    private fun switchNetWork() {
        // Gives switchStatus two actions: one loads checkUrl into the WebView, the other briefly
        // shows and then cancels the loading window. switchStatus chooses between them using the
        // no-network layout, and does nothing here if that included layout is absent.
        binding?.includeNoNet?.let {
            switchStatus(mContext, webView, it.layoutNoNet, {
                webView.loadUrl(checkUrl!!)
            }, {
                showLoadingWindowForSecond()
                getLoadingWindow()?.let { it.cancel() }
            })
        }
    }

    /**
     * WebChromeClient
     */
    private fun setWebChromeClient() {
        webView.webChromeClient = object : WebChromeClient() {

            override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true tells the WebView the app owns the chooser. The stored callback
                // must later receive a result or null, which onActivityResult or the denial path
                // in getImage provides.
                mUploadCallbackAbove = filePathCallback
                getImage()
                return true
            }

            // 加载进度条
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At 100 percent the loading dialog is dismissed, network images are unblocked,
                // the first-load task logic runs once and, for one-pay pages, the payment script
                // is injected once.
                if (newProgress == 100) {
                    if (showLoadingText) {
                        firstOneLoading.cancel()
                        showLoadingText = false
                    } else {
                        getLoadingWindow()?.let { it.cancel() }
                    }
                    LogUtils.e("progress$newProgress")
                    // Any image blocking set earlier is lifted here, after the page text has
                    // loaded.
                    webView.settings.blockNetworkImage = false
                    // 用于提示webview加载完成发起任务
                    if (flag) {
                        if (!StringUtils.isEmpty(taskTarget)) {
                            startTask()
                        } else {
                            if (!StringUtils.isEmpty(mUrl) && mUrl.contains(UrlPath.URL_FREE_GOODS)) {
                                taskTarget = "ZERO"
                                startTask()
                            } else if (!StringUtils.isEmpty(mUrl) && mUrl.contains(UrlPath.URL_STRATEGY)) {
                                DoTaskUtils.requestStartTask(this@BaseWebActivity, 100, null, 0)
                            }
                        }
                        flag = false
                    }
                    // Checked against the initial mUrl. open ensures payMoney runs only on the
                    // first completed load; later reloads of the pay page do not pay again.
                    if (mUrl.startsWith(UrlPath.ONE_PAY_URL) && open) {
                        open = false
                        runOnUiThread {
                            val command = "javascript:payMoney($onePayUrl,\"$payType\"," + "$currentGoods)"
                            LogUtils.e("支付方法--->${command}")
                            webView.loadUrl(command)
                        }
                    }
                } else if (!ActivityUtil.isDestroy(this@BaseWebActivity)) {
                    if (showLoadingText) {
                        firstOneLoading.show()
                    } else {
                        getLoadingWindow()?.let { it.show() }
                    }
                }
            }

            // 获取标题
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                LogUtils.e("网页标题-----》$title")
                // Empty or null titles are ignored, so both title views keep the previous text.
                if (!TextUtils.isEmpty(title)) {
                    binding?.includeWeb?.tvTitle?.text = title
                    binding.tvTitle1.text = title
                }
            }

            // 地理位置获取权限
            override fun onGeolocationPermissionsShowPrompt(
                    origin: String?,
                    callback: GeolocationPermissions.Callback?
            ) {
                // Allows geolocation for the requesting origin without retaining the decision
                // (retain = false), so the WebView asks again on the next request.
                callback?.invoke(origin, true, false)
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            // 显示自定义视图
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                showCustomView(view, callback)
            }

            // 隐藏自定义视图
            override fun onHideCustomView() {
                // hideCustomView returns true when no custom view exists, and the super call is
                // then skipped.
                if (hideCustomView()) return
                super.onHideCustomView()
            }
        }
    }

    /**
     * 隐藏自定义视图
     */
    private fun hideCustomView(): Boolean {
        webView.visibility = View.VISIBLE
        if (mCustomView == null) return true
        mCustomView?.visibility = View.GONE
        binding?.layoutParent?.removeView(mCustomView)
        mCustomViewCallback?.onCustomViewHidden()
        mCustomView = null
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        isCustomViewShow = false
        return false
    }

    /**
     * 显示自定义视图
     */
    private fun showCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        // 当前显示的自定义视图不为空时，退出当前加载
        if (mCustomView != null) {
            callback?.onCustomViewHidden()
            return
        }
        // 添加自定义视图后，隐藏webView
        mCustomView = view
        binding?.layoutParent?.addView(mCustomView)
        mCustomViewCallback = callback
        webView.visibility = View.GONE
        // The custom view is added to layoutParent and the WebView hidden. Orientation stays
        // unspecified, so the system decides rotation while a video is full screen.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        isCustomViewShow = true
    }


    /**
     * WebViewClient
     */
    private fun setWebViewClient() {
        webView.webViewClient = object : WebViewClient() {
            // The order of checks matters. A pending weixin pay swallows every URL first, then pay
            // schemes are launched, then http and https load inside the WebView, and any other
            // scheme is handed to an installed app or silently dropped.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                LogUtils.e("shouldOverrideUrlLoading--->：${url}")
                // While the pay app is open, the URL the page redirects to, usually its result
                // page, is remembered and blocked. onActivityResult for REQUEST_WECHAT loads it
                // when the user returns.
                if (isOpenWeChat) {
                    urlPayResult = url ?: ""
                    LogUtils.e("urlPayResult--->${urlPayResult}")
                    return true
                }
                // Started for a result with REQUEST_WECHAT so that onActivityResult can resume the
                // page. isOpenWeChat is set only if the launch did not throw.
                if (url?.startsWith("weixin://wap/pay?") == true) {
                    try {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(url)
                        startActivityForResult(intent, Constants.REQUEST_WECHAT)
                        isOpenWeChat = true
                    } catch (e: Exception) {
                        ToastUtils.showMessage(mContext, "调起微信支付失败")
                    }
                    return true
                }
                // 支付宝支付
                else if (url?.startsWith("alipays:") == true || url?.startsWith("alipay") == true) {
                    try {
                        startActivity(
                                Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(url)
                                )
                        )
                    } catch (e: java.lang.Exception) {
                        ToastUtils.showMessage(mContext, "未检测到支付宝客户端，请安装后重试")
                    }
                    return true
                    //页面内跳转
                } else if (url == null || url.startsWith("http")) {
                    return false
                } else {
                    try {
                        Log.e("test", "非http开头..url:$url")
                        val intent =
                                Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url))
                        val resolveInfo = packageManager.queryIntentActivities(
                                intent,
                                PackageManager.MATCH_DEFAULT_ONLY
                        )
                        val isExists = null != resolveInfo && resolveInfo.size > 0
                        Log.e("test", "是否安装要跳转的app:$isExists")
                        if (isExists) {
                            startActivity(intent)
                        }

                    } catch (e: java.lang.Exception) {

                    }
                    return true
                }
            }

            override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
            ) {
                // 证书校验失败时拒绝加载
                handler?.cancel()
            }

            override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Only main-frame failures mark the page as failed. Image or script errors on a
                // loaded page do not change close().
                if (request?.isForMainFrame == true) {
                    isLoadError = true
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                LogUtils.e("pageFinishurl---->${url}")
                // Reapplies the header mode for each finished page, so moving between fullscreen
                // and normal pages inside one activity switches the title bars.
                setHeaderStyle(url)
            }

            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                // Clearing here runs after the new page has entered history. Example: page A calls
                // loadNewUrl(B), history is then only B, and back from B finishes instead of
                // returning to A.
                if (isNeedClear) {
                    view?.clearHistory()
                    isNeedClear = false
                }
            }
        }
    }

    /**
     * Picks one of three header modes from the URL. The "/fullscreen/" test runs before
     * "fullscreenLottery", so a URL containing both gets the plain fullscreen mode. Exceptions
     * from view lookups are printed and the current header is left as it was.
     */
    private fun setHeaderStyle(url: String?) {
        try {
            if (url?.contains("/fullscreen/") == true) {
                setHeaderColor(0f)
                binding.includeWeb.titleLayout.visibility = View.GONE
                binding.layoutWebTitle.visibility = View.VISIBLE
                setScrollChangeListener()
                binding.includeWeb.ivQuestion.visibility = View.GONE
                binding.ivQuestion1.visibility = View.GONE
                showSubTitle = false
            } else if (url?.contains("fullscreenLottery") == true) {
                setHeaderColor(0f)
                binding.includeWeb.titleLayout.visibility = View.GONE
                binding.layoutWebTitle.visibility = View.VISIBLE
                setScrollChangeListener()
                binding.includeWeb.ivQuestion.visibility = View.VISIBLE
                binding.ivQuestion1.visibility = View.VISIBLE
                showSubTitle = true
                binding.tvTitle1.setTextColor(resources.getColor(R.color.white))
            } else {
                binding.includeWeb.titleLayout.visibility = View.VISIBLE
                binding.layoutWebTitle.visibility = View.GONE
                binding.includeWeb.ivQuestion.visibility = View.GONE
                binding.ivQuestion1.visibility = View.GONE
                showSubTitle = false
                webView.setOnScrollChangedColorListener(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * JS交互类
     */
    inner class JsIntegration {
        /**
         * H5 跳转连接
         */
        @JavascriptInterface
        fun jumpUrl(url: String) {
            LogUtils.e("跳转url:$url")
            // Empty URLs are ignored. A non-empty URL is opened through jumpToWebContentActivity
            // with an empty title.
            if (!StringUtils.isEmpty(url)) {
                jumpToWebContentActivity("", url)
            }
        }

        /**
         * 退出登录
         */
        @JavascriptInterface
        fun logOut() {
            // Login state is cleared before every activity is finished, and the login screen is
            // started before this activity's own finish().
            ConfigUtils.logout(mContext)
            ActivityUtils.finishAllActivities()
            showLoginActivity()
            finish()
        }

        /**
         * 返回首页
         */
        @JavascriptInterface
        fun backToHome() {
            LogUtils.e("backToHome")
            ActivityUtils.startActivity(MainActivity::class.java)
            finish()
        }

        /**
         * 跳转京东APP页面
         */
        @JavascriptInterface
        fun jumpJingdong(url: String) {
            LogUtils.e("jumpJingdong", "url>>>>>$url")
            KeplerUtils.getInstance().openAppByUrl(this@BaseWebActivity, url)

        }

        /**
         * 跳转淘宝APP页面
         */
        @JavascriptInterface
        fun jumpTaobao(url: String) {
            LogUtils.e("jumpTaobao", "url>>>>>$url")
            AlibcFlagshipUtils.getInstance().openAlibcByUrl(this@BaseWebActivity, url)
        }

        /**
         * 设置淘宝授权页
         */
        @JavascriptInterface
        fun taobaoAuth() {
            AlibcFlagshipUtils.getInstance().memberAuth(this@BaseWebActivity, "goodsDetail")
        }

        /**
         * 显示0元购商品页
         */
        @JavascriptInterface
        fun showFreeGoods() {
            LogUtils.e("showFreeGoods")
            jumpToWebContentActivity("新人0元购", UrlPath.URL_FREE_GOODS)
        }

        /**
         * 显示会员权益页面
         */
        @JavascriptInterface
        fun showVipEquity() {
            showVipEquityPage()
        }

        /**
         * 升级成功
         */
        @JavascriptInterface
        fun upgradeSuccess() {
            upgradeSucceed()
        }

        /**
         * 权益任务-跳转页面
         */
        @JavascriptInterface
        fun checkTask(ruleId: Int) {
            LogUtils.e("权益任务完成${ruleId}")
            // Forwards the page's ruleId unchanged; the page decides which rule completed.
            DoTaskUtils.requestCheckTask(this@BaseWebActivity, ruleId, null, 0)
        }

        /**
         * 显示升级对话框
         */
        @JavascriptInterface
        fun showUpgradeDialog() {
            showUpgradeVipLevelDialog(false)
        }

        /**
         * 关闭webView
         */
        @JavascriptInterface
        fun closeWeb() {
            LogUtils.e("closeWeb")
            // RESULT_OK is set only when the activity was opened for the free-goods page, tested
            // against the initial mUrl rather than the current URL.
            if (mUrl.contains(UrlPath.URL_FREE_GOODS)) {
                setResult(Activity.RESULT_OK)
            }
            finish()
        }

        /**
         * 显示商品详情页
         */
        @JavascriptInterface
        fun showGoodsDetail(source: Int, goodsId: String, sgId: Int) {
            // Overloaded with showGoodsDetail(String). The bridge tells the two apart by argument
            // count. A non-numeric goodsId makes toLong throw NumberFormatException, and no page
            // opens.
            LogUtils.e("source--->$source--->sourceId-->$goodsId--->sgId--->$sgId")
            val goodsDataBean = GoodsDataBean()
            goodsDataBean.goodsSource = source
            goodsDataBean.itemId = goodsId.toLong()
            val activityBean = GoodsDataBean.ActivityBean()
            activityBean.setId(sgId)
            goodsDataBean.activity = activityBean
            jumpToGoodsDetailActivity(goodsDataBean)
        }

        /**
         * 显示返利订单列表
         */
        @JavascriptInterface
        fun showRebateOrderList(tabType: Int) {
            val bundle = Bundle()
            bundle.putInt("earningType", tabType)
            showActivity(MyEarningsActivity::class.java, bundle)
        }

        /**
         * 分享到微信
         */
        @JavascriptInterface
        fun share(
                shareTitle: String,
                shareDesc: String,
                sharePic: String,
                shareLinkUrl: String,
                shareType: Int
        ) {
            LogUtils.e("share：$shareDesc")
            // shareType 1 shares to WEIXIN_CIRCLE; every other value shares to WEIXIN.
            ShareUtils.getInstance().shareByPlatform(
                    this@BaseWebActivity,
                    if (1 == shareType) SHARE_MEDIA.WEIXIN_CIRCLE else SHARE_MEDIA.WEIXIN,
                    ShareBean(shareTitle, shareDesc, sharePic, shareLinkUrl)
            )
        }

        /**
         * 分享图片
         */
        @JavascriptInterface
        fun shareOnlyImg(imageUrl: String) {
            LogUtils.e("imageUrl：$imageUrl")
            PermissionHelper.requestStorage(
                    object : PermissionHelper.OnPermissionGrantedListener {
                        override fun onPermissionGranted() {
                            // The image is fetched and shared only after storage permission is
                            // granted; denial shows a toast.
                            saveAndShareImg(imageUrl, ShareImageCallback(this@BaseWebActivity))
                        }
                    },
                    object : PermissionHelper.OnPermissionDeniedListener {
                        override fun onPermissionDenied() {
                            ToastUtils.showMessage(mContext, "缺少存储权限")
                        }
                    }
            )
        }

        @JavascriptInterface
        fun shareCopyText(text: String) {
            ShareUtils.getInstance().shareTextToWeChat(this@BaseWebActivity, text)
        }

        @JavascriptInterface
        fun openWechat(text: String) {
            copyTextToWx(this@BaseWebActivity, text)
        }

        /**
         * 跳转商品详情
         */
        @JavascriptInterface
        fun showGoodsDetail(goodsDataBean: String) {
            LogUtils.e("source>>>>>$goodsDataBean")

            // Gson returns null for an empty or "null" string. jumpToGoodsDetailActivity then
            // skips setting goodsFrom but still passes null to JumpUtils.start.
            jumpToGoodsDetailActivity(Gson().fromJson(goodsDataBean, GoodsDataBean::class.java))
        }

        /**
         * 购买会员卡
         */
        @JavascriptInterface
        fun buyVipCard() {
            val intent = Intent(this@BaseWebActivity, NonVipWebActivity::class.java)
            // Opens NonVipWebActivity with the member-centre URL plus the query "?scenes=3" as its
            // linkUrl extra.
            intent.putExtra("linkUrl", UrlPath.URL_MEMBER_CENTER + "?scenes=3")
            startActivity(intent)
        }


        /**
         * 设置秒杀预约任务
         */
        @JavascriptInterface
        fun setScheduleReminder(itemId: String, seckillId: Int, startTime: String, endTime: String) {
            LogUtils.e("预约抢购：$seckillId")
            // spikeId is stored before the UI hop so a later adType 1000 callback can send it.
            // Parse errors in startTime or endTime are caught inside the UI block and only
            // printed.
            spikeId = seckillId
            runOnUiThread {
                try {
                    addScheduleReminder(
                            itemId,
                            seckillId,
                            startTime.toLong(), endTime.toLong(),
                            getString(R.string.calender_notice),
                            3, true
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * 设置新秒杀预约任务
         */
        @JavascriptInterface
        fun setNewScheduleReminder(
                startTime: String,
                previousMinutes: Int,
                appointTitle: String,
                eventId: String
        ) {
            LogUtils.e("活动预约：$appointTitle")
            runOnUiThread {
                try {
                    // Reuses the start time as the end time, passes 0 as the seckill id and passes
                    // the page's previousMinutes through.
                    addScheduleReminder(
                            eventId,
                            0,
                            startTime.toLong(), startTime.toLong(),
                            appointTitle,
                            previousMinutes, true
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


        }

        /**
         * 检测日历权限
         */
        @JavascriptInterface
        fun hasCalenderPermission(): Boolean =
                hasPermission(
                        this@BaseWebActivity,
                        Manifest.permission.WRITE_CALENDAR
                )


        @JavascriptInterface
        fun getCalenderPermission(startTime: String, appointTitle: String, content: String) {

            LogUtils.e("整点提醒：$appointTitle")
            // The times are parsed on the bridge thread before the UI hop, so a non-numeric
            // startTime throws here and no permission request is made. The three fields must be
            // set before launch, because the launcher callback reads them.
            this@BaseWebActivity.startTime = startTime.toLong()
            this@BaseWebActivity.appointTitle = appointTitle
            this@BaseWebActivity.content = content
            runOnUiThread {
                requestPermissionLauncher.launch(
                        arrayOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
                )
            }


        }


        /**
         * 显示权益页
         */
        @JavascriptInterface
        fun showEquityPage() {
            Log.e("webFragment", "跳转权益页")
            jumpToEquityFragment()
        }

        /**
         * 跳转到联系客服
         */
        @JavascriptInterface
        fun contactUs() {
            contactKefu()
        }

        /**
         * 内链进行跳转
         */
        @JavascriptInterface
        fun internalLinkJump(linkType: Int, linkUrl: String, needLocation: Int) {
            LogUtils.e("内链跳转：$linkType" + ">>>" + linkUrl)
            // Clears needUpdateWeb so that, if login interrupts the jump, LOGIN_SUCCEED replays
            // the link instead of calling updateUser.
            needUpdateWeb = false
            internalJump(linkType, linkUrl, needLocation)
        }

        @JavascriptInterface
        fun preloadAd(videoAdvertBean: String) {
            LogUtils.e("预加载激励视频广告:" + videoAdvertBean)
            // Loads the ad with isPreLoad true, so the ad is prepared without being shown;
            // showRewardVideoAdvert shows it later.
            loadVideoAd(videoAdvertBean, true)
        }

        @JavascriptInterface
        fun showRewardVideoAdvert(videoAdvertBean: String) {
            LogUtils.e("观看激励视频广告:" + videoAdvertBean)
            // A preloaded bean is used when advertBean exists and isPreLoadAd is true or null.
            // Otherwise a fresh ad is loaded with the page's JSON. Example: preloadAd then
            // showRewardVideoAdvert uses adPreShow; a second showRewardVideoAdvert finds
            // isPreLoadAd false and loads again.
            if (advertBean != null && advertBean?.isPreLoadAd != false) {
                runOnUiThread {
                    // The dialog chosen depends on the adType stored when the bean was preloaded.
                    loadingDialog.show()
                }
                advertBean?.adPreShow?.invoke()
                advertBean?.isPreLoadAd = false
            } else loadVideoAd(videoAdvertBean, false)
        }

        /**
         * 展示Banner广告
         */
        @JavascriptInterface
        fun showBannerAdvert(advertType: Int) {
            LogUtils.e("banner广告：$advertType")
            runOnUiThread {
                // Advert types 1 and 2 load a banner; every other value closes it.
                if (advertType == 1 || advertType == 2) {
                    binding.frameAdvert.load(this@BaseWebActivity)
                } else {
                    binding.frameAdvert.close()
                }
            }
        }

        /**
         * 信息流广告
         * @param show 1加载，0 关闭广告
         * @param adWidthScale 广告宽占屏幕宽度比例
         */
        @JavascriptInterface
        fun showFlowAdvert(show: Int, adWidthScale: Float) {
            LogUtils.e("加载信息流广告：$show----->adWidth=$adWidthScale")
            runOnUiThread {
                if (show == 1) {
                    // Width in pixels is the screen width times the scale. For example, 1080 times
                    // 0.9 gives 972. The container is resized before the ad loads.
                    val adWidth = (ScreenUtils.getScreenWidth() * adWidthScale).toInt()
                    binding.flFlowAd.apply {
                        visibility = View.VISIBLE
                        val layoutParams = layoutParams
                        layoutParams.width = adWidth
                        setLayoutParams(layoutParams)
                    }
                    preLoadInfoAd(
                            mContext,
                            adWidth
                    ) { adView ->
                        binding.flFlowAd.removeAllViews()
                        binding.flFlowAd.addView(adView)
                    }
                } else {
                    binding.flFlowAd.run {
                        removeAllViews()
                        visibility = View.GONE
                    }
                }
            }
        }

        /**
         * 插屏广告
         */
        @JavascriptInterface
        fun showInterstitialAdvert() {
            runOnUiThread { getTableAd(this@BaseWebActivity) }
        }


        @JavascriptInterface
        fun haveLocationPermission(): Boolean {
            // haveLocationPermission and isLocServiceEnable both answer the script synchronously.
            return PermissionHelper.checkLocation()
        }

        @JavascriptInterface
        fun isLocServiceEnable(): Boolean {
            return PermissionHelper.isLocServiceEnable(this@BaseWebActivity)
        }

        /**
         * 设置应用权限页
         */
        @JavascriptInterface
        fun setAppPermission() {
            LogUtils.e("跳转应用权限页")
            // The result of the settings screen comes back as REQUEST_PERMISSION, which reports
            // the location permission to getLocationPermission.
            openDetailsSettings()
        }

        @JavascriptInterface
        fun setAppLocService() {
            // The result comes back as REQUEST_LOCATION, which reports the service state to
            // setLocServiceBack.
            openLocServiceSettings()
        }

        @JavascriptInterface
        fun showQuestionButton(show: Boolean) {
            LogUtils.e("showQuestionButton:$show")
            // Shortcut for showNavRightButton with a fixed label.
            showNavRightButton("常见问题", show)
        }

        @JavascriptInterface
        fun showNavRightButton(title: String, show: Boolean) {
            LogUtils.e("showNavRightButton:$title" + "___show:$show")
            runOnUiThread {
                binding.includeWeb.btnQuestion.text = title
                binding.includeWeb.btnQuestion.visibility = if (show) View.VISIBLE else View.GONE
            }
        }

        @JavascriptInterface
        fun showTextRightButton(show: Boolean) {
            LogUtils.e("显示标题右侧按钮")
            runOnUiThread {
                binding.includeWeb.ivQuestion.visibility = if (show) View.VISIBLE else View.GONE
            }

        }

        @JavascriptInterface
        fun getNavHeight(): Int {
            // Converts the header's measured height from pixels to dp. It returns 0 if the header
            // has not been laid out yet.
            return DeviceUtils.pxToDp(baseContext, binding.layoutWebTitle.measuredHeight)
        }

        /**
         * 加载新URL
         */
        @JavascriptInterface
        fun loadNewUrl(url: String) {
            LogUtils.e("loadNewUrl:$url")
            runOnUiThread {
                // isNeedClear is set before the load, so this page is dropped from history once
                // the new one is recorded. The URL passes through ConfigUtils.checkUrl, like the
                // initial address.
                isNeedClear = true
                webView.loadUrl(ConfigUtils.checkUrl(mContext, url))
            }
        }

        /**
         * As an annotated property getter, it is exposed to scripts as getContacts() and returns
         * nothing to them. A granted permission opens the contact picker, and a denial sends the
         * user to settings with REQUEST_CONTACTS_PERMISSION, which onActivityResult handles.
         */
        @get:JavascriptInterface
        val contacts: Unit
            get() {
                PermissionHelper.request(
                        object : PermissionHelper.OnPermissionGrantedListener {
                            override fun onPermissionGranted() {
                                openContacts()
                            }
                        },
                        object : PermissionHelper.OnPermissionDeniedListener {
                            override fun onPermissionDenied() {
                                PermissionUtils.openSettingActivity(
                                        this@BaseWebActivity,
                                        "特权快报需要访问您的通讯录，以便您正常通过通讯录拨打电话",
                                        Constants.REQUEST_CONTACTS_PERMISSION
                                )
                            }
                        },
                        "CONTACTS"
                )
            }

        @JavascriptInterface
        fun authWechat() {
            ShareUtils.getInstance().sendSendAuth()
        }

        /**
         * 领取红包
         */
        @JavascriptInterface
        fun lottery() {
            // The response bean is serialised to JSON and sent to the page's showVideoAdCallBack;
            // a failure only shows the server message.
            RequestAgent.getRetrofit().create(UrlPath.EarnCash::class.java)
                    .getAd2("0")
                    .enqueue(object : MyCallBack<LotteryOneBean>() {
                        override fun onSuccess(result: LotteryOneBean?) {
                            loadWebAdCallback(Gson().toJson(result))
                        }

                        override fun onFail(code: Int, message: String?, errorData: String?) {
                            ToastUtils.shortToast(message)
                        }
                    })
        }

        @JavascriptInterface
        fun openWxApplets(userName: String, path: String) {
            openWxApp(
                    userName,
                    path
            )
        }

        @JavascriptInterface
        fun saveAppCache(key: String, value: String) {
            try {
                // Failures are swallowed, so the page gets no signal that saving failed.
                saveCacheData(key, value)
            } catch (e: Exception) {
            }
        }

        @JavascriptInterface
        fun getAppCache(key: String): String? {
            try {
                // The script receives null both when nothing is cached and when reading fails.
                return getCacheData(key, String::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        @JavascriptInterface
        fun goLogin() {
            // Marks that the page itself must be refreshed with the new token when LOGIN_SUCCEED
            // arrives.
            needUpdateWeb = true
            showLoginActivity()
        }
    }

    /**
     * adExtra and advertBean are shared by loadVideoAd, showRewardVideoAdvert and
     * handleAdCallback. The latest parsed bean replaces the previous one.
     */
    var adExtra: String? = null
    var advertBean: AdvertCodeBean? = null
    /**
     * Empty input is ignored. JSON is parsed on the calling thread, and a parse error leaves the
     * previous advertBean, adExtra and adType in place. adType is set before the UI hop, so
     * loadingDialog already picks the matching dialog there. A missing adId falls back to
     * advProvider, and both the load-state and show callbacks dismiss the loading dialog.
     */
    private fun loadVideoAd(videoAdvertBean: String, isPreLoad: Boolean) {
        if (!TextUtils.isEmpty(videoAdvertBean)) {
            try {
                advertBean = Gson().fromJson(videoAdvertBean, AdvertCodeBean::class.java)
                adExtra = advertBean?.extra
                adType = advertBean?.videoType
                runOnUiThread {
                    if (advertBean?.adId == null) {
                        advertBean?.adId = advertBean?.advProvider
                    }
                    advertBean?.isPreLoadAd = isPreLoad
                    advertBean?.adLoadState = { loadingDialog.dismiss() }
                    advertBean?.adShow = { loadingDialog.dismiss() }
                    loadAd(this, advertBean, adType ?: 0, advertBean?.extra)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Lottery ads are those with adType 1005. This only controls which dialog loadingDialog
     * returns.
     */
    private fun isLottery(): Boolean {
        return adType == 1005
    }


    /**
     * 跳转内链
     */
    private fun internalJump(linkType: Int, linkUrl: String?, needLocation: Int) {
        this.linkType = linkType
        this.linkUrl = linkUrl
        this.needLocation = needLocation
        if (shouldLoginFirst()) {
            return
        }
        if (linkType == 1 && "privatePower" == linkUrl) {
            showActivity(EquityActivity::class.java)
        } else {
            redirectJump(linkType, "", linkUrl, needLocation, 0)
        }
    }

    /**
     * 跳转会员中心
     */
    protected open fun showVipEquityPage() {
        LogUtils.e("购卡成功返回会员中心")
        upgradeSucceed()
    }

    /**
     * 跳转会员页面
     */
    private fun jumpToEquityFragment() {
        // Users at VIP level 2 open MainActivity with JumpPage 4 in the bundle; everyone else
        // opens EquityActivity.
        runOnUiThread {
            if (2 == ConfigUtils.getVipLevel(
                            application
                    )
            ) {
                val bundle = Bundle()
                bundle.putInt("JumpPage", 4)
                showActivity(MainActivity::class.java, bundle)
            } else {
                showActivity(EquityActivity::class.java)
            }
        }
    }

    /**
     * 升级回调
     */
    protected open fun eventCodeUpgradeSucceed() {}

    /**
     * Reports task 106, stores VIP level 2, then sends UPGRADE_VIP_SUCCEED. getCode handles that
     * code by calling eventCodeUpgradeSucceed.
     */
    private fun upgradeSucceed() {
        runOnUiThread {
            DoTaskUtils.requestCheckTask(this@BaseWebActivity, 106, null, 0)
            ConfigUtils.setVipLevel(mContext, 2)
            sendMessage(Constants.UPGRADE_VIP_SUCCEED)
        }
    }

    /**
     * shopType is read from the intent that started this activity, defaulting to 0. goodsFrom is
     * set to 1000 on every non-null bean before JumpUtils.start.
     */
    fun jumpToGoodsDetailActivity(goodsBean: GoodsDataBean?) {
        shopType = intent.getIntExtra("shopType", 0)
        goodsBean?.goodsFrom = 1000
        JumpUtils.start(this, goodsBean, shopType)
    }

    protected open fun initUrl() {}

    /**
     * Two queries: the picked contact row gives its _ID, then the phone table is filtered by
     * CONTACT_ID and the first row's DATA1 is read. If either cursor is empty, moveToFirst fails
     * and getString throws; the caller catches that. Both cursors are closed in finally blocks.
     */
    private fun getPhoneContacts(uri: Uri?): String? {
        var phone: String? = null
        val cursor = if (uri == null) null else contentResolver.query(
                uri,
                null,
                null,
                null,
                null
        )
        if (cursor != null) {
            try {
                cursor.moveToFirst()
                val contactId = cursor.getString(
                        cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone._ID)
                )
                val query = contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId,
                        null, null
                )

                try {
                    if (query != null) {
                        query.moveToFirst()
                        phone = query.getString(
                                query.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DATA1)
                        )
                    }
                } finally {
                    query?.close()
                }
            } finally {
                cursor.close()
            }
        }
        return phone

    }

    /**
     * Both paths open the same single-image picker with camera enabled under GET_HEAD. Only the
     * denied path answers the pending chooser callback with null.
     */
    private fun getImage() {
        if (!hasPermission(this, Manifest.permission.CAMERA)) {
            PermissionHelper.requestCamera(object : PermissionHelper.OnPermissionGrantedListener {
                override fun onPermissionGranted() {
                    MultiImageSelector.create()
                            .showCamera(true)
                            .count(1)
                            .multi()
                            .start(this@BaseWebActivity, GET_HEAD)
                }
            }, object : PermissionHelper.OnPermissionDeniedListener {
                override fun onPermissionDenied() {
                    ToastUtils.shortToast("确少相关权限，不能添加图片")
                    if (mUploadCallbackAbove != null) {
                        mUploadCallbackAbove?.onReceiveValue(null)
                        mUploadCallbackAbove = null
                    }
                }
            })
        } else {
            MultiImageSelector.create()
                    .showCamera(true)
                    .count(1)
                    .multi()
                    .start(this, GET_HEAD)

        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web_content
    }

    /**
     * The three back buttons go through close(), which respects history and page-side back
     * handling. btnClose finishes immediately.
     */
    override fun initListener() {
        binding?.includeWeb?.btnBack?.setOnClickListener {
            close()
        }
        binding.btnBack1.setOnClickListener { close() }
        binding.btnBackWhite.setOnClickListener { close() }
        binding?.includeWeb?.btnClose?.setOnClickListener { finish() }

    }

    /**
     * 返回
     */
    private fun back() {
        binding.frameAdvert.close()
        val url = webView.url ?: ""
        if (isCustomViewShow) {
            hideCustomView()
            return
        }
        if (!StringUtils.isEmpty(url)) {
            if ((url.contains(UrlPath.URL_FREE_GOODS) || url.contains(UrlPath.URL_FIRST_ACTIVE)
                            || url.contains("/fullscreen/activitydailyVideoTask")
                            || url.contains("/fullscreen/firstActiveMore")
                            || url.contains("/payOrderResult")
                            || url.contains("/payAffirm")
                            || url.contains("/paySuccess")
                            || url.contains("/spike")
                            || url.contains("/phoneCharge/payOrderTele")
                            || url.contains("/phoneCharge/rechargeTele")
                            || url.contains("/phoneCharge/mainTelephone")
                            || url.contains("/operation/doubleElevenMain")
                            || url.contains("customBack"))
                            && !url.contains("wx.tenpay.com")) {
                LogUtils.e("backPressed")
                webView.loadUrl("javascript:webViewBack()")
                return
            }
        }
        // The member-centre page never goes back through history; back always finishes the
        // activity there.
        if (webView.canGoBack() && !url.contains(UrlPath.URL_MEMBER_CENTER)) {
            webView.goBack()
        } else {
            // 记录落地页返回次数
            if (!StringUtils.isEmpty(url) && url.contains(UrlPath.URL_FIRST_ORDER_BAG)) {
                // Recorded only when leaving the activity from a URL_FIRST_ORDER_BAG page, not
                // when going back within history.
                ClickRecordUtil.firstOrderBackRecord()
            }
            finish()
        }
    }

    override fun onBackPressed() {
        close()
    }

    /**
     * After a main-frame load error, back finishes at once, skipping page scripts and history.
     */
    private fun close() {
        if (isLoadError) {
            finish()
        } else {
            back()
        }
    }

    /**
     * Disposing before completion means task 104 is not requested. The countdown is not restarted
     * later, because flag is already false.
     */
    override fun onStop() {
        disposable?.dispose()
        binding.tvTimeDown.visibility = View.GONE
        super.onStop()
    }

    /**
     * The WebView is stopped, stripped and blanked before destroy(), and must not be used
     * afterwards. The WebView databases are deleted, the loading dialog is cancelled, assistant
     * location is stopped and the banner is destroyed before super.onDestroy.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        webView.stopLoading()
        webView.settings?.javaScriptEnabled = false
        webView.removeAllViews()
        webView.clearDisappearingChildren()
        webView.clearFormData()
        webView.clearHistory()
        webView.loadUrl("about:blank")
        webView.destroy()
        applicationContext.deleteDatabase("webview.db")
        applicationContext.deleteDatabase("webviewCache.db");
        getLoadingWindow()?.let { it.cancel() }
        mLocationClient?.stopAssistantLocation()
        binding.frameAdvert.destroy()
        super.onDestroy()
    }

    /**
     * The picked contact returns as REQUEST_CONTACTS, which onActivityResult turns into a phone
     * number for the page.
     */
    fun openContacts() {
        startActivityForResult(
                Intent(
                        Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI
                ), Constants.REQUEST_CONTACTS
        )
    }

    /**
     * 跳转定位服务
     */
    private fun openLocServiceSettings() {
        runOnUiThread {
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            } else {
                intent.putExtra("app_package", packageName)
                intent.putExtra("app_uid", applicationInfo.uid)
            }
            startActivityForResult(
                    intent,
                    Constants.REQUEST_LOCATION
            )
        }

    }

    /**
     * 跳转应用权限页
     */
    private fun openDetailsSettings() {
        // FLAG_ACTIVITY_NEW_TASK is added to the app-details intent. The result is expected under
        // REQUEST_PERMISSION.
        runOnUiThread {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:$packageName")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivityForResult(intent, Constants.REQUEST_PERMISSION)
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.e("onActivityResult" + data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        // On return from weixin pay, a captured redirect is loaded. If nothing was captured and
        // the initial page was a one-pay page, URL_PAY_RESULT is loaded instead. In every case
        // isOpenWeChat is reset.
        if ((requestCode == Constants.REQUEST_WECHAT) && isOpenWeChat) {
            if (urlPayResult.isEmpty() && mUrl.startsWith(UrlPath.ONE_PAY_URL)) {
                urlPayResult = UrlPath.URL_PAY_RESULT
                webView.loadUrl(urlPayResult)
            } else if (urlPayResult.isNotEmpty()) webView.loadUrl(urlPayResult)
            isOpenWeChat = false
        } else if (requestCode == 357) {
            val results: Array<Uri>?
            if (resultCode == Activity.RESULT_OK) {
                val filePath =
                        data?.let { it.getStringArrayListExtra("select_result")!![0] } ?: ""
                val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //7.0以后使用FileProvider
                    FileProvider.getUriForFile(
                            mContext,
                            "${packageName}.fileprovider",
                            File(filePath)
                    )
                } else {
                    //7.0之前使用文件的绝对地址
                    Uri.fromFile(File(filePath))
                }
                results = arrayOf(uri)
            } else {
                results = null
            }
            if (mUploadCallbackAbove != null) {
                mUploadCallbackAbove?.onReceiveValue(results)
                mUploadCallbackAbove = null
            }
        } else if (requestCode == Constants.REQUEST_PERMISSION) {  // 返回跳转应用权限
            // %s formats the Boolean as true or false, producing for example
            // javascript:getLocationPermission(true).
            val js = String.format(
                    "javascript:getLocationPermission(%s)",
                    PermissionHelper.checkLocation()
            )
            webView.loadUrl(js)
        } else if (requestCode == Constants.REQUEST_LOCATION) {  // 返回跳转定位服务
            LogUtils.e("定位服务设置回调：" + PermissionHelper.isLocServiceEnable(this))
            val js = String.format(
                    "javascript:setLocServiceBack(%s)",
                    PermissionHelper.isLocServiceEnable(this)
            )
            webView.loadUrl(js)
        } else if (requestCode == Constants.REQUEST_CONTACTS_PERMISSION) {  // 打开权限框，返回
            // While READ_CONTACTS is still missing, the settings prompt reopens under the same
            // request code, so the user returns here each time.
            if (hasPermission(mContext, Manifest.permission.READ_CONTACTS)) {
                openContacts()
            } else {
                PermissionUtils.openSettingActivity(
                        this,
                        "特权快报需要访问您的通讯录，以便您正常通过通讯录拨打电话",
                        Constants.REQUEST_CONTACTS_PERMISSION
                )
            }
        } else if (requestCode == Constants.REQUEST_CONTACTS) {  // 打开联系人，选择联系人返回
            if (data != null) {
                try {
                    val phoneContacts = getPhoneContacts(data.data)
                    if (!TextUtils.isEmpty(phoneContacts)) {
                        // Dashes become spaces, then all spaces are removed. For example,
                        // "138-1234 5678" becomes "13812345678".
                        val phoneNumber =
                                phoneContacts?.replace("-".toRegex(), " ")?.replace(
                                        " ".toRegex(),
                                        ""
                                )?.trim { it <= ' ' }
                        LogUtils.e("phoneNumber:$phoneNumber")
                        // Gson wraps the number in quotes, so the page receives a string literal
                        // such as getPhoneNumber("13812345678").
                        val js = String.format("javascript:getPhoneNumber(%s)", Gson().toJson(phoneNumber))
                        webView.loadUrl(js)
                    } else {
                        PermissionUtils.openSettingActivity(
                                this,
                                "特权快报需要访问您的通讯录，以便您正常通过通讯录拨打电话",
                                Constants.REQUEST_CONTACTS_PERMISSION
                        )
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Receives each MessageEvent and maps its code to a reload, a replayed jump or a page
     * callback. Codes not listed are ignored.
     */
    @Subscribe
    fun getCode(event: MessageEvent) {
        when (event.mCode) {
            Constants.IS_NET_AVAILABLE -> switchNetWork()
            Constants.LOGIN_SUCCEED -> if (needUpdateWeb) {
                // The token is placed inside double quotes in the script, so the page gets it as a
                // string.
                val json = "javascript:updateUser(\"" + ConfigUtils.getUserToken(this) + "\")"
                webView.loadUrl(json)
                LogUtils.e("执行方法--->javascript:updateUser")
            } else if (linkType != 0 && !TextUtils.isEmpty(linkUrl)) {
                redirectJump(linkType, "", linkUrl, needLocation, 0) //点击内链跳转登录中转
            }
            Constants.UPGRADE_VIP_SUCCEED -> eventCodeUpgradeSucceed()
            // Code 10024 makes the page reload its data through refreshPage().
            10024 -> {
                LogUtils.e("复制淘宝商品成功")
                webView.loadUrl("javascript:refreshPage()")
            }
            Constants.UPDATE_WX -> {
                LogUtils.e("updateWechatUserInfo")
                // mData is inserted raw, so it must already be a valid JavaScript literal such as
                // JSON.
                val messageWeChat = String.format(
                        "javascript:updateWechatUserInfo(%s)",
                        event.mData
                )
                webView.loadUrl(messageWeChat)
            }
            Constants.SHARE_COMPLETE -> {
                LogUtils.e("分享成功")
                webView.loadUrl("javascript:shareCallBack()")
            }
            Constants.close -> {
                // Only activities opened for a codeLotteryHome page close on this event.
                if (mUrl.contains("codeLotteryHome")) {
                    finish()
                }
            }
            Constants.SUBSCRIBE_SUCCESS -> {
                LogUtils.e("秒杀预约成功")
                // Posted to the WebView, so the script is loaded on the thread that owns it.
                webView.post {
                    webView.loadUrl("javascript:appointmentSuccess(" + event.mData + ")")
                }
            }
            Constants.SUBSCRIBE_ACTIVITY_SUCCESS -> {
                LogUtils.e("活动预约成功")
                webView.loadUrl("javascript:scheduleCallBack(" + event.mData + ")")
            }
            Constants.VIDEO_ADVERT_FINISHED -> {
                LogUtils.e("H5看视频任务完成--->${event.mData}" + "H5 adType--->$adType")
                // mData must be an Int, otherwise the cast throws. Only a finish event whose value
                // equals the current adType is handled; others are ignored.
                val data = event.mData as Int
                if (adType == data) {
                    handleAdCallback()
                }
            }
        }
    }

    /**
     * Sends the follow-up request for the finished ad type and returns results through
     * loadWebAdCallback. The requests are asynchronous, and adType is reset to 0 right after they
     * are dispatched, so a repeated finish event is ignored.
     */
    private fun handleAdCallback() {
        when (adType) {
            1000 -> RequestAgent.getRetrofit().create(UrlPath.Spike::class.java)
                    .spikeUpRate(spikeId).enqueue(object : MyCallBack<SeckillBean>() {
                        override fun onSuccess(response: SeckillBean?) {
                            LogUtils.e("秒杀预约看视频完成")
                            loadWebAdCallback(Gson().toJson(response))
                        }

                        override fun onFail(code: Int, message: String?, errorData: String?) {
                            ToastUtils.shortToast(message)
                        }
                    })


            // For type 1001 the branch depends on adExtra: "0" first calls getAd4, "100" calls
            // getAd2 and every other value calls getAd3.
            1001 ->
                when (adExtra) {
                    "0" -> {
                        RequestAgent.getRetrofit().create(UrlPath.EarnCash::class.java)
                                .getAd4().enqueue(
                                        object : MyCallBack<String>() {
                                            override fun onSuccess(result: String?) {
                                                LogUtils.e("特权看视频完成")
                                                // A reply of "0" triggers a second request, getAd2,
                                                // whose JSON goes to the page. Any other reply
                                                // string goes to the page unchanged.
                                                if (result == "0") {
                                                    RequestAgent.getRetrofit().create(UrlPath.EarnCash::class.java)
                                                            .getAd2(adExtra.orEmpty())
                                                            .enqueue(
                                                                    object : MyCallBack<LotteryOneBean>() {
                                                                        override fun onSuccess(result: LotteryOneBean?) {
                                                                            loadWebAdCallback(Gson().toJson(result))
                                                                        }

                                                                        override fun onFail(
                                                                                code: Int,
                                                                                message: String?,
                                                                                errorData: String?
                                                                        ) {
                                                                            LogUtils.e("转盘看视频完成  $message")
                                                                        }
                                                                    }
                                                            )
                                                } else {
                                                    loadWebAdCallback(result)
                                                }
                                            }

                                            override fun onFail(
                                                    code: Int,
                                                    message: String?,
                                                    errorData: String?
                                            ) {
                                                LogUtils.e("转盘看视频完成  $message")
                                            }
                                        }
                                )
                    }
                    "100" -> {
                        RequestAgent.getRetrofit().create(UrlPath.EarnCash::class.java)
                                .getAd2(adExtra.orEmpty())
                                .enqueue(object : MyCallBack<LotteryOneBean>() {
                                    override fun onSuccess(result: LotteryOneBean?) {
                                        LogUtils.e("转盘看视频完成")
                                        loadWebAdCallback(Gson().toJson(result))
                                    }

                                    override fun onFail(
                                            code: Int,
                                            message: String?,
                                            errorData: String?
                                    ) {
                                        LogUtils.e("转盘看视频完成  $message")
                                    }
                                })
                    }
                    else -> { //转盘弹窗
                        RequestAgent.getRetrofit().create(UrlPath.EarnCash::class.java)
                                .getAd3(adExtra.orEmpty())
                                .enqueue(object : MyCallBack<LotteryOneBean>() {
                                    override fun onSuccess(result: LotteryOneBean?) {
                                        LogUtils.e("转盘弹窗看视频完成")
                                        loadWebAdCallback(Gson().toJson(result))
                                    }

                                    override fun onFail(
                                            code: Int,
                                            message: String?,
                                            errorData: String?
                                    ) {

                                    }
                                })
                    }
                }
            1002 ->
                RequestAgent.getRetrofit().create(UrlPath.EarnCash::class.java).getAd().enqueue(
                        object : MyCallBack<String>() {
                            override fun onSuccess(response: String?) {
                                LogUtils.e("打电话看视频完成")
                                loadWebAdCallback(response)
                            }

                            override fun onFail(code: Int, message: String?, errorData: String?) {
                                ToastUtils.shortToast(message)
                            }
                        }
                )
            // Types 1003 and 1004 make no request and hand adExtra straight back to the page.
            1003, 1004 -> {
                LogUtils.e("整点看视频完成")
                loadWebAdCallback(adExtra)
            }
            1005 -> {
                // Lottery parameters come from the last parsed advertBean and stay empty if it is
                // null. Logged-in users send the lottery request first. In both cases the page
                // receives advertBean as JSON.
                val params = HashMap<String, Any?>()
                advertBean?.let {
                    params["goodsId"] = it.goodsId
                    params["issueNumber"] = it.issueNumber
                    params["deviceId"] = it.deviceId
                    params["channelCode"] = it.channelCode
                    params["codeSeatNum"] = it.codeSeatNum
                }
                LogUtils.e("抽奖看视频完成--->${advertBean}")
                if (isLogged()) {
                    RequestAgent.getRetrofit().create(UrlPath.EarnCash::class.java)
                            .lottery(params.getRequestBody()).enqueue(
                                    object : MyCallBack<String?>() {
                                        override fun onSuccess(result: String?) {
                                            loadWebAdCallback(Gson().toJson(advertBean))
                                        }

                                        override fun onFail(
                                                code: Int,
                                                message: String?,
                                                errorData: String?
                                        ) {
                                            ToastUtils.shortToast(message)
                                        }
                                    }
                            )
                } else {
                    loadWebAdCallback(Gson().toJson(advertBean))
                }
            }
            else -> {
                loadWebAdCallback(adExtra)
            }
        }
        adType = 0
    }

    /**
     * 看完广告，通知web
     */
    fun loadWebAdCallback(adExtra: String?) {
        // H5中实现回调函数执行
        val json = String.format("javascript:showVideoAdCallBack(%s)", adExtra)
        webView.loadUrl(json)
    }

    override fun onPause() {
        super.onPause()
        // The receiver is unregistered only if onResume created one.
        if (receiver != null) {
            unregisterReceiver(receiver)
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.e("onResume")
        // A new receiver is made on each resume, replacing the one from the previous resume.
        // Returning from the shopping apps calls displayFindOrder once and clears the application
        // flag. pageOnShow is called on every resume.
        receiver = DownloadCompleteReceiver()
        val intentFilter = IntentFilter()
        registerReceiver(receiver, intentFilter)
        if (BaseApplication.getInstance().isOpenAliOrKepler) {
            LogUtils.e("跳转淘宝回来")
            webView.loadUrl("javascript:displayFindOrder()")
            BaseApplication.getInstance().isOpenAliOrKepler = false
        }
        webView.loadUrl("javascript:pageOnShow()")
    }

    /**
     * 系统下载
     */
    fun downloadBySystem(url: String, contentDisposition: String?, mimeType: String?) {
        // 指定下载地址
        val request = DownloadManager.Request(Uri.parse(url))
        // 允许媒体扫描，根据下载的文件类型被加入相册、音乐等媒体库
        request.allowScanningByMediaScanner()
        // 设置通知的显示类型，下载进行时和完成后显示通知
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // 设置通知栏的标题，如果不设置，默认使用文件名
        request.setTitle(mTitle)
        // 设置通知栏的描述
        request.setDescription("正在下载...")
        // 允许在计费流量下下载
        request.setAllowedOverMetered(true)
        // 允许该记录在下载管理界面可见
        request.setVisibleInDownloadsUi(true)
        // 允许漫游时下载
        request.setAllowedOverRoaming(true)
        // 设置下载文件保存的路径和文件名
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
        request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                fileName
        )
        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        // 添加一个下载任务
        downloadManager.enqueue(request)

        // 注册监听
        val intentFilter = IntentFilter()
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        registerReceiver(receiver, intentFilter)
    }

    /**
     * 在Web页显示倒计时
     */
    @SuppressLint("DefaultLocale")
    private fun startTask() {
        try {
            if (visitTime > 0) {
                binding.tvTimeDown.visibility = View.VISIBLE
                disposable = Observable.interval(0, 1L, TimeUnit.SECONDS)
                        .take((visitTime + 1).toLong())
                        .map { aLong -> visitTime - aLong }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { aLong -> binding.tvTimeDown.text = String.format("%ss", aLong) },
                                {},
                                {
                                    binding.tvTimeDown.visibility = View.GONE

                                    // 发起服务器任务请求
                                    DoTaskUtils.requestCheckTask(
                                            this@BaseWebActivity,
                                            104,
                                            taskTarget,
                                            recordId
                                    )
                                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 回调activity结束统一处理
     */
    override fun finish() {
        val activityList = ActivityUtils.getActivityList()
        LogUtils.d(activityList)
        val flag = activityList.size == 1 && !ActivityUtils.isActivityExistsInStack(
                MainActivity::class.java
        )
        if (flag) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        super.finish()
    }

}
