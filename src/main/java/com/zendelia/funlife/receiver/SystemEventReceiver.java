package com.zendelia.funlife.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;

import com.zendelia.funlife.ui.activity.WidgetAlertActivity;

/**
 * 系统事件（网络连接、电源接通/断开、电量低、应用安装/卸载、解锁）：弹出应用外提示窗 WidgetAlertActivity
 */
public class SystemEventReceiver extends BroadcastReceiver {

    /** 这些广播只能动态注册，由 BaseApplication 启动时注册 */
    public static void register(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        IntentFilter packages = new IntentFilter();
        packages.addAction(Intent.ACTION_PACKAGE_ADDED);
        packages.addAction(Intent.ACTION_PACKAGE_REMOVED);
        packages.addDataScheme("package");
        SystemEventReceiver receiver = new SystemEventReceiver();
        context.registerReceiver(receiver, filter);
        context.registerReceiver(receiver, packages);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // 注册时收到的网络状态粘性广播不是新事件
        if (isInitialStickyBroadcast()) {
            return;
        }
        WidgetAlertActivity.Type type;
        switch (String.valueOf(intent.getAction())) {
            case ConnectivityManager.CONNECTIVITY_ACTION:
                NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (info == null || !info.isConnected()) {
                    return;
                }
                type = info.getType() == ConnectivityManager.TYPE_WIFI ? WidgetAlertActivity.Type.WIFI : WidgetAlertActivity.Type.FLOW;
                break;
            case Intent.ACTION_POWER_CONNECTED:
                type = WidgetAlertActivity.Type.POWER_CONNECTED;
                break;
            case Intent.ACTION_POWER_DISCONNECTED:
                type = WidgetAlertActivity.Type.POWER_DISCONNECTED;
                break;
            case Intent.ACTION_BATTERY_LOW:
                type = WidgetAlertActivity.Type.BATTERY_LOW;
                break;
            case Intent.ACTION_PACKAGE_ADDED:
                type = WidgetAlertActivity.Type.PACKAGE_ADDED;
                break;
            case Intent.ACTION_PACKAGE_REMOVED:
                type = WidgetAlertActivity.Type.PACKAGE_REMOVED;
                break;
            case Intent.ACTION_USER_PRESENT:
                type = WidgetAlertActivity.Type.USER_PRESENT;
                break;
            default:
                return;
        }
        BatteryManager battery = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        WidgetAlertActivity.Companion.start(context, type, battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY));
    }
}
