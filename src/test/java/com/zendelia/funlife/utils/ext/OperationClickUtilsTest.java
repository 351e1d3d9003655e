/*
 * Checks where OperationClickUtils sends a link: a type 1 link named set starts SettingActivity,
 * and an unknown inner link gives a toast. A type 3 link is resolved through sale/wrapper/link on
 * a BackendStandIn before a WebContentActivity opens.
 */
package com.zendelia.funlife.utils.ext;

import static com.zendelia.funlife.ui.activity.WelcomeTest.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import backend.BackendStandIn;

import com.zendelia.funlife.tools.Wait;
import com.zendelia.funlife.ui.activity.user.SettingActivity;
import com.zendelia.funlife.ui.activity.web.WebContentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Banner, popup and push links open the screen they name. */
@RunWith(RobolectricTestRunner.class)
public class OperationClickUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void innerLinkOpensTheScreenItNamesAndAnUnknownOneSaysSo() {
        new OperationClickUtils().jumpToNextStep(1, "", "set", 0);
        assertEquals(SettingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        new OperationClickUtils().innerJump("no_such_page");
        assertEquals("未知内链", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void outsideLinkIsResolvedByTheServerAndOpensAsAWebPage() throws Exception {
        BackendStandIn backend = new BackendStandIn(new File("src/test/resources/startup/link"));
        try {
            Wait.pointAt(backend);
            new OperationClickUtils().jumpToNextStep(3, "活动", "shop-link", 0);
            Intent[] next = new Intent[1];
            // The start only comes after the server replies, so it is polled; the one-element
            // array lets the lambda keep the intent it found.
            until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
            assertEquals(WebContentActivity.class.getName(), next[0].getComponent().getClassName());
            // The URL comes from the startup/link reply, and the title is the one passed to
            // jumpToNextStep.
            assertEquals("https://h5.test.example/#/linked", next[0].getStringExtra("URL"));
            assertEquals("活动", next[0].getStringExtra("Title"));
            // The link name must have been sent as the whole query of the first resolve request.
            assertEquals("link=shop-link", backend.requests("sale/wrapper/link").get(0).query);
        } finally {
            backend.stop();
        }
    }
}
