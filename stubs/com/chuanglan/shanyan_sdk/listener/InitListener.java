// Stand-in for the Shanyan one-key login SDK: the answer to its set-up.
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
