/*
 * Checks the URL a WebContentActivity loads after OperationClickUtils opens it: loadedUrl launches
 * the page, turns the started intent into a created activity and reads the last URL its web view
 * loaded.
 */
package com.zendelia.funlife.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.zendelia.funlife.net.UrlPath;
import com.zendelia.funlife.ui.activity.web.WebContentActivity;
import com.zendelia.funlife.utils.ext.OperationClickUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pages of the app's own hosts get the session in their URL; other hosts get nothing. */
@RunWith(RobolectricTestRunner.class)
public class WebParamsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private String loadedUrl(String url) {
        new OperationClickUtils().jumpToWebContentActivity("", url);
        Intent intent = shadowOf(app).getNextStartedActivity();
        WebContentActivity page = Robolectric.buildActivity(WebContentActivity.class, intent).create().get();
        return shadowOf(page.webView).getLastLoadedUrl();
    }

    @Test
    public void ownHostPageGetsTokenUserAndChannel() {
        ConfigUtils.setUserToken(app, "t1");
        ConfigUtils.setMobileNo(app, "13800000000");
        String url = loadedUrl(UrlPath.BASEURL_H5 + "#/page?x=1");
        // The page keeps its x=1 query, and the session follows it with &, in the order token,
        // type, user.
        assertTrue(url, url.startsWith(UrlPath.BASEURL_H5 + "#/page?x=1&token=t1&type=android&user="));
        assertTrue(url, url.contains("13800000000") && url.contains("&platform=ttshengbei&version=v"));
    }

    @Test
    public void outsideHostPageGetsNoSession() {
        ConfigUtils.setUserToken(app, "t1");
        // A host other than BASEURL_H5 is loaded exactly as given, even though a token is stored.
        assertEquals("https://other.example/a", loadedUrl("https://other.example/a"));
    }
}
