// Stand-in for the JPush push SDK: result of an alias or tag operation.
package cn.jpush.android.api;

public class JPushMessage {
}
