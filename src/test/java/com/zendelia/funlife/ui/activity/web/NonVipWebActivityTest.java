/*
 * Opens the member center page in NonVipWebActivity against a backend with the web page data and
 * the token tok-1, then drives it through the bridge object from WebPages.js. One test covers the
 * whole flow. Opening the page performs task 106. The upgradeSuccess call then checks that task,
 * stores VIP level 2 and reloads the same page, and the activity stays open.
 */
package com.zendelia.funlife.ui.activity.web;

import static com.zendelia.funlife.ui.activity.web.WebPages.js;
import static com.zendelia.funlife.ui.activity.web.WebPages.lastJs;
import static com.zendelia.funlife.ui.activity.web.WebPages.open;
import static com.zendelia.funlife.ui.activity.web.WebPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import backend.BackendStandIn;

import com.zendelia.funlife.net.UrlPath;
import com.zendelia.funlife.utils.ConfigUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The member center purchase page: on upgrade the user becomes VIP, task 106 is checked, the page reloads. */
@RunWith(RobolectricTestRunner.class)
public class NonVipWebActivityTest {
    @Test
    public void upgradeMakesTheUserVipAndReloads() throws Exception {
        BackendStandIn backend = WebPages.startApp("src/test/resources/web/pages", "tok-1");
        try {
            Application app = RuntimeEnvironment.getApplication();
            // as the upgrade dialog opens it
            Intent intent = new Intent(app, NonVipWebActivity.class)
                    .putExtra("linkUrl", UrlPath.INSTANCE.getURL_MEMBER_CENTER() + "?scenes=6");
            NonVipWebActivity vip = open(intent);
            // The link already has a query, so the token is joined after scenes=6 with &.
            assertTrue(vip.webView.getUrl().startsWith(UrlPath.INSTANCE.getURL_MEMBER_CENTER() + "?scenes=6&token=tok-1"));
            waitFor(() -> !backend.requests("sale/v3/activitytask/dotask").isEmpty());
            assertTrue(backend.requests("sale/v3/activitytask/dotask").get(0).query.contains("ruleId=106"));

            js(vip).upgradeSuccess();
            waitFor(() -> !backend.requests("sale/v3/activitytask/checktask").isEmpty());
            assertTrue(backend.requests("sale/v3/activitytask/checktask").get(0).query.contains("ruleId=106"));
            assertEquals(2, ConfigUtils.getVipLevel(app));
            // The reload is the last URL handed to the web view: the same member center address
            // with the token.
            assertTrue(lastJs(vip).startsWith(UrlPath.INSTANCE.getURL_MEMBER_CENTER() + "?scenes=6&token=tok-1"));
            assertFalse(vip.isFinishing());
        } finally {
            // Stopped in finally because this class has no @After, so a failed assert still stops
            // the backend.
            backend.stop();
        }
    }
}
