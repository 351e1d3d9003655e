// Stand-in for the Alibc (Baichuan) e-commerce SDK: opens Taobao pages. No shopping app is opened
// in this build: every call answers through onFailure.
package com.baichuan.nb_trade;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {
    /**
     * Neither open method opens a page, unlike the SDK; every argument except the callback is
     * ignored.
     */
    public static void openByCode(Context context, String code, AlibcBizParams bizParams, AlibcShowParams showParams,
                                  AlibcTaokeParams taokeParams, Map<String, String> trackParams, AlibcTradeCallback callback) {
        fail(callback);
    }

    public static void openByUrl(Context context, String url, AlibcShowParams showParams,
                                 AlibcTaokeParams taokeParams, Map<String, String> trackParams, AlibcTradeCallback callback) {
        fail(callback);
    }

    private static void fail(AlibcTradeCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(-1, "Taobao not available"));
        }
    }
}
