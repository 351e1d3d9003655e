/*
 * Handles push-service callbacks, most of which only log what arrived. A custom message whose
 * extra JSON carries an "imgUrl" becomes an ongoing banner notification with a custom layout, and
 * Glide loads the picture into it asynchronously. Opening a notification message starts
 * WelcomeActivity with the message extras attached. The intent field is shared state:
 * onNotifyMessageOpened and jumpToWebContentActivity each overwrite it with the Intent they start.
 */
package com.zendelia.funlife.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.JsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.NotificationTarget;
import com.zendelia.funlife.R;
import com.zendelia.funlife.application.BaseApplication;
import com.zendelia.funlife.constant.MessageEvent;
import com.zendelia.funlife.ui.activity.WelcomeActivity;
import com.zendelia.funlife.ui.activity.web.WebContentActivity;
import com.zendelia.funlife.utils.LogUtils;
import com.zendelia.funlife.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class PushMessageReceiver extends JPushMessageReceiver {

    private static final String TAG = "PushMessageReceiver";
    /**
     * Holds the last Intent started by onNotifyMessageOpened or jumpToWebContentActivity; each
     * call replaces it.
     */
    private Intent intent;


    @Override
    public void onConnected(Context context, boolean b) {
        super.onConnected(context, b);
        LogUtils.e(TAG, "onConnected");
    }

    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
        LogUtils.e(TAG, "onRegister"+s);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        LogUtils.e(TAG, "jPushMessage:" +jPushMessage.toString());
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        LogUtils.e(TAG, "notificationMessage:" + notificationMessage.toString());
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        LogUtils.e(TAG, "customMessage:" + customMessage.toString());
        // Reads "imgUrl" from the message's extra JSON string; a null or empty result ends
        // handling here, so no notification is posted.
        String imgUrl = JsonUtils.getString(customMessage.extra, "imgUrl");
        com.blankj.utilcode.util.LogUtils.e("pushBannerImgUrl--->" + imgUrl);
        if (TextUtils.isEmpty(imgUrl)){
            return;
        }
        notify(context, imgUrl);
    }


    /**
     * Builds an ongoing, max-priority notification on the "banner" channel that has no text and
     * uses one layout for both collapsed and expanded views. Tapping it opens WelcomeActivity, and
     * Glide fills the image slot once the bitmap is ready.
     */
    private void notify(Context context, String imgUrl) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "banner");
        builder.setAutoCancel(false);
        builder.setOngoing(true);
        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setSmallIcon(R.mipmap.start_logo);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_notify_img);
        // On Android 8.0 and later a notification is only shown on a channel that exists, so the
        // "banner" channel is created before posting; creating it again with the same id does not
        // add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationChannel channel =new NotificationChannel("banner", "banner", NotificationManager.IMPORTANCE_DEFAULT);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        Intent notifyIntent = new Intent(context, WelcomeActivity.class);
        notifyIntent.setAction(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the start comes from outside an Activity; CLEAR_TOP together
        // with SINGLE_TOP reuses an existing WelcomeActivity instead of stacking a new one.
        notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        notifyIntent.addFlags( Intent.FLAG_ACTIVITY_SINGLE_TOP);
        notifyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1,
                notifyIntent, 0);
        builder.setContentIntent(pendingIntent);
        builder.setCustomContentView(remoteViews);
        builder.setCustomBigContentView(remoteViews);
        builder.setDefaults(Notification.DEFAULT_ALL);
        Notification notification = builder.build();
        // The target binds the loaded bitmap to iv_notify inside remoteViews and re-posts the same
        // notification under id 10 when the image arrives.
        NotificationTarget target = new NotificationTarget(context,
                R.id.iv_notify, remoteViews,notification,10);
        updateNotify(imgUrl,target);
        // Both this post and the target's re-post use id 10, so whichever comes later replaces the
        // earlier one instead of adding a second notification.
        notificationManager.notify(10, notification);
    }


    private void updateNotify(String imgUrl,NotificationTarget target) {
        // Loads through the application context, so the request follows the application's
        // lifecycle and is not cancelled with any Activity.
        Glide.with(BaseApplication.getInstance())
                .asBitmap()
                .load(imgUrl)
                .into(target);
    }


    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        LogUtils.e(TAG, "onNotifyMessageOpened");
        LogUtils.e(TAG, "message: " + message.notificationExtras);
        // WelcomeActivity receives the flag "isFromJpuch" set to true and the raw extras string
        // under "JMessageExtra".
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromJpuch", true);
        bundle.putString("JMessageExtra", message.notificationExtras);
        intent = new Intent(context, WelcomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        context.startActivity(intent);
        LogUtils.e(TAG,"bundle:" + bundle.toString());
    }

    /**
     * Writes the code into the shared MessageEvent instance and posts it sticky, so subscribers
     * that register later still get the last event; every call changes that same instance.
     */
    public void sendMessage(int msg) {
        MessageEvent messageEvent = MessageEvent.getInstance();
        messageEvent.mCode = msg;
        EventBus.getDefault().postSticky(messageEvent);
    }

    public void jumpToWebContentActivity(Context context, String title, String url) {
        // A null or empty url does nothing, and the intent field keeps its previous value.
        if (!StringUtils.isEmpty(url)) {
            Bundle bundle = new Bundle();
            bundle.putString("Title", title);
            bundle.putString("URL", url);
            intent = new Intent(context, WebContentActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }
}
