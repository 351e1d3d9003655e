// Stand-in for the AMap location SDK: no location service in this build, so web pages get no
// location help from it.
package com.amap.api.location;

import android.content.Context;
import android.webkit.WebView;

public class AMapLocationClient {
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public AMapLocationClient(Context context) {
    }

    public void startAssistantLocation(WebView webView) {
    }

    public void stopAssistantLocation() {
    }
}
