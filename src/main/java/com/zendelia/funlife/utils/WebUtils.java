/*
 * Prepares WebView instances for the app's H5 pages and manages their stored state.
 * setDefaultWebSettings wipes history, form data and the WebView databases, then applies a fixed
 * settings profile. synchronousWebCookies clears every cookie and sets a single token cookie for
 * one URL. writeData pushes the phone number and VIP level into the page's localStorage as JSON.
 * clearWebViewCache removes cookies, web storage, the WebView databases and two cache folders. The
 * methods share the global CookieManager and WebStorage and the application context from
 * BaseApplication.
 */
package com.zendelia.funlife.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.blankj.utilcode.util.FileUtils;
import com.google.gson.Gson;
import com.zendelia.funlife.application.BaseApplication;
import com.zendelia.funlife.bean.UserInfoBean;

import java.io.File;

/**
 * 描述：webView相关的工具类
 */
public class WebUtils {

    public static void setDefaultWebSettings(WebView webView, Context context) {
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.clearHistory();
        webView.clearFormData();
        // The databases are deleted through the application context, so the same files go
        // whichever Context the caller passed.
        BaseApplication.getInstance().getApplicationContext().deleteDatabase("webview.db");
        BaseApplication.getInstance().getApplicationContext().deleteDatabase("webviewCache.db");
        WebSettings settings = webView.getSettings();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets some HTTP content load inside HTTPS pages; this setter
            // exists only from Lollipop on.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //设置WebView是否支持加载页面至整个WebView。
        settings.setLoadWithOverviewMode(true);
        //设置此属性，可任意比例缩放
        settings.setUseWideViewPort(true);
        // 放大缩小
        settings.setSupportZoom(true);
        // 设置webView是否支持javascript
        settings.setJavaScriptEnabled(true);
        // 支持LocalStorage
        settings.setDomStorageEnabled(true);
        // 允许访问content
        settings.setAllowContentAccess(true);
        // 隐藏缩放控件，启用内置缩放
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(true);
        //设置网页的默认的缩放百分比。
        settings.setTextZoom(100);
        //开启或关闭应用程序缓存。
        settings.setAppCacheEnabled(true);
        // 默认缓存模式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置是否打开文件访问的
        settings.setAllowFileAccess(true);
        // 设置是否启动存储密码
        settings.setSavePassword(false);
        // Network images stay blocked while automatic loading stays on. Only non-network images
        // show until setBlockNetworkImage(false) is called on these settings.
        settings.setBlockNetworkImage(true);
        settings.setLoadsImagesAutomatically(true);
        // 能否访问javascript打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setGeolocationEnabled(true);
        settings.setDatabaseEnabled(true);
        // Geolocation data goes in a private app directory named database, which getDir creates if
        // it is absent.
        settings.setGeolocationDatabasePath(BaseApplication.getInstance().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
    }

    /**
     * 同步浏览器cookies
     *
     * @param mContext cxt
     * @param weiUrl   请求的接口
     */
    public static void synchronousWebCookies(Context mContext, String weiUrl) {
        // A null or empty URL returns before any cookie is cleared.
        if (TextUtils.isEmpty(weiUrl)) {
            return;
        }
        // Before Lollipop, CookieSyncManager has to exist before cookies can be synced.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(mContext);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // 清除所有cookie
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Session and persistent cookies are both removed first, so no earlier cookie survives
            // next to the token set below.
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }

        //生成cookie值
        StringBuilder sbCookie = new StringBuilder();
        // A token of abc gives the cookie string token=abc; a null token is formatted as
        // token=null.
        sbCookie.append(String.format("token=%s", ConfigUtils.getUserToken(mContext)));
        String cookieValue = sbCookie.toString();
        cookieManager.setCookie(weiUrl, cookieValue);
        CookieSyncManager.createInstance(mContext);
        CookieSyncManager.getInstance().sync();

        // Logs only whether a cookie came back for the URL, not its value.
        LogUtils.e("同步后cookie:" + (cookieManager.getCookie(weiUrl) != null));
    }

    /**
     * 将用户登录信息写入到H5中
     *
     * @param context 上下文
     * @param webView 要写入的webview
     */
    public static void writeData(Context context, WebView webView) {
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setMobileNo(ConfigUtils.getMobileNo(context));
        userInfoBean.setIsVip(ConfigUtils.getVipLevel(context));
        // Gson turns the bean holding the phone number and VIP level into a JSON string.
        String stringData = new Gson().toJson(userInfoBean);
        String keyUser = "user";
        String keyType = "type";
        String valueType = "android";

        // evaluateJavascript needs KitKat; older versions run the same script through a
        // javascript: URL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The JSON sits inside single quotes, so the page stores it as text under the key
            // user; the key type gets the value android.
            webView.evaluateJavascript("window.localStorage.setItem('" + keyUser + "','" + stringData + "');", null);
            webView.evaluateJavascript("window.localStorage.setItem('" + keyType + "','" + valueType + "');", null);
        } else {
            webView.loadUrl("javascript:localStorage.setItem('" + keyUser + "','" + stringData + "');");
            webView.loadUrl("javascript:localStorage.setItem('" + keyType + "','" + valueType + "');");
        }
    }

    /**
     * 清除WebView缓存
     */
    public static void clearWebViewCache(Context context) {
        // 清理Webview缓存数据库
        try {
            // File.delete removes a directory only when it is empty; the two named cache folders
            // are emptied separately below.
            BaseApplication.getInstance().getApplicationContext().getCacheDir().delete();
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();

            BaseApplication.getInstance().getApplicationContext().deleteDatabase("webview.db");
            BaseApplication.getInstance().getApplicationContext().deleteDatabase("webviewCache.db");
            WebStorage.getInstance().deleteAllData();
            //internal storage
            File webcache = new File(context.getFilesDir().getAbsolutePath() + "/webcache");
            File cacheDir = new File(context.getCacheDir().getAbsolutePath() + "/webviewCache");
            // Only the contents are removed and the folders themselves stay; a folder that does
            // not exist is skipped.
            if (cacheDir.exists()) {
                FileUtils.deleteFilesInDir(cacheDir);
            }
            if (webcache.exists()) {
                FileUtils.deleteFilesInDir(webcache);
            }
        } catch (Exception e) {
            // Any exception stops the remaining steps and is only printed.
            e.printStackTrace();
        }
    }
}
