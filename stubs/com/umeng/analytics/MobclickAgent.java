// Stand-in for the Umeng analytics SDK: nothing is recorded or sent.
package com.umeng.analytics;

public class MobclickAgent {
    public static void onProfileSignIn(String userId) {
    }
}
