// Stand-in for the Alibc (Baichuan) e-commerce SDK: result of a Taobao sign-in or sign-out.
package com.alibaba.alibcprotocol.callback;

public interface AlibcLoginCallback {
    void onSuccess(String userId, String userNick);

    void onFailure(int code, String msg);
}
