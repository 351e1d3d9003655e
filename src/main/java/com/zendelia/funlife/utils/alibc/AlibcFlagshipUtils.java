/*
 * Wraps the Alibaba trade SDK to open product, cart and link pages, and to link a shop login to
 * the app's server. A lazily created singleton sets up the SDK's security guard in its
 * constructor. Each open method builds show parameters with the same back URL, rebate parameters
 * from pid and siteId, and an empty tracking map. Where a method uses business extras, they carry
 * the VIP level. It then hands everything to AlibcTrade. Authorisation runs memberAuth, then the
 * dialog's action startAuth, a login if needed, topAuth's token dialog, and finally tbAuth, which
 * sends the token to the server.
 */
package com.zendelia.funlife.utils.alibc;

import android.app.Activity;
import android.content.Context;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcDegradeType;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.alibaba.baichuan.trade.common.security.AlibcSecurityGuard;
import com.baichuan.nb_trade.AlibcTrade;
import com.randy.alibcextend.auth.AuthCallback;
import com.randy.alibcextend.auth.TopAuth;
import com.zendelia.funlife.R;
import com.zendelia.funlife.application.BaseApplication;
import com.zendelia.funlife.net.RequestAgent;
import com.zendelia.funlife.net.UrlPath;
import com.zendelia.funlife.ui.widget.dialog.AliAuthDialog;
import com.zendelia.funlife.utils.ConfigUtils;
import com.zendelia.funlife.utils.LogUtils;
import com.zendelia.funlife.utils.MyCallBack;
import com.zendelia.funlife.utils.ToastUtils;
import com.zendelia.funlife.utils.ext.ToastExtKt;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AlibcFlagshipUtils {

    private final String TAG = "AlibcFlagshipUtils";
    /**
     * The shared instance is created by getInstance. The public constructor also allows separate
     * instances, and each one sets up the security guard again.
     */
    private static AlibcFlagshipUtils instance;
    /**
     * Holds the last auth dialog, so memberAuth can cancel it if it is still showing.
     */
    private AliAuthDialog aliAuthDialog;
    /**
     * The back URL set on every show parameters object built here.
     */
    public static final String DEFAULT_BACK_URL = "alisdk://";

    public AlibcFlagshipUtils() {
        // 初始化安全签名
        AlibcSecurityGuard.getInstance().init();
    }


    public static AlibcFlagshipUtils getInstance() {
        // Double-checked locking: the lock is taken only while the instance is still null.
        if (instance == null) {
            synchronized (AlibcFlagshipUtils.class) {
                if (instance == null) {
                    instance = new AlibcFlagshipUtils();
                }
            }
        }
        return instance;
    }

    public void openByCode(Context context, String itemId, String pid, String siteId, String rate) {
        // 打开百川电商组件详情页

        // 创建显示配置信息类
        AlibcShowParams showParams = new AlibcShowParams();
        // 设置页面打开方式
        showParams.setBackUrl(DEFAULT_BACK_URL);
        // If the native page cannot open, the SDK falls back to an H5 page at the fixed degrade
        // URL.
        showParams.setDegradeType(AlibcDegradeType.H5);
        showParams.setDegradeUrl("https://www.taobao.com/");

        // 创建补贴参数类，参数为补贴参数的备案PID
        AlibcTaokeParams taokeParams = new AlibcTaokeParams(pid);
        // siteId goes into relationId; pid goes into the constructor.
        taokeParams.relationId = siteId;

        // 自定义参数
        Map<String, String> trackParams = new HashMap<>(16);

        AlibcBizParams bizParams = new AlibcBizParams();
        // code方式需要传入itemId值
        bizParams.setId(itemId);
        // Extras sent with the request: the fixed page type rebate, the rate string, and the VIP
        // level as text through string concatenation, so level 2 becomes "2".
        HashMap extParams = new HashMap<String,String>();
        extParams.put("pageType","rebate");
        extParams.put("flRate", rate);
        extParams.put("isvUserId", "" + ConfigUtils.getVipLevel(context));
        bizParams.setExtParams(extParams);


        // Opens the detail template route with the item id. Success is only logged; failure is
        // shown as a toast and logged.
        AlibcTrade.openByCode(context, "suite://bc.suite.basic/bc.template.detail", bizParams, showParams, taokeParams, trackParams, new AlibcTradeCallback() {
            @Override
            public void onSuccess(int i, Object o) {
                LogUtils.e(TAG, "open success: code = " + i);
            }

            @Override
            public void onFailure(int code, String msg) {
                String message = "open fail: code = " + code + ", msg = " + msg;
                ToastExtKt.showToast(message);
                LogUtils.e(TAG, message);
            }
        });
    }

    /**
     * Same parameters as openByCode, but the page is opened from mClickUrl.
     */
    public void openByCodeNew(Context context, String itemId, String pid, String siteId, String rate,String mClickUrl) {
        // 通过链接打开百川电商页面

        // 创建显示配置信息类
        AlibcShowParams showParams = new AlibcShowParams();
        // 设置页面打开方式
        showParams.setBackUrl(DEFAULT_BACK_URL);
        showParams.setDegradeType(AlibcDegradeType.H5);
        showParams.setDegradeUrl("https://www.taobao.com/");

        // 创建补贴参数类，参数为补贴参数的备案PID
        AlibcTaokeParams taokeParams = new AlibcTaokeParams(pid);
        taokeParams.relationId = siteId;

        // 自定义参数
        Map<String, String> trackParams = new HashMap<>(16);

        AlibcBizParams bizParams = new AlibcBizParams();
        bizParams.setId(itemId);
        HashMap extParams = new HashMap<String,String>();
        extParams.put("pageType","rebate");
        extParams.put("flRate", rate);
        extParams.put("isvUserId", "" + ConfigUtils.getVipLevel(context));
        bizParams.setExtParams(extParams);


        // Opens mClickUrl; unlike openByCode, a failure here is only logged and not shown.
        AlibcTrade.openByUrl(context, mClickUrl, showParams, taokeParams, trackParams, new AlibcTradeCallback() {
            @Override
            public void onSuccess(int i, Object o) {
                LogUtils.e(TAG, "open success: code = " + i);
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.e(TAG, "open fail: code = " + code + ", msg = " + msg);
            }
        });
    }

    public void openCart(Context context) {
        // 打开百川购物车页面

        // 创建显示配置信息类
        AlibcShowParams showParams = new AlibcShowParams();
        // 设置页面打开方式
        showParams.setBackUrl(DEFAULT_BACK_URL);
        showParams.setDegradeType(AlibcDegradeType.H5);
        showParams.setDegradeUrl("https://www.taobao.com/");


        // 创建补贴参数类，参数为补贴参数的备案PID
        AlibcTaokeParams taokeParams = new AlibcTaokeParams("YOUR_TAOKE_PID");

        // 自定义参数
        Map<String, String> trackParams = new HashMap<>(16);

        // The cart extras carry the page type and VIP level, but no item id or rate.
        AlibcBizParams bizParams = new AlibcBizParams();
        HashMap extParams = new HashMap<String, String>();
        extParams.put("pageType", "rebate");
        extParams.put("isvUserId", "" + ConfigUtils.getVipLevel(context));
        bizParams.setExtParams(extParams);




        // Opens the cart template route through the same code path as the detail page.
        AlibcTrade.openByCode(context, "suite://bc.suite.basic/bc.template.cart", bizParams, showParams, taokeParams, trackParams, new AlibcTradeCallback() {
            @Override
            public void onSuccess(int i, Object o) {
                LogUtils.e(TAG, "open success: code = " + i);
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.e(TAG, "open fail: code = " + code + ", msg = " + msg);
            }
        });
    }

    public void openAlibcByUrl(Context context, String url) {
        // Empty pid and siteId are passed, so the rebate parameters carry no ids.
        openAlibcByUrl(context, url, "", "");
    }

    public void openAlibcByUrl(Context context, String url, String pid, String siteId) {
        // 通过链接以原生方式打开百川电商页面

        // 创建显示配置信息类
        AlibcShowParams showParams = new AlibcShowParams();
        // 设置页面打开方式
        showParams.setBackUrl(DEFAULT_BACK_URL);
        // Forces native opening and sets no degrade type or URL, unlike the methods above.
        showParams.setOpenType(OpenType.Native);
        // 创建补贴参数类，参数为补贴参数的备案PID
        AlibcTaokeParams taokeParams = new AlibcTaokeParams(pid);
        taokeParams.relationId = siteId;

        // 自定义参数
        Map<String, String> trackParams = new HashMap<>(16);

        AlibcTrade.openByUrl(context, url, showParams, taokeParams, trackParams, new AlibcTradeCallback() {
            @Override
            public void onSuccess(int i, Object o) {
                LogUtils.e(TAG, "open success: code = " + i);
                // Only this open path sets the application flag through setOpenAliOrKepler(true),
                // and only after the SDK reports success.
                BaseApplication.getInstance().setOpenAliOrKepler(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.e(TAG, "open fail: code = " + code + ", msg = " + msg);
            }
        });
    }


    /**
     * 登出
     */
    public void logout() {
        // 淘宝登出
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        // The result is only logged; nothing else in this class changes.
        alibcLogin.logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(String userId, String userNick) {
                //成功
                LogUtils.e("logout success");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                //失败
                LogUtils.e("logout fail: code = " + errorCode + ", msg = " + errorMsg);
            }
        });
    }


    /**
     * 显示授权弹窗
     */
    public void memberAuth(Activity context,String linkUrl) {
        // A dialog that is still visible is cancelled before another is created, so at most one
        // held here is open.
        if (aliAuthDialog != null && aliAuthDialog.isShowing()) {
            aliAuthDialog.cancel();
        }
        // The dialog calls this function when its action runs. It starts the login and
        // authorisation chain, and null is returned in place of Unit.
        aliAuthDialog = new AliAuthDialog(context, linkUrl, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                startAuth(context);
                return null;
            }
        });
        try {
            // A finishing activity gets no dialog; any exception from show() is printed and
            // dropped.
            if (!context.isFinishing())
                aliAuthDialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Skips the login screen when a session exists; otherwise authorisation continues only after
     * login succeeds.
     */
    public void startAuth(Activity context) {
        // 淘宝登录
        if (AlibcLogin.getInstance().isLogin()) {
            //已登录
            authLoginSuccess(context);
        } else {
            AlibcLogin alibcLogin = AlibcLogin.getInstance();
            // On failure the user sees a cancel-authorisation toast and the chain stops.
            alibcLogin.showLogin(new AlibcLoginCallback() {
                @Override
                public void onSuccess(String userId, String userNick) {
                    //成功
                    LogUtils.e("login success - " + userId + " - " + userNick);

                    authLoginSuccess(context);
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    //失败
                    LogUtils.e("login fail: code = " + errorCode + ", msg = " + errorMsg);
                    ToastUtils.shortToast("取消授权");
                }
            });
        }
    }

    private void authLoginSuccess(Activity context) {
        LogUtils.e("新商品授权");
        topAuth(context);
    }


    public void topAuth(Activity activity) {
        // Shows the token dialog with the app logo, a title and the app key. On success the access
        // token goes to tbAuth and expireTime is only logged; on error only a log line is written.
        TopAuth.showAuthDialog(activity, R.mipmap.start_logo, "特权快报", "YOUR_ALIBC_APP_KEY",
                new AuthCallback() {

                    @Override
                    public void onSuccess(String accessToken, String expireTime) {
                        LogUtils.e("expireTime=" + expireTime);
                        tbAuth(accessToken);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        LogUtils.e("code=" + code + ", msg=" + msg);
                    }
                });
    }

    private void tbAuth(String accessToken) {
        // A new Retrofit service is created on each call, and the request runs asynchronously
        // through enqueue.
        UrlPath.HomePageNew api = RequestAgent.getRetrofit().create(UrlPath.HomePageNew.class);
        // Sends the access token to the server. The user learns the outcome only by toast, with
        // the server's message on failure.
        api.upTbToken(accessToken)
                .enqueue(new MyCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtils.shortToast("授权成功");
                    }

                    @Override
                    public void onFail(int code, String message, String errorData) {
                        ToastUtils.shortToast(message);
                    }
                });
    }
}
