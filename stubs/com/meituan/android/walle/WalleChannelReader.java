// Stands in for Walle's channel reader (com.meituan.android.walle.WalleChannelReader). This build writes no
// channel into the APK signing block, so the caller's default channel is the answer.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {

    private WalleChannelReader() {
    }

    public static String getChannel(Context context, String defaultChannel) {
        return defaultChannel;
    }
}
