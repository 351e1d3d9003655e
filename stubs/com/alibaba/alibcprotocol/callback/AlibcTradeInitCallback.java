// Stand-in for the Alibc (Baichuan) e-commerce SDK: the answer to its set-up.
package com.alibaba.alibcprotocol.callback;

public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
