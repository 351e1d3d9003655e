// Stand-in for the Alibc (Baichuan) e-commerce SDK: result of opening a shopping page.
package com.alibaba.alibcprotocol.callback;

public interface AlibcTradeCallback {
    void onSuccess(int code, Object result);

    void onFailure(int code, String msg);
}
