// Stand-in for the Kepler (JD) e-commerce SDK: no JD SDK is linked into this build.
package com.kepler.jd.login;

import android.app.Application;

import com.kepler.jd.Listener.AsyncInitListener;

public class KeplerApiManager {
    public static void asyncInitSdk(Application application, String appKey, String keySecret, AsyncInitListener listener) {
    }

    public static String getKeplerVersion() {
        return "none";
    }
}
