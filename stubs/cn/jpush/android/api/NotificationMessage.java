// Stand-in for the JPush push SDK: a notification push message.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
}
