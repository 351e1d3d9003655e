/*
 * Opens MainActivity through LoggedIn against a BackendStandIn over src/test/resources/tabs/equity
 * and drives the bottom tabs by clicking them. One test checks the equity tab's layout, its browse
 * task requests and the right's link. The other checks the member-center WebView, the tab bar's
 * position and the popup check for the vip position. Every test stops its backend in a finally
 * block, so a failed assertion does not leave it running.
 */
package com.zendelia.funlife.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import backend.BackendStandIn;

import com.zendelia.funlife.R;
import com.zendelia.funlife.tools.LoggedIn;
import com.zendelia.funlife.tools.ScreenDump;
import com.zendelia.funlife.tools.Screens;
import com.zendelia.funlife.ui.activity.MainActivity;
import com.zendelia.funlife.ui.activity.web.WebContentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;

/** The equity tab of a VIP user and the member-center tab of everyone else. */
@RunWith(RobolectricTestRunner.class)
public class EquityVipTabTest {

    /** A VIP sees the categories beside the rights below the banner, a tap opens the right's page; the browse task 114 is checked after its time. */
    @Test
    public void equityTabListsRightsAndCompletesTheBrowseTask() throws Exception {
        BackendStandIn backend = new BackendStandIn(new File("src/test/resources/tabs/equity"));
        try {
            MainActivity main = LoggedIn.main(backend, 2);
            // The equity tab must be visible for this user before it is clicked.
            assertEquals(View.VISIBLE, main.findViewById(R.id.ll_equity).getVisibility());
            main.findViewById(R.id.ll_equity).performClick();
            LoggedIn.idle(2500);
            LoggedIn.shows(main, "视频月卡");
            View titles = main.findViewById(R.id.rv_equity_title);
            View rights = main.findViewById(R.id.rv_equity_type);
            // Waits for the banner to be shown before its height is measured.
            assertTrue(LoggedIn.until(() -> main.findViewById(R.id.banner_top).isShown(), 3000));
            assertTrue(main.findViewById(R.id.banner_top).getHeight() > 0 && Screens.showsRows(titles, 1) && Screens.showsRows(rights, 1));
            // The category list must end at or left of where the rights list starts, so the two
            // lists sit side by side.
            assertTrue(titles.getRight() <= rights.getLeft());
            // The do-task request only has to mention ruleId=114. The check request must match its
            // query exactly, including recordId 7.
            assertTrue(LoggedIn.sent(backend, "sale/v3/activitytask/dotask").query.contains("ruleId=114"));
            assertEquals("ruleId=114&recordId=7", LoggedIn.sent(backend, "sale/v3/activitytask/checktask").query);
            LoggedIn.shows(main, "视频月卡");

            ArrayList<View> found = new ArrayList<>();
            main.getWindow().getDecorView().findViewsWithText(found, "视频月卡", View.FIND_VIEWS_WITH_TEXT);
            View item = found.get(0);
            // The matching text view has no click listener of its own, so the loop climbs to the
            // first ancestor that has one and clicks that.
            while (!item.hasOnClickListeners()) {
                item = (View) item.getParent();
            }
            item.performClick();
            Intent page = shadowOf(main).getNextStartedActivity();
            assertEquals(WebContentActivity.class.getName(), page.getComponent().getClassName());
            assertTrue(page.getStringExtra("URL").startsWith("https://h5.example.com/rights/1"));
        } finally {
            backend.stop();
        }
    }

    /** The vip tab loads the member-center page with the user's token and checks its popup; the tab bar stays at the bottom. */
    @Test
    public void vipTabLoadsTheMemberCenter() throws Exception {
        BackendStandIn backend = new BackendStandIn(new File("src/test/resources/tabs/equity"));
        try {
            MainActivity main = LoggedIn.main(backend, 0);
            main.findViewById(R.id.ll_vip).performClick();
            LoggedIn.idle(1000);
            // Waits until a shown WebView appears under frame_layout. The URL is then read from
            // the shadow of that same WebView.
            assertTrue(LoggedIn.until(() -> findWebView(main.findViewById(R.id.frame_layout)) != null, 5000));
            String url = shadowOf(findWebView(main.findViewById(R.id.frame_layout))).getLastLoadedUrl();
            assertTrue(url, url.contains("#/fullscreen/memberCenter?isHome=1") && url.contains("token-1"));
            View bar = main.findViewById(R.id.bottom_layout);
            int[] at = new int[2];
            bar.getLocationInWindow(at);
            // The bar's top in the window plus its height must equal the decor height, which means
            // its bottom edge is flush with the bottom of the window.
            assertEquals("the tab bar stands at the bottom", main.getWindow().getDecorView().getHeight(), at[1] + bar.getHeight());
            assertTrue(LoggedIn.until(() -> backend.requests("sale/popup/new/check").toString().contains("\"positionCode\":\"vip\""), 8000));
        } finally {
            backend.stop();
        }
    }

    /**
     * Only WebViews that are shown count, so a hidden WebView is skipped and the search goes on.
     * The result is null until one is shown.
     */
    private static WebView findWebView(View v) {
        if (v instanceof WebView && v.isShown()) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
