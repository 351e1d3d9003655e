/*
 * Opens a link in the app named by PACKAGE_NAME through that app's deep-link scheme. It falls back
 * to WebContentActivity when that app is missing or cannot be started. The instance openAppByUrl
 * only delegates to the static one, so the singleton holds no state.
 */
package com.zendelia.funlife.utils.jdsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.zendelia.funlife.ui.activity.web.WebContentActivity;
import com.zendelia.funlife.utils.LogUtils;

import org.json.JSONObject;

/**
 * 打开京东链接：装了京东 APP 时在 APP 内打开，否则在 H5 页打开
 */
public class KeplerUtils {
    private static final String PACKAGE_NAME = "com.jingdong.app.mall";
    private static KeplerUtils instance;

    public static synchronized KeplerUtils getInstance() {
        if (instance == null) {
            instance = new KeplerUtils();
        }
        return instance;
    }

    public void openAppByUrl(Activity activity, String url) {
        openAppByUrl(activity, url, null);
    }

    /**
     * @param finish 跳转完成后回调（如关闭“正在跳转”弹窗）
     */
    public static void openAppByUrl(Activity activity, String url, Runnable finish) {
        // A null activity falls back to the application context, which startActivity then launches
        // in a new task.
        Context context = activity != null ? activity : Utils.getApp();
        if (!TextUtils.isEmpty(url)) {
            if (!openJdApp(context, url)) {
                Intent intent = new Intent(context, WebContentActivity.class);
                intent.putExtra("Title", "京东");
                intent.putExtra("URL", url);
                startActivity(context, intent);
            }
        }
        // finish runs in every case, including an empty url where nothing is opened.
        if (finish != null) {
            finish.run();
        }
    }

    private static boolean openJdApp(Context context, String url) {
        if (!hasInstalledApp(context)) {
            return false;
        }
        try {
            JSONObject params = new JSONObject();
            params.put("category", "jump");
            params.put("des", "m");
            params.put("url", url);
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("openapp.jdmobile://virtual?params=" + Uri.encode(params.toString())));
            // setPackage keeps the intent from resolving to any other app. If the launch throws,
            // this method returns false and the web page opens instead.
            intent.setPackage(PACKAGE_NAME);
            startActivity(context, intent);
            return true;
        } catch (Exception e) {
            LogUtils.e("KeplerUtils", "打开京东失败：" + e.getMessage());
            return false;
        }
    }

    private static boolean hasInstalledApp(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PACKAGE_NAME, 0);
            return true;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return false;
        }
    }

    private static void startActivity(Context context, Intent intent) {
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
