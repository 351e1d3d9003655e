package com.zendelia.funlife.application;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

/**
 * Starts the push service. Called after the privacy agreement: by BaseApplication on every start,
 * and by WelcomeActivity when the user first agrees.
 */
public class UMPushUtils {

    public static void initPush(Application application) {
        JPushInterface.init(application);
    }
}
