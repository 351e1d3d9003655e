/*
 * Opens a shopping app page through its URL scheme when the app with PACKAGE_NAME is installed,
 * and otherwise loads a web URL in WebContentActivity. Both public methods check installation with
 * checkHasInstalledApp and pass the web screen "Title" and "URL" extras.
 */
package com.zendelia.funlife.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.zendelia.funlife.ui.activity.web.WebContentActivity;

public class PddUtils {
    private static final String PACKAGE_NAME = "com.xunmeng.pinduoduo";

    // 检查第三方APP是否安装
    private static boolean checkHasInstalledApp(Context context, String pkgName) {
        PackageManager packageManager = context.getPackageManager();
        boolean hasInstalled = false;
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, so reaching the
            // next line means the app is installed; a RuntimeException also counts as not
            // installed.
            packageManager.getPackageInfo(pkgName, PackageManager.GET_GIDS);
            hasInstalled = true;
        } catch (PackageManager.NameNotFoundException | RuntimeException ignored) {
        }
        return hasInstalled;
    }

    public static void openPddPage(Context context, String schemaPage, String pddPageUrl) {
        // The scheme is used only if it is non-empty and the app is present, otherwise pddPageUrl
        // loads in the web screen; this intent names no package, so any app handling the scheme
        // may answer.
        if (!TextUtils.isEmpty(schemaPage) && checkHasInstalledApp(context, PACKAGE_NAME)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(schemaPage));
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, WebContentActivity.class);
            intent.putExtra("Title", "拼多多");
            intent.putExtra("URL", pddPageUrl);
            context.startActivity(intent);
        }
    }

    public static void openPdd(Context context, String pddUrl) {
        if (checkHasInstalledApp(context, PACKAGE_NAME)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(pddUrl);
            intent.setData(uri);
            // Unlike openPddPage, this intent is bound to the target package, and the same URL
            // also serves as the web fallback.
            intent.setPackage(PACKAGE_NAME);
            ActivityUtils.startActivity(intent);
        } else {
            // start jump webview
            Intent intent = new Intent(context, WebContentActivity.class);
            intent.putExtra("Title", "拼多多");
            intent.putExtra("URL", pddUrl);
            context.startActivity(intent);
        }
    }
}
