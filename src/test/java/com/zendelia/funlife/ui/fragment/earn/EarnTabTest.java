/*
 * Drives the earn tab of MainActivity under Robolectric against a BackendStandIn whose data folder
 * is a fresh copy of the earn resources for each test, so a test can rewrite response files
 * without affecting the others. openEarn copies the folder, starts a logged-in MainActivity, taps
 * the earn entry and idles before every test, and stop shuts the backend down after it. Each test
 * taps views, then checks the paths, queries and bodies the backend recorded and the dialogs,
 * started activities and layout that follow. item and clickText wait for a row or a text before
 * clicking, and guide finds the guide overlay on the window.
 */
package com.zendelia.funlife.ui.fragment.earn;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.nio.file.StandardCopyOption.REPLACE_EXISTING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStandIn;

import com.zendelia.funlife.R;
import com.zendelia.funlife.tools.LoggedIn;
import com.zendelia.funlife.tools.ScreenDump;
import com.zendelia.funlife.tools.ServedRewardVideo;
import com.zendelia.funlife.ui.activity.MainActivity;
import com.zendelia.funlife.ui.activity.web.WebContentActivity;
import com.zendelia.funlife.ui.widget.dialog.TaskPacketDialog;
import com.zendelia.funlife.ui.widget.dialog.TaskPacketInterceptDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;
import java.util.ArrayList;

/** The earn tab, its tasks, red packets and the 7-day sign reward. */
@RunWith(RobolectricTestRunner.class)
public class EarnTabTest {
    /**
     * Created anew in openEarn over the temporary folder; tests read its recorded requests by
     * path.
     */
    private BackendStandIn backend;
    private MainActivity main;

    /**
     * JUnit gives each test a new empty folder and deletes it afterwards, so files written into it
     * stay within that test.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Before
    public void openEarn() throws Exception {
        // Resolved against the working directory, so the tests assume they run from the module
        // root.
        Path from = Paths.get("src/test/resources/tabs/earn");
        // Closing the walk stream in try-with-resources releases its directory handles.
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // The walk lists each directory before its contents, and copying a directory
                // creates it empty, so every file's parent exists before the file is copied.
                // REPLACE_EXISTING lets the source root copy onto the temp root, which already
                // exists.
                Files.copy(file, data.getRoot().toPath().resolve(from.relativize(file).toString()), REPLACE_EXISTING);
            }
        }
        backend = new BackendStandIn(data.getRoot());
        main = LoggedIn.main(backend, 0);
        // The 2000 ms idle gives the tab's first requests and layout time to settle before any
        // test looks at them.
        main.findViewById(R.id.ll_earn_cash).performClick();
        LoggedIn.idle(2000);
    }

    @After
    public void stop() {
        // Runs after every test, passing or failing, so no backend outlives its test.
        backend.stop();
    }

    /** The tab shows the coin balance with its rate, the task tab and the guess-you-like goods. */
    @Test
    public void earnTabShowsBalanceTasksAndGoods() {
        LoggedIn.shows(main, "1234");
        // The rate line is compared whole rather than just found on screen, so its exact text
        // matters.
        assertEquals("100金币=1元", ((TextView) main.findViewById(R.id.tv_describe_gold)).getText().toString());
        LoggedIn.shows(main, "日常赚金币");
        LoggedIn.shows(main, "开启消息推送");
        LoggedIn.shows(main, "猜你喜欢水杯");
    }

    /** A tap on the push task checks it and shows the reward; a server-jump task starts it and opens its page. */
    @Test
    public void tasksAreCheckedAndStarted() {
        clickText("开启消息推送");
        // The push task must be checked as ruleId 102 and nothing else, since the query is
        // compared exactly.
        assertEquals("ruleId=102", LoggedIn.sent(backend, "sale/v3/activitytask/checktask").query);
        assertTrue(LoggedIn.until(() -> ShadowDialog.getLatestDialog() != null, 5000));
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("金币+20", ((TextView) done.findViewById(R.id.tv_content)).getText().toString());
        // Waits up to 8000 ms for a second signandaccount request, which shows the balance was
        // asked for again after the reward.
        assertTrue(LoggedIn.until(() -> backend.requests("sale/v3/activitytask/signandaccount").size() >= 2, 8000));

        clickText("逛逛会场");
        LoggedIn.idle(800);
        // Containment checks let dotask carry other parameters besides ruleId 115 and taskId 10.
        String start = LoggedIn.sent(backend, "sale/v3/activitytask/dotask").query;
        assertTrue(start, start.contains("ruleId=115") && start.contains("taskId=10"));
        // getNextStartedActivity takes the earliest intent not yet taken, so this assumes the web
        // page is the first activity started in the test.
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebContentActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://h5.example.com/venue", page.getStringExtra("URL"));
    }

    /**
     * A red packet opens its dialog of timed packets; an openable one plays the video, claims the reward and
     * opens; closing with one still openable asks to stay.
     */
    @Test
    @Config(shadows = ServedRewardVideo.class, instrumentedPackages = "com.anythink.rewardvideo")
    public void redPacketDialogAsksToStayWhileAPacketIsOpenable() throws Exception {
        item(R.id.rv_red_bag, 0).performClick();
        // The packet dialog is requested by date alone, and the query must equal it exactly.
        assertEquals("date=12-17", LoggedIn.sent(backend, "sale/v3/activitytask/packet/dialog").query);
        assertTrue(LoggedIn.until(() -> ShadowDialog.getLatestDialog() instanceof TaskPacketDialog, 5000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Written after the first dialog request, so the refresh after the claim receives packet 1
        // with status 2 and an amount, and packet 2 with status 1 and a 600 s countdown.
        Files.write(data.getRoot().toPath().resolve("sale/v3/activitytask/packet/dialog.json"), ("{\"code\":0,\"data\":["
            + "{\"id\":1,\"status\":2,\"amount\":\"0.30\"},{\"id\":2,\"status\":1,\"countDownSecond\":600}]}").getBytes(UTF_8));
        RecyclerView packets = dialog.findViewById(R.id.rv_packet);
        assertTrue(LoggedIn.until(() -> packets.findViewHolderForAdapterPosition(0) != null, 5000));
        // Tapping row 0 plays the reward video through ServedRewardVideo and then claims the
        // reward.
        packets.findViewHolderForAdapterPosition(0).itemView.performClick();
        String reward = LoggedIn.sent(backend, "sale/ad/awards").body;
        // The awards body must name code seat p1 and extra 1.
        assertTrue(reward, reward.contains("\"codeSeatNum\":\"p1\"") && reward.contains("\"extra\":\"1\""));
        // Exactly two dialog requests means one refresh followed the claim, and that refresh read
        // the rewritten file.
        assertTrue(LoggedIn.until(() -> backend.requests("sale/v3/activitytask/packet/dialog").size() == 2, 5000));
        // The row is looked up again on each poll because the refresh may rebind or replace its
        // view holder.
        assertTrue(LoggedIn.until(() -> packets.findViewHolderForAdapterPosition(0) != null && packets
            .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_packet_open).getVisibility() == View.VISIBLE, 3000));
        // Closing while packet 2 still counts down must bring up TaskPacketInterceptDialog; the
        // 300 ms idle lets it show.
        dialog.findViewById(R.id.btn_close).performClick();
        LoggedIn.idle(300);
        assertTrue(ShadowDialog.getLatestDialog() instanceof TaskPacketInterceptDialog);
    }

    /** A tap on the signed cash day of the 7-day strip claims the reward and refreshes the balance. */
    @Test
    public void signedCashDayClaimsTheSevenDayReward() {
        // Taking the count first lets the later wait demand exactly one more account request, the
        // one that follows the claim.
        int accounts = backend.requests("sale/v3/activitytask/signandaccount").size();
        // Position 6 is the seventh day of the strip.
        item(R.id.rv_sign, 6).performClick();
        LoggedIn.idle(800);
        // Only checks that signreward was sent; its contents are not inspected.
        LoggedIn.sent(backend, "sale/v3/activitytask/signreward");
        Dialog reward = ShadowDialog.getLatestDialog();
        assertEquals("+1.88金币", ((TextView) reward.findViewById(R.id.tv_amount_bean)).getText().toString());
        assertTrue(LoggedIn.until(() -> backend.requests("sale/v3/activitytask/signandaccount").size() == accounts + 1, 8000));
    }

    /** The new-user guide: its three buttons lead from stage 0 to 3, the third step standing on the first task row. */
    @Test
    public void newUserGuideStepsOntoTheFirstTask() {
        // A one-slot array lets the lambda read the previous guide view, because a reassigned
        // local cannot be captured.
        View[] last = {null};
        for (int stage = 0; stage < 3; stage++) {
            // Each stage waits for a GuideView that is not the one just tapped and has at least
            // two children, the second of which is the button tapped below.
            assertTrue("guide " + stage, LoggedIn.until(() -> guide() != null && guide() != last[0] && guide().getChildCount() > 1, 5000));
            last[0] = guide();
            // On the third stage, the guide's first child must start exactly at the bottom of the
            // first new-user task row, measured in window coordinates.
            if (stage == 2) {
                View row = ((RecyclerView) main.findViewById(R.id.rv_task_new)).getChildAt(0);
                int[] at = new int[2];
                row.getLocationInWindow(at);
                assertEquals(at[1] + row.getHeight(), guide().getChildAt(0).getTop());
            }
            guide().getChildAt(1).performClick();
        }
        // Three taps leave the stored guide stage at 3.
        assertEquals(3, com.zendelia.funlife.utils.ConfigUtils.haveShowTaskGuide(main));
    }

    /** The guide on the window; drawing the window first, as a frame does, moves the page's smooth scroll on. */
    private android.view.ViewGroup guide() {
        android.view.ViewGroup decor = (android.view.ViewGroup) main.getWindow().getDecorView();
        // The 1x1 bitmap only gives the pass a target; what matters is that draw runs.
        decor.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)));
        // Only direct children of the decor view are searched, and null means no guide is up yet,
        // which the callers' waits treat as not ready.
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof com.zendelia.funlife.ui.widget.view.GuideView) {
                return (android.view.ViewGroup) decor.getChildAt(i);
            }
        }
        return null;
    }

    /** A pull-up loads the next page of guess-you-like goods, which comes below the task pages. */
    @Test
    public void nextPageOfGoodsComesBelowTheTaskPages() throws Exception {
        // The file must exist before autoLoadMore fires, so the next goods request reads the
        // umbrella item 5002.
        Files.write(data.getRoot().toPath().resolve("sale/v2/goods/extension/guest2.json"), ("{\"code\":0,\"data\":[{\"itemId\":"
            + "\"5002\",\"goodsTitle\":\"猜你喜欢雨伞\",\"shopType\":1,\"goodsSource\":1}]}").getBytes(UTF_8));
        // get throws if no TaskFragment is attached.
        View earn = main.getSupportFragmentManager().getFragments().stream()
            .filter(f -> f instanceof TaskFragment).findFirst().get().requireView();
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) earn.findViewById(R.id.refresh_layout)).autoLoadMore();
        LoggedIn.shows(main, "猜你喜欢雨伞");
        RecyclerView goods = earn.findViewById(R.id.rv_recommend);
        View tasks = earn.findViewById(R.id.vp2_task);
        int[] row = new int[2];
        int[] pages = new int[2];
        // Row 1's top on screen must be at or below the bottom edge of the task pager.
        goods.findViewHolderForAdapterPosition(1).itemView.getLocationOnScreen(row);
        tasks.getLocationOnScreen(pages);
        assertTrue(row[1] + " above " + (pages[1] + tasks.getHeight()), row[1] >= pages[1] + tasks.getHeight());
    }

    /**
     * Waits up to 8000 ms for the row at the position to be bound, then returns its item view; the
     * assert fails the test if the row never appears.
     */
    private View item(int list, int position) {
        RecyclerView rv = main.findViewById(list);
        assertTrue(LoggedIn.until(() -> rv.findViewHolderForAdapterPosition(position) != null, 8000));
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Waits for the text, takes the first view whose text contains it (findViewsWithText ignores
     * case), then climbs parents until one has a click listener, since the text often sits inside
     * a clickable row.
     */
    private void clickText(String text) {
        LoggedIn.shows(main, text);
        ArrayList<View> found = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }
}
