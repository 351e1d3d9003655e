// Stand-in for the Alibc (Baichuan) e-commerce SDK: its set-up. No shopping app is opened in this build.
package com.baichuan.nb_trade.core;

import android.app.Application;

import com.alibaba.alibcprotocol.callback.AlibcTradeInitCallback;

import java.util.Map;

public class AlibcTradeSDK {
    public static void asyncInit(Application application, Map<String, Object> params, AlibcTradeInitCallback callback) {
    }
}
