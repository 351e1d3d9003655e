/*
 * Tests the push receiver's custom messages: a helper wraps a JSON extra in a CustomMessage and
 * calls onMessage directly. An imgUrl extra must post notification 10 on the banner channel as
 * ongoing, opening WelcomeActivity. An extra without it must post nothing. The manifest must route
 * the SDK's receive action for this package to exactly this receiver.
 */
package com.zendelia.funlife.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.zendelia.funlife.ui.activity.WelcomeActivity;

import cn.jpush.android.api.CustomMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

/** A custom push with an image becomes the ongoing banner notification that opens the app. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {
    /**
     * The same Application is used both to receive and to read the notification manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private void receive(String extra) {
        CustomMessage message = new CustomMessage();
        message.extra = extra;
        // Calling onMessage directly tests only the receiver's handling, not delivery.
        new PushMessageReceiver().onMessage(app, message);
    }

    @Test
    public void imagePushPostsTheOngoingBannerNotification() {
        receive("{\"imgUrl\":\"file:///android_asset/none.png\"}");
        // The looper is not idled, so the notification must be posted during onMessage itself.
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(10);
        assertNotNull(shown);
        assertEquals("banner", shown.getChannelId());
        // The flag is tested as a bit, since other flags may be set too.
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(WelcomeActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void pushSdkFindsTheReceiverByItsActionAndThePackage() {
        // The manifest filter must accept the action with the package name as category; setPackage
        // limits the query to this app.
        Intent broadcast = new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE")
                .addCategory(app.getPackageName()).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryBroadcastReceivers(broadcast, 0);
        // Exactly one match is required, so a second receiver for the action fails too.
        assertEquals(1, found.size());
        assertEquals(PushMessageReceiver.class.getName(), found.get(0).activityInfo.name);
    }

    @Test
    public void pushWithoutImageShowsNothing() {
        receive("{\"title\":\"x\"}");
        ShadowNotificationManager manager =
                shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // size counts every posted notification, so any notification at all fails this.
        assertEquals(0, manager.size());
    }
}
