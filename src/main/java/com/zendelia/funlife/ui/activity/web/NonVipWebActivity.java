/*
 * Web page for non-members that opens the bundle's "linkUrl", or the member center when it is
 * empty, and reacts to an upgrade event by reloading or closing.
 */
package com.zendelia.funlife.ui.activity.web;

import android.text.TextUtils;

import com.zendelia.funlife.net.UrlPath;
import com.zendelia.funlife.utils.ConfigUtils;
import com.zendelia.funlife.utils.DoTaskUtils;

/**
 * 非会员Web页面
 */
public class NonVipWebActivity extends BaseWebActivity {

    @Override
    protected void initUrl() {
        String url = getBundleValueString("linkUrl");
        mUrl = !TextUtils.isEmpty(url) ? url : UrlPath.INSTANCE.getURL_MEMBER_CENTER();
        DoTaskUtils.INSTANCE.requestStartTask(this,106,null,0);
    }

    @Override
    protected void eventCodeUpgradeSucceed() {
        // After an upgrade, a page whose URL contains "memberCenter" reloads the checked mUrl; any
        // other page, or no URL at all, closes the activity.
        if(!TextUtils.isEmpty(webView.getUrl())&&
                webView.getUrl().contains("memberCenter")){
            webView.loadUrl(ConfigUtils.checkUrl(mContext,mUrl));
        }else {
            finish();
        }
    }
}
