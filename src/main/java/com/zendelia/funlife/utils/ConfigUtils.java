/*
 * Stores login and preference values in one SharedPreferences file through a lazily created,
 * shared SpUtils, using fixed keys or keys that callers pass in. Each getter supplies its own
 * default, and init must run before any access, so every method calls it first. checkUrl and
 * getWebParam read the stored token, phone number and VIP level and add them, with platform,
 * version and device id, as a query string to URLs on the app's own hosts. Logging out clears the
 * session keys, the cached dialog data and the web and Alibc login caches.
 */
package com.zendelia.funlife.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zendelia.funlife.bean.UserInfoBean;
import com.zendelia.funlife.net.UrlPath;
import com.zendelia.funlife.pref.Settings;
import com.zendelia.funlife.utils.alibc.AlibcFlagshipUtils;

import java.net.URL;

/**
 * 配置类<br>
 *
 */

public class ConfigUtils {
    /**
     * Name of the preferences file; removeSharePre also removes a key of this same name.
     */
    private static final String FILE_NAME = "user_info";
    public static final String USER_TOKEN = "TOKENUSER";//存放用户token
    public static final String LOGIN_MOBILE_NO = "login_mobile_no";//手机号
    public static final String LOGIN_TYPE = "login_type";
    public static final String USER_VIP_LEVEL = "user_vip_level";//是否是会员
    public static final String HAVE_SHOW_PUSH_DIALOG = "have_show_push_dialog";//是否弹出过推送对话框
    public static final String HAVE_AGREE_PROTOCOL = "have_agree_protocol";//是否同意过隐私协议
    public static final String UPGRADE_TIPS_CHECKED = "upgrade_tips_checked";//升版本弹框
    public static final String HAVE_SHOW_TASK_GUIDE = "have_show_task_guide";//是否显示过任务引导
    public static final String SHARE_TIPS_TIME = "share_tips_time";//分享标签提示
    public static final String COUNT_DOWN_SECOND = "count_down_second";//保存秒杀的时间，用于计算倒计时
    public static final String RED_FLAG = "red_flag";//红包标志
    public static final String DETIALS_VISIT_COUNT = "details_visit_count";//访问详情id次数,用于判断是否弹出优先抢购
    public static final String SPEED_BACK = "speed_back";//在apk启动时，允许后台抢购
    public static final String CLIPBOARD_DATA = "clipboard_data";//剪贴板内容
    /**
     * Created once by init from the first Context given, then reused by every later call.
     */
    private static SpUtils spUtils;

    /**
     * Lazy creation; most accessors are synchronized on the class, so those calls cannot race to
     * create two instances.
     */
    private static void init(Context context) {
        if (spUtils == null) {
            spUtils = new SpUtils(context, FILE_NAME);
        }
    }

    /**
     * 设置用户token
     * @param context
     * @param token
     */
    public static synchronized void setUserToken(Context context,String token){
        init(context);
        spUtils.setValue(USER_TOKEN, token);
    }

    /***
     * 获取用户token
     * @param context
     * @return
     */
    public static synchronized String getUserToken(Context context){
        init(context);
        // An empty stored token gives "", and any other value is returned as stored; a missing key
        // also gives "".
        if ("".equals(spUtils.getValue(USER_TOKEN,""))){
            return "";
        }
        return spUtils.getValue(USER_TOKEN,"");
    }


    //是否允许后台抢购
    public static synchronized void setSpeedBack(Context context,boolean flag) {
        init(context);
        spUtils.setValue(SPEED_BACK, flag);
    }
    public static synchronized boolean getSpeedBack(Context context) {
        init(context);
        // Defaults to true, so background buying is on until it has been saved as false.
        return spUtils.getValue(SPEED_BACK,true);
    }

    //保存剪贴板内容
    public static synchronized void setClipboardData(Context context,String data) {
        init(context);
        spUtils.setValue(CLIPBOARD_DATA, data);
    }
    public static synchronized String getClipboardData(Context context) {
        init(context);
        return spUtils.getValue(CLIPBOARD_DATA,"");
    }

    //保存登录手机号
    public static synchronized void setMobileNo(Context context,String name) {
        init(context);
        spUtils.setValue(LOGIN_MOBILE_NO, name);
    }

    public static synchronized String getMobileNo(Context context) {
        init(context);
        return spUtils.getValue(LOGIN_MOBILE_NO,"");
    }


    //保存用户的vip等级信息
    public static synchronized void setVipLevel(Context context,int isVip) {
        init(context);
        spUtils.setValue(USER_VIP_LEVEL, isVip);
    }

    //保存首页弹框信息
    public static synchronized void setHomePop(Context context,String key,boolean flag) {
        init(context);
        spUtils.setValue(key, flag);
    }
    public static synchronized Boolean getHomePop(Context context,String key) {
        init(context);
        // Defaults to true for any key that has never been saved; removeHomePop brings a key back
        // to that default.
        return spUtils.getValue(key,true);
    }
    public static void removeHomePop(Context context,String key){
        init(context);
        spUtils.remove(key);
    }


    //保存int
    public static synchronized void saveIntValue(Context context,String key,int valueLong) {
        init(context);
        spUtils.setValue(key, valueLong);
    }
    public static synchronized int getIntValue(Context context,String key) {
        init(context);
        // Keys that were never saved read as 0 here and as 0L in getLongValue.
        return spUtils.getValue(key,0);
    }

    //保存long
    public static synchronized void saveLongValue(Context context,String key,long valueLong) {
        init(context);
        spUtils.setValue(key, valueLong);
    }
    public static synchronized long getLongValue(Context context,String key) {
        init(context);
        return spUtils.getValue(key,0L);
    }

    //获取用户vip等级
    public static synchronized int getVipLevel(Context context) {
        init(context);
       return spUtils.getValue(USER_VIP_LEVEL,0);
    }

    /**
     * @param context
     * @param haveShowPushDialog 是否弹出过推送确认对话框
     */
    public static synchronized void setHaveShowPushDialog(Context context, boolean haveShowPushDialog) {
        init(context);
        spUtils.setValue(HAVE_SHOW_PUSH_DIALOG, haveShowPushDialog);
    }

    /**
     * @param context
     * @return 是否弹出过推送确认对话框
     */
    public static synchronized boolean haveShowPushDialog(Context context) {
        init(context);
        // Reads false until setHaveShowPushDialog(true) has been called.
        return spUtils.getValue(HAVE_SHOW_PUSH_DIALOG, false);
    }


    /**
     * @param context
     * @param isAgree 是否同意过隐私协议
     */
    public static synchronized void setAgreeProtocol(Context context, boolean isAgree) {
        init(context);
        spUtils.setValue(HAVE_AGREE_PROTOCOL, isAgree);
    }

    /**
     * @param context
     * @return 是否同意过隐私协议
     */
    public static synchronized boolean haveAgreeProtocol(Context context) {
        init(context);
        // Defaults to false; getWebParam checks this value before it adds a device id.
        return spUtils.getValue(HAVE_AGREE_PROTOCOL, false);
    }


    /**
     * 是否显示过首页的任务引导
     * @param context
     * @return
     */
    public static synchronized int haveShowTaskGuide(Context context) {
        init(context);
        // Stored as an int, not a boolean; it reads 0 until it is set.
        return spUtils.getValue(HAVE_SHOW_TASK_GUIDE, 0);
    }

    public static synchronized void setHaveShowTaskGuide(Context context, int isSho) {
        init(context);
        spUtils.setValue(HAVE_SHOW_TASK_GUIDE, isSho);
    }


    /**
     * Adds session parameters only when the URL's host matches, ignoring case, the host of one of
     * the three base URLs, or, in debuggable builds, a fixed local host on port 9018. Any other
     * URL is returned unchanged, and an empty url gives "".
     */
    public static String checkUrl(Context context, String url) {
        StringBuilder stringBuffer = new StringBuilder();
        try {
            if (!StringUtils.isEmpty(url)) {
                stringBuffer.append(url);
                Uri uri = Uri.parse(url);
                String host = uri.getHost();
                // new URL may throw MalformedURLException. The catch below then leaves only the
                // original url in the buffer, so that url is returned without parameters.
                if (host != null && (host.equalsIgnoreCase(new URL(UrlPath.BASEURL).getHost()) || host.equalsIgnoreCase(new URL(UrlPath.BASEURL_H5).getHost())
                        || host.equalsIgnoreCase(new URL(UrlPath.BASE_CHARGE_URL).getHost()) || ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                        && "192.168.30.69".equals(host) && uri.getPort() == 9018))) {
                    stringBuffer.append(url.contains("?") ? "&" : "?");
                    stringBuffer.append(getWebParam(context));
                }
            }
        } catch (Exception e) {

        }
        // 拼接的参数含有token，日志只输出原始url
        LogUtils.e("拼接前的url:" + url);
        return stringBuffer.toString();
    }
    /**
     * 获取web参数
     */
    public static String getWebParam(Context context) {
        // Gives "token=…&type=android&user=…&platform=…&version=v…&siteId=…&deviceId=…". Only the
        // user JSON is URI-encoded; the token is added as stored.
        StringBuilder params = new StringBuilder();
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setMobileNo(ConfigUtils.getMobileNo(context));
        userInfoBean.setIsVip(ConfigUtils.getVipLevel(context));
        // The user parameter is a Gson JSON of just the phone number and the VIP level, read from
        // preferences.
        String str = new Gson().toJson(userInfoBean);
        params.append("token=").append(getUserToken(context)).append("&type=android").append("&user=").append(Uri.encode(str)).
               append("&platform=").append(AppVersionInfoUtils.getAppMetaData(context)).append("&version=v").append(AppVersionInfoUtils.getVersionCode()).
               append("&siteId=").append("YOUR_SITE_ID").append("&deviceId=");
        // deviceId= always appears, but it stays empty until the privacy protocol has been agreed.
        if(haveAgreeProtocol(context)) {
            params.append(getWebDeviceId());
        }
        return params.toString();
    }

    /**
     * Returns the IMEI if it is non-empty, else the OAID, else the Android ID.
     */
    public static String getWebDeviceId(){
        String imei = SystemUtil.getImei();
        String oaid = Settings.Channel.INSTANCE.getOaid();
        String androidId= com.blankj.utilcode.util.DeviceUtils.getAndroidID();
        if(!TextUtils.isEmpty(imei)){
            return imei;
        }
        if(!TextUtils.isEmpty(oaid)){
            return oaid;
        }
        return androidId;
    }

    /**
     * 清空所有缓存数据
     */
    public static void removeAllData(Context context) {
        // Preferences are cleared first, then the cached dialog data and the web cache.
        removeSharePre(context);
        removeDialog();
    }

    /**
     * 移除sp存储
     */
    public static void removeSharePre(Context context) {
        // Removes only the session keys; protocol agreement, push dialog, task guide and other
        // flags stay.
        init(context);
        spUtils.remove(USER_TOKEN);
        spUtils.remove(LOGIN_MOBILE_NO);
        spUtils.remove(USER_VIP_LEVEL);
        spUtils.remove(FILE_NAME);
        spUtils.remove(RED_FLAG);
    }

    /**
     * 清空缓存对话框
     */
    private static void removeDialog() {
        // Overwrites each named dialog cache with an empty string rather than deleting it.
        MyUtilsKt.saveCacheData("home_dialog", "");
        MyUtilsKt.saveCacheData("cash_dialog", "");
        MyUtilsKt.saveCacheData("buy_dialog", "");
        MyUtilsKt.saveCacheData("vip_dialog", "");
        MyUtilsKt.saveCacheData("jazz_dialog", "");
        MyUtilsKt.saveCacheData("mine_dialog", "");
        MyUtilsKt.saveCacheData("withdraw_dialog", "");
        MyUtilsKt.deleteWebCache();
    }

    /**
     * 退出登录
     */
    public static void logout(Context mContext) {
        // Local data goes first, then the Alibc login session, then the WebView cache for this
        // context.
        removeAllData(mContext);
        //清空阿里百川登录缓存
        AlibcFlagshipUtils.getInstance().logout();
        WebUtils.clearWebViewCache(mContext);

    }
}
