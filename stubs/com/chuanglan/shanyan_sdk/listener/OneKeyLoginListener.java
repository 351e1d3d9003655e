// Stand-in for the Shanyan one-key login SDK: the user's action on the carrier auth page.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
