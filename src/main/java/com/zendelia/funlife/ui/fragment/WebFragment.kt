/*
 * Hosts a WebView page inside the main activity and links it to native screens. initStatusView
 * runs initData, which registers for EventBus and shows the loading window, then addWebView builds
 * the member-center address, loads it and installs the view client, the chrome client and the
 * JsIntegration bridge. The view client hands WeChat, Alipay and other non-http schemes to outside
 * apps, and the chrome client closes the loading window at full progress and sets the title.
 * EventBus messages reload or rebuild the page, and onDestroy clears cookies, history and the
 * WebView databases.
 */
package com.zendelia.funlife.ui.fragment

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseMvpFragment
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.constant.Constants
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.databinding.ActivityWebContentBinding
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.EquityActivity
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.contract.WebFragmentContract
import com.zendelia.funlife.ui.presenter.WebFragmentPresenter
import com.zendelia.funlife.utils.ActivityUtil
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.DeviceUtils
import com.zendelia.funlife.utils.DoTaskUtils
import com.zendelia.funlife.utils.JumpUtils
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.NetUtils
import com.zendelia.funlife.utils.StatusBarUtil
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.WebUtils
import com.zendelia.funlife.utils.getCacheData
import com.zendelia.funlife.utils.switchStatus

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

public class WebFragment() : BaseMvpFragment<WebFragmentContract.WebFragmentView?, WebFragmentPresenter?>(), WebFragmentContract.WebFragmentView   {

    /**
     * Stores the activity directly; when Android recreates the fragment it uses the empty
     * constructor, so onAttach fills mContext instead.
     */
    constructor(context: MainActivity) : this() {
        mContext = context
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only fills a missing value; `as?` leaves null if the host is not a MainActivity, and
        // then every later `mContext?.` call does nothing.
        if (mContext == null) {
            mContext = context as? MainActivity
        }
    }


    private val binding: ActivityWebContentBinding by FragmentViewBinding(
        ActivityWebContentBinding::class.java,this)
    /**
     * Set to true once a WeChat pay intent starts. While it is true, shouldOverrideUrlLoading
     * blocks every navigation and keeps the last address in urlPayResult, which onActivityResult
     * loads afterwards.
     */
    private var isOpenWeChat: Boolean = false
    private var urlPayResult: String = ""
    override fun getLayoutResId(): Int {
        return R.layout.activity_web_content
    }

    /**
     * The home page address, set by addWebView. back and UPGRADE_VIP_SUCCEED reload this value
     * instead of stepping back through history.
     */
    private var url = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout {
        return binding.root
    }

    override fun initStatusView() {
        super.initStatusView()
        initData()
        initListener()
    }

    override fun createPresenter(): WebFragmentPresenter? {
        return WebFragmentPresenter(mActivity)
    }

    /**
     * Raised by loadNewUrl and consumed once by doUpdateVisitedHistory, so the newly loaded page
     * becomes the first entry in history.
     */
    private var isNeedClear: Boolean = false

    private var mContext: MainActivity? = null

    override fun initData() {
        // Sets only the starting state of the no-network layout; switchNetWork decides the state
        // again right after.
        if (NetUtils.isNetworkAvailable(mContext)) {
            binding.includeNoNet.layoutNoNet.visibility = View.GONE
        } else {
            binding.includeNoNet.layoutNoNet.visibility = View.VISIBLE
        }
        // The guard prevents a second registration, because EventBus throws if the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.btnBack1.visibility = View.GONE
        binding.btnBackWhite.visibility = View.GONE

        loadingWindow?.show()
        addWebView()
        switchNetWork()
        binding.includeNoNet.tvRetry.setOnClickListener {
            loadingWindow?.show()
            switchNetWork()
        }

        binding.includeWeb.btnBack.setOnClickListener { back() }
        binding.btnBack1.setOnClickListener { back() }
        binding.btnBackWhite.setOnClickListener { back() }
    }

    override fun initListener() {}

    private fun back() {
        // Does not call goBack; it reloads the home address, so every back button returns to the
        // first page.
        binding.webView.loadUrl(ConfigUtils.checkUrl(mContext, url))
    }

    private fun switchNetWork() {
        // Hands switchStatus the WebView, the no-network layout and two callbacks. One requests
        // the operate dialog and reloads the page. The other shows the activity's loading window
        // and dismisses this fragment's one.
        mActivity.switchStatus(binding.webView, binding.includeNoNet.layoutNoNet, {
            getDialog()
            binding.webView.reload()
        }) {
            mActivity.showLoadingWindowForSecond()
            loadingWindow?.dismiss()
        }
    }

    private fun setScrollChangeListener() {
        // measuredHeight is 0 until the header has been measured, so the value passed depends on
        // when setHeaderStyle runs.
        binding.webView.setHeaderHeight(binding.layoutWebTitle.measuredHeight)
        binding.webView.setOnScrollChangedColorListener { percentage ->
            setHeaderColor(percentage)
        }
    }

    /**
     * Alpha is the scroll fraction times 255, with anything above 0.9 raised to full. For example,
     * 0.5 gives 127 (127.5 truncated) and 0.95 gives 255. The background fades in as white and the
     * title as gray 51,51,51.
     */
    private fun setHeaderColor(percentage: Float) {
        binding.layoutWebTitle.background = ColorDrawable(
            Color.argb(
                ((if (percentage > 0.9f) 1f else percentage) * 255).toInt(),
                255,
                255,
                255
            )
        )
        binding.tvTitle1.setTextColor(
            Color.argb(
                ((if (percentage > 0.9f) 1f else percentage) * 255).toInt(),
                51,
                51,
                51
            )
        )
    }

    /**
     * Also runs on REFRESH_WEBVIEW. Each call reloads the page and installs the clients and the
     * bridge again.
     */
    private fun addWebView() {
        if (!ActivityUtil.isDestroy(mContext)) {
            if (loadingWindow?.isShowing == false) {
                loadingWindow?.show()
            }
        }
        // This address has no "/fullscreen/", so setHeaderStyle first shows the native title bar;
        // the overlay header starts transparent because setHeaderColor(0f) sets alpha 0.
        url = UrlPath.URL_MEMBER_CENTER + "?isHome=1"
        setHeaderStyle(url)
        setHeaderColor(0f)
        WebUtils.setDefaultWebSettings(binding.webView, mContext)

        binding.webView.loadUrl(ConfigUtils.checkUrl(mContext, url))
        setWebViewClient()
        setWebChromeClient()
        // Page scripts reach the bridge methods as window.android.<method>.
        binding.webView.addJavascriptInterface(JsIntegration(), "android")
    }

    private fun setWebChromeClient() {
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At full progress it turns network images back on and cancels the loading window,
                // but the window is only touched while the activity is not finishing.
                if (newProgress == 100) {
                    binding.webView.settings.blockNetworkImage = false
                    if (mContext != null && !mContext!!.isFinishing) {
                        loadingWindow?.cancel()
                    }
                }
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                super.onReceivedTitle(view, title)
                // Sets the title only when both the title and the page address are non-empty and
                // the address does not contain URL_ORDER_PAY. Titles that start with "http", such
                // as a bare address, are skipped.
                if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(view.url) && view.url?.contains(
                        UrlPath.URL_ORDER_PAY
                    ) == false
                ) {
                    if (title?.startsWith("http") == false) {
                        binding.tvTitle1.text = title
                    }
                }

            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissions.Callback
            ) {
                // Location is granted only when the requesting origin has the same host as the
                // member center. Passing false for retain means the grant is not remembered.
                val allowed = Uri.parse(origin).host == Uri.parse(UrlPath.URL_MEMBER_CENTER).host
                callback.invoke(origin, allowed, false)
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }
        }
    }

    private fun setWebViewClient() {
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                LogUtils.e(tag, "shouldOverrideUrlLoading：$url")
                // While WeChat payment is pending, every navigation is cancelled and only
                // recorded. The last recorded address wins.
                if (isOpenWeChat) {
                    urlPayResult = url ?: "";
                    LogUtils.e("urlPayResult--->" + urlPayResult)
                    return true;
                }
                if (url?.startsWith("weixin://wap/pay?") == true) {
                    try {
                        val intent = Intent();
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(url);
                        startActivityForResult(intent, Constants.REQUEST_WECHAT)
                        isOpenWeChat = true
                        return true
                    } catch (e: Exception) {
                        ToastUtils.showMessage(mContext, "调起微信支付失败");
                    }
                }

                // Returns true whether or not the Alipay app started, so the WebView never tries
                // to load these schemes itself.
                if (url?.startsWith("alipays:") == true || url?.startsWith("alipay") == true) {
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse(url)
                            )
                        );
                    } catch (e: Exception) {
                        ToastUtils.showMessage(mContext, "未检测到支付宝客户端，请安装后重试");
                    }
                    return true
                }

                // A null url makes the check null, not false, so it falls through to super.
                // "https" links also start with "http" and are loaded normally.
                if (url?.startsWith("http") == false) {
                    try {
                        // 以下固定写法
                        Log.e("test","非http开头..url:$url")
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        val list =
                            mContext?.packageManager?.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                        // Elvis binds tighter than `>`, so this reads (size or 0) > 0. A null list
                        // counts as no handler, and then nothing is started.
                        val havePackage = list?.size?:0 > 0
                        Log.e("test","是否安装要跳转的app:$havePackage")
                        if (havePackage) {
                            startActivity(intent);
                        }
                    } catch (e: Exception) {
                        // 防止没有安装的情况
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onReceivedSslError(
                webView: WebView?,
                sslErrorHandler: SslErrorHandler?,
                sslError: SslError?
            ) {
                // Any certificate error cancels the load, so the page is not shown.
                sslErrorHandler?.cancel()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // The header mode is worked out again for every finished page, so navigating into
                // or out of a "/fullscreen/" address switches headers.
                setHeaderStyle(url ?: "")
                super.onPageFinished(view, url)
                LogUtils.e(
                    tag,
                    "onPageFinished:url--->:" + url + "---title--->" + view?.title
                )
            }

            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)

                if (isNeedClear) {
                    view?.clearHistory()
                    isNeedClear = false
                }
            }
        }
    }

    /**
     * For "/fullscreen/" pages the native title bar is hidden, and the overlay header is shown and
     * fades with scrolling. Any other page uses the native title bar.
     */
    private fun setHeaderStyle(url: String) {
        if (url.contains("/fullscreen/")) {
            binding.includeWeb.titleLayout.visibility = View.GONE
            binding.layoutWebTitle.visibility = View.VISIBLE
            setScrollChangeListener()
        } else {
            binding.includeWeb.titleLayout.visibility = View.VISIBLE
            binding.layoutWebTitle.visibility = View.GONE
        }
    }

    /**
     * WebView calls these methods on its own bridge thread, not the main thread. Methods that
     * change views hop with runOnUiThread.
     */
    inner class JsIntegration {
        @JavascriptInterface
        fun jumpUrl(url: String) {//跳转url
            LogUtils.e(tag, "跳转url:$url")
            if (mActivity != null && !StringUtils.isEmpty(url)) {
                mActivity.jumpToWebContentActivity("", url)
            }
        }

        @JavascriptInterface
        fun logOut() {//退出登录
            mContext?.let { context ->
                ConfigUtils.logout(context)
                context.showLoginActivity()
            }
        }

        @JavascriptInterface
        fun showUpgradeDialog() {//升级VIP弹窗
            mActivity.showUpgradeVipLevelDialog(true)
        }

        @JavascriptInterface
        fun showGoodsDetail(source: Int, goodsId: String) {
            LogUtils.e("showGoodsDetail", "source>>>>>${source}>>>>>sourceId>>>>>${goodsId}")
            val goodsDataBean = GoodsDataBean().apply {
                goodsSource = source
                // toLong throws NumberFormatException if the page sends an id that is not numeric.
                itemId = goodsId.toLong()
            }
            jumpToGoodsDetailActivity(goodsDataBean)
        }

        @JavascriptInterface
        fun showGoodsDetail(goodsDataBean: String?) {
            LogUtils.e("showGoodsDetail", "source>>>>>${goodsDataBean}")
            if (goodsDataBean != null) {
                // Gson maps the JSON onto GoodsDataBean by field name. A null string skips the
                // jump.
                val bean = Gson().fromJson(goodsDataBean, GoodsDataBean::class.java)
                jumpToGoodsDetailActivity(bean)
            }
        }

        @JavascriptInterface
        fun showVipEquity() {//购卡成功返回会员中心
            LogUtils.e("购卡成功返回会员中心")
            upgradeSucceed()
        }

        @JavascriptInterface
        fun internalLinkJump(linkType: Int, linkUrl: String, needLocation: Int) {//内链跳转
            LogUtils.e("内链跳转：${linkType}>>>${linkUrl}")
            internalJump(linkType, linkUrl, needLocation)
        }

        @JavascriptInterface
        fun getNavHeight(): Int {//自定义导航栏获取顶部导航栏高度
            // Gives the page the overlay header height in dp so it can pad its content; this is 0
            // if the header has not been measured.
            return DeviceUtils.pxToDp(context, binding.layoutWebTitle.measuredHeight)
        }

        @JavascriptInterface
        fun showEquityPage() {//跳转权益页
            Log.e("webFragment", "跳转权益页")
            jumpToEquityFragment()
        }

        @JavascriptInterface
        fun loadNewUrl(url: String) {//模拟返回
            LogUtils.e(tag, "loadNewUrl:" + url)
            ThreadUtils.runOnUiThread {
                // The flag is raised before the load so that the history update for this page
                // clears the older entries.
                isNeedClear = true
                binding.webView.loadUrl(ConfigUtils.checkUrl(mContext, url))
            }

        }

        @JavascriptInterface
        fun contactUs() {//联系客服
            mActivity?.contactKefu()
        }
    }

    private fun jumpToEquityFragment() {
        ThreadUtils.runOnUiThread(Runnable {
            // Users at VIP level 2 open MainActivity with JumpPage 4. Everyone else opens
            // EquityActivity. upgradeSucceed sets level 2, so after a purchase this takes the
            // first branch.
            if (2 == ConfigUtils.getVipLevel(Utils.getApp())) {
                val bundle = Bundle()
                bundle.putInt(
                    "JumpPage",
                    4
                )
                mContext?.showActivity(
                    MainActivity::class.java,
                    bundle
                )
            } else {
                mContext?.showActivity(
                    EquityActivity::class.java
                )
            }
        })
    }


    // 跳转至商品详情页面
    fun jumpToGoodsDetailActivity(goodsBean: GoodsDataBean) {
        JumpUtils.start(mActivity, goodsBean)
    }

    /**
     * 内部跳转
     *
     * @param linkType
     * @param linkUrl
     * @param needLocation
     */
    private fun internalJump(linkType: Int, linkUrl: String, needLocation: Int) {
        // Nothing happens when mContext is null or shouldLoginFirst returns true. Only linkType 1
        // with "privatePower" opens EquityActivity directly; every other pair goes to
        // redirectJump.
        mContext?.let {
            if (!it.shouldLoginFirst()) {
                if (linkType == 1 && "privatePower" == linkUrl) { // 权益页面
                    it.showActivity(
                        EquityActivity::class.java
                    )
                } else {
                    it.redirectJump(linkType, "", linkUrl, needLocation, 0)
                }
            }
        }
    }

    @Subscribe
    fun getCode(event: MessageEvent) {
        // Codes this fragment does not list are ignored. UPGRADE_VIP_SUCCEED reloads the home
        // address, and REFRESH_WEBVIEW rebuilds the whole page through addWebView.
        when (event.mCode) {
            Constants.IS_NET_AVAILABLE -> switchNetWork()
            Constants.UPGRADE_VIP_SUCCEED -> binding.webView.loadUrl(
                ConfigUtils.checkUrl(
                    mContext,
                    url
                )
            )
            Constants.REFRESH_WEBVIEW -> addWebView()
        }
    }

    override fun onDestroy() {
        // Unregisters first so no event reaches a destroyed WebView. The WebView is stopped,
        // emptied and pointed at about:blank before destroy. The cookie store is shared by the
        // whole app, so this clears every cookie.
        EventBus.getDefault().unregister(this)
        CookieSyncManager.createInstance(BaseApplication.getInstance().applicationContext)
        CookieManager.getInstance().removeAllCookie()
        binding.webView.stopLoading()
        binding.webView.settings.javaScriptEnabled = false
        binding.webView.removeAllViews()
        binding.webView.clearDisappearingChildren()
        binding.webView.clearFormData()
        binding.webView.clearHistory()
        binding.webView.loadUrl("about:blank")
        binding.webView.destroy()
        BaseApplication.getInstance().applicationContext.deleteDatabase("webview.db");
        BaseApplication.getInstance().applicationContext.deleteDatabase("webviewCache.db");
        super.onDestroy()
    }

    private fun upgradeSucceed() {
        // Runs on the main thread. It records the check for task 106, stores VIP level 2 and sends
        // UPGRADE_VIP_SUCCEED.
        mContext?.runOnUiThread {
            DoTaskUtils.requestCheckTask(
                mContext!!,
                106,
                null,
                0
            )
            ConfigUtils.setVipLevel(mContext, 2)
            mContext?.sendMessage(Constants.UPGRADE_VIP_SUCCEED)
        }
    }

    override fun onVisible() {
        super.onVisible()
        StatusBarUtil.setLightMode(mContext)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only acts for a pending WeChat payment. It loads the last address blocked during
        // payment, if there was one, then clears the flag so normal navigation resumes.
        if (requestCode == Constants.REQUEST_WECHAT && isOpenWeChat) {//调微信支付回调
            if (urlPayResult.isNotEmpty()) {
                binding.webView.loadUrl(urlPayResult);
            }
            isOpenWeChat = false;
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun showOperateDialog(key: String, popup: AppDialogBean?) {
        AppDialogUtils.setDialogBean(mActivity, key, popup)
    }

    private fun getDialog() {
        // Reads the cached "vip_dialog" popup. When nothing is cached, the request uses 0 and
        // empty strings.
        val dialogBean = getCacheData(
            "vip_dialog",
            PopupNewVo::class.java
        ) as PopupNewVo?
        mPresenter?.requestOperateDialog(
            dialogBean?.positionSort ?: 0,
            dialogBean?.version ?: "",
            dialogBean?.popupTime ?: "",
            dialogBean?.popupUserLevel ?: 0
        )
    }
}
