/*
 * Shows a PermissionTipsDialog with the given message. When its open action is chosen, it launches
 * the system app-details screen for this package. Nothing is shown if the context resolves to no
 * live Activity.
 */
package com.zendelia.funlife.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.zendelia.funlife.ui.widget.dialog.PermissionTipsDialog;

/**
 * 权限被拒后引导去应用设置页
 */
public class PermissionUtils {

    public static void openSettingActivity(Context context, String message) {
        // -1 means no result is wanted, so the launch later goes through plain startActivity.
        showSettingDialog(context, message, -1);
    }

    /**
     * 从设置页返回时走 onActivityResult(requestCode)
     */
    public static void openSettingActivity(Activity activity, String message, int requestCode) {
        showSettingDialog(activity, message, requestCode);
    }

    private static void showSettingDialog(Context context, String message, int requestCode) {
        if (ActivityUtil.isDestroy(context)) {
            return;
        }
        new PermissionTipsDialog.Builder(context).setContent(message).setOpenListener(() -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            // startActivityForResult needs both an Activity and a non-negative code. An Activity
            // with a negative code takes the plain path without extra flags.
            if (requestCode >= 0 && context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                if (!(context instanceof Activity)) {
                    // Starting an activity from a non-Activity context requires a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        }).show();
    }
}
