package com.zendelia.funlife.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Process;

import com.alibaba.alibcprotocol.callback.AlibcTradeInitCallback;
import com.alibaba.alibctriver.AlibcNavigateCenter;
import com.amap.api.location.AMapLocationClient;
import com.anythink.core.api.ATSDK;
import com.baichuan.nb_trade.core.AlibcTradeSDK;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.fm.openinstall.OpenInstall;
import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.login.KeplerApiManager;
import com.qq.e.comm.managers.GDTAdSdk;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.commonsdk.UMConfigure;
import com.zendelia.funlife.R;
import com.zendelia.funlife.net.UrlPath;
import com.zendelia.funlife.pref.Settings;
import com.zendelia.funlife.receiver.SystemEventReceiver;
import com.zendelia.funlife.ui.widget.dialog.SearchGoodsDialog;
import com.zendelia.funlife.utils.AppVersionInfoUtils;
import com.zendelia.funlife.utils.ConfigUtils;
import com.zendelia.funlife.utils.LogUtils;
import com.zendelia.funlife.utils.MiitHelper;
import com.zendelia.funlife.utils.alibc.AlibcFlagshipUtils;
import com.zendelia.funlife.utils.alibc.ShareImpl;

import org.litepal.LitePal;

import java.util.HashMap;

/**
 * The application. It sets the API, H5 and charge hosts before any network service is built,
 * and holds the app-wide flags that screens share. The boxed flags may be set to null from server
 * data, so Kotlin sees them as platform types.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    /** 审核模式：启屏数据 android == "apple" */
    public static boolean isCheck = false;
    /** 未登录返回时是否显示登录挽留弹窗 */
    public static Boolean isShowTips = false;
    /** 登录挽留弹窗中的红包金额 */
    public static String redAmount = "";
    /** 看广告后登录 */
    public static boolean AD_LOGIN = false;
    public static Boolean withdrawQuota = false;
    public static Integer physicsReturn = 0;
    /** 为 true 时隐藏极速提现入口 */
    public static Boolean amountQuota = false;
    /** 做任务引导返回首页后重新打开弹窗队列 */
    public static boolean GUIDE_TASK = false;
    public static boolean guideLogin = false;

    /** 已跳转淘宝或京东，返回时用来刷新页面 */
    public boolean openAliOrKepler = false;
    private boolean canCheckClip = true;
    private boolean hasShowUpdate = false;

    static {
        // The lists' load-more (setOnLoadMoreListener, finishLoadMore) runs through a footer; no layout declares one.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        initHost();
        LitePal.initialize(this);
        // Links that the Taobao pages open inside this app (share, home) go through ShareImpl.
        AlibcFlagshipUtils.getInstance();
        AlibcNavigateCenter.registerNavigateUrl(new ShareImpl());
        SystemEventReceiver.register(this);
        registerClipboardCheck();
        // SDKs that read device data start only after the privacy agreement; on the first run
        // WelcomeActivity starts push and the other SDKs when the user agrees.
        if (ConfigUtils.haveAgreeProtocol(this)) {
            UMPushUtils.initPush(this);
            initSdks();
            initOaid();
        }
    }

    /**
     * The API host is the "server" setting (UrlPath.getServer). The H5 and charge hosts follow it:
     * the release ones for the release API host, the test ones for any other.
     */
    private void initHost() {
        String server = UrlPath.getServer(this);
        boolean release = UrlPath.BASEURL_RELEASE.equals(server);
        UrlPath.BASEURL = server;
        UrlPath.BASEURL_H5 = release ? UrlPath.BASEURL_H5_RELEASE : UrlPath.BASEURL_H5_TEST;
        UrlPath.BASE_CHARGE_URL = release ? UrlPath.BASE_CHARGE_URL_RELEASE : UrlPath.BASE_CHARGE_URL_TEST;
    }

    /**
     * Each page that comes to the front looks at the clipboard (once it has the focus that reading needs); pages
     * that turn canCheckClip off are skipped.
     */
    private void registerClipboardCheck() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                activity.getWindow().getDecorView().post(() -> SearchGoodsDialog.checkClipboard(activity));
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

            @Override
            public void onActivityStarted(Activity activity) {}

            @Override
            public void onActivityPaused(Activity activity) {}

            @Override
            public void onActivityStopped(Activity activity) {}

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

            @Override
            public void onActivityDestroyed(Activity activity) {}
        });
    }

    /** The outside SDKs' set-up, each as its SDK documents it (OpenInstall reads its key from the manifest). */
    public void initSdks() {
        ATSDK.init(this, "YOUR_TOPON_APP_ID", "YOUR_TOPON_APP_KEY");
        TTAdSdk.init(this, new TTAdConfig.Builder().appId("YOUR_PANGLE_APP_ID").appName(getString(R.string.app_name)).build(),
                new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {}

                    @Override
                    public void fail(int code, String msg) {
                        LogUtils.e("TTAdSdk", code, msg);
                    }
                });
        GDTAdSdk.init(this, "YOUR_GDT_APP_ID");
        OneKeyLoginManager.getInstance().init(this, "YOUR_SHANYAN_APP_ID", (code, result) -> LogUtils.e("ShanYan", code, result));
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", AppVersionInfoUtils.getAppMetaData(this), UMConfigure.DEVICE_TYPE_PHONE, "");
        OpenInstall.init(this);
        KeplerApiManager.asyncInitSdk(this, "YOUR_KEPLER_APP_KEY", "YOUR_KEPLER_APP_SECRET", new AsyncInitListener() {
            @Override
            public void onSuccess() {}

            @Override
            public void onFailure() {
                LogUtils.e("Kepler", "init failed");
            }
        });
        AlibcTradeSDK.asyncInit(this, new HashMap<>(), new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {}

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.e("AlibcTradeSDK", code, msg);
            }
        });
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
    }

    private void initOaid() {
        new MiitHelper(oaid -> {
            if (oaid != null) {
                Settings.Channel.INSTANCE.setOaid(oaid);
            }
        }).getDeviceIds(this);
    }

    public boolean isOpenAliOrKepler() {
        return openAliOrKepler;
    }

    public void setOpenAliOrKepler(boolean openAliOrKepler) {
        this.openAliOrKepler = openAliOrKepler;
    }

    public boolean getCanCheckClip() {
        return canCheckClip;
    }

    public void setCanCheckClip(boolean canCheckClip) {
        this.canCheckClip = canCheckClip;
    }

    public boolean isHasShowUpdate() {
        return hasShowUpdate;
    }

    public void setHasShowUpdate(boolean hasShowUpdate) {
        this.hasShowUpdate = hasShowUpdate;
    }

    /**
     * Closes every activity and ends the process, so the next start reads the settings afresh.
     */
    public void exitApp() {
        ActivityUtils.finishAllActivities();
        Process.killProcess(Process.myPid());
    }
}
