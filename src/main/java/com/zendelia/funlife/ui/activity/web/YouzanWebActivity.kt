/*
 * Opens the URL extra in a WebView only after the presenter's cookie request returns. initData
 * starts requestYouzanCookie, and both getCookieSucceed and getCookieFailed call loadUrl. On
 * success, the cookie is set for that URL as key=value through CookieManager before loading. A
 * null bean or a failure loads the page without it.
 */
package com.zendelia.funlife.ui.activity.web

import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.YouzanCookieBean
import com.zendelia.funlife.ui.contract.YouzanWebContract
import com.zendelia.funlife.ui.presenter.YouzanPresenter
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.WebUtils

/**
 * 有赞网页：先取有赞登录cookie写入WebView，再打开页面；取不到时也打开页面。
 * Extras: URL.
 */
class YouzanWebActivity : BaseMvpActivity<YouzanWebContract.YouzanWebView, YouzanPresenter>(),
    YouzanWebContract.YouzanWebView {

    private lateinit var webView: WebView
    private var mUrl = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_youzan_web
    }

    override fun createPresenter(): YouzanPresenter {
        return YouzanPresenter(this)
    }

    override fun initData() {
        backActivity()
        mUrl = getBundleValueString("URL")
        webView = findViewById(R.id.web_view)
        WebUtils.setDefaultWebSettings(webView, mContext)
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webView.webViewClient = WebViewClient()
        mPresenter?.requestYouzanCookie()
    }

    override fun initListener() {}

    override fun getCookieSucceed(cookieBean: YouzanCookieBean?) {
        cookieBean?.let {
            // The cookie is scoped to mUrl, so it must be set before loadUrl for the first request
            // to carry it.
            CookieManager.getInstance().setCookie(mUrl, "${it.cookieKey}=${it.cookieValue}")
        }
        webView.loadUrl(mUrl)
    }

    override fun getCookieFailed(message: String?) {
        ToastUtils.shortToast(message)
        webView.loadUrl(mUrl)
    }
}
