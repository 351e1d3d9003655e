/*
 * Drives the rebate page through its whole flow against served data. Setup runs the browse task
 * until the countdown shows. A click on the red-bag view asks the server for the wrapped link and
 * starts the web page. The pause-to-resume round trip that a return from that page produces then
 * brings the rebate request and the red packet dialog. Opening the packet is checked last, through
 * its order lookup and the amount it shows.
 */
package com.zendelia.funlife.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.BackendStandIn;

import com.zendelia.funlife.R;
import com.zendelia.funlife.tools.Screens;
import com.zendelia.funlife.ui.activity.web.WebContentActivity;
import com.zendelia.funlife.ui.widget.dialog.RedPacketDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The Ele.me page runs its browse task, opens the Ele.me link and on return shows the rebate red packet, opened to its amount. */
@RunWith(RobolectricTestRunner.class)
public class EleMeTest {
    /**
     * Assigned by Screens.loggedIn inside the test and released in stop after it.
     */
    private BackendStandIn backend;

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theButtonOpensEleMeAndTheReturnShowsTheRedPacket() throws Exception {
        // The returned backend answers from the "screens/eleme" data and records every request the
        // asserts below count.
        backend = Screens.loggedIn("screens/eleme");
        // as a link of type "ele" starts it
        ActivityController<EleMeActivity> controller = Robolectric.buildActivity(EleMeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EleMeActivity.class)).setup();
        EleMeActivity eleMe = controller.get();
        View countdown = eleMe.findViewById(R.id.tv_time_down);
        // Waiting for the countdown to show gives the task calls time to reach the backend before
        // they are counted: two dotask requests, one of them with ruleId=104.
        Screens.until(() -> countdown.getVisibility() == View.VISIBLE);
        assertEquals(2, backend.requests("sale/v3/activitytask/dotask").size());
        assertTrue(backend.requests("sale/v3/activitytask/dotask").stream().anyMatch(r -> r.query.equals("ruleId=104")));

        View redBag = eleMe.findViewById(R.id.red_bag_tv);
        // isShown alone would pass for a view laid out with zero size, so width and height are
        // checked as well to show the button is really on screen.
        assertTrue(redBag.isShown() && redBag.getWidth() > 0 && redBag.getHeight() > 0);
        redBag.performClick();
        // The intent is read only after this request is seen and Screens.settle has run, so the
        // reply has been handled before getNextStartedActivity is checked.
        Screens.until(() -> !backend.requests("sale/wrapper/link").isEmpty());
        assertEquals("link=ele", backend.requests("sale/wrapper/link").get(0).query);
        Screens.settle();
        Intent web = shadowOf(eleMe).getNextStartedActivity();
        assertEquals(WebContentActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.ele.example/rebate", web.getStringExtra("URL"));

        // Pausing through to resuming replays what the activity goes through when the user comes
        // back from the web page; the rebate request and the dialog are awaited after this resume.
        controller.pause().stop().restart().start().resume();
        Screens.until(() -> ShadowDialog.getLatestDialog() instanceof RedPacketDialog);
        Dialog packet = ShadowDialog.getLatestDialog();
        assertTrue(packet instanceof RedPacketDialog && packet.isShowing());
        assertEquals(1, backend.requests("sale/rebate/showUserElmRebateMoney").size());
        View open = packet.findViewById(R.id.btn_open_red_pack);
        View upgrade = packet.findViewById(R.id.btn_red_pack_one);
        // The dialog's views are measured after it shows, so waiting for a nonzero width keeps the
        // visibility check from reading an unmeasured view.
        Screens.until(() -> open.getWidth() > 0);
        assertTrue(open.isShown() && open.getWidth() > 0 && !upgrade.isShown());
        // Opening the packet looks up order E1 and swaps the open button for the upgrade and
        // second buttons, with the 3.60 amount in the text.
        open.performClick();
        Screens.until(upgrade::isShown);
        assertEquals("orderNo=E1", backend.requests("sale/rebate/findOrder/v2").get(0).query);
        assertEquals("恭喜您获得返利现金3.60元", ((TextView) packet.findViewById(R.id.tv_red_pack_amount)).getText().toString());
        assertEquals("立即升级", ((TextView) upgrade).getText().toString());
        assertTrue(upgrade.getWidth() > 0 && packet.findViewById(R.id.btn_red_pack_two).isShown() && !open.isShown());
    }
}
