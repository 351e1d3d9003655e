// Stand-in for the JPush push SDK: a custom (in-app) push message.
package cn.jpush.android.api;

public class CustomMessage {
    public String extra;
}
