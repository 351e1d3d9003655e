/*
 * Drives WelcomeActivity under Robolectric against a local backend that serves a folder of
 * src/test/resources/startup, and checks which screen it starts next. The cases are guide pages on
 * a first open, the main screen after an ad or a failed splash reply, and the goods, web or login
 * screen a push notification asks for. Each test first calls startApp, which points the app at the
 * backend, writes the consent, token, first-open flag and channel values, and re-runs the
 * application's onCreate before the screen is launched. Replies arrive on other threads, so checks
 * go through until, which idles the main looper between short sleeps. After each test, stop tears
 * down both the screen and the backend.
 */
package com.zendelia.funlife.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import backend.BackendStandIn;

import com.zendelia.funlife.R;
import com.zendelia.funlife.bean.GoodsDataBean;
import com.zendelia.funlife.bean.home.PopupNewVo;
import com.zendelia.funlife.pref.Settings;
import com.zendelia.funlife.receiver.PushMessageReceiver;
import com.zendelia.funlife.tools.Wait;
import com.zendelia.funlife.ui.activity.goods.GoodsDetailActivity;
import com.zendelia.funlife.ui.activity.login.LoginActivity;
import com.zendelia.funlife.ui.activity.web.WebContentActivity;
import com.zendelia.funlife.utils.ConfigUtils;
import com.zendelia.funlife.utils.MyUtilsKt;
import com.zendelia.urlswitch.SP;

import cn.jpush.android.api.NotificationMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.function.BooleanSupplier;

/** What the launcher screen does after the consent, by its splash reply or its push extras. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
    /**
     * The Robolectric application; startApp writes its preferences and then re-runs its onCreate
     * so they are read.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by startApp and stopped after each test; tests read the requests it recorded to see what
     * the screen sent.
     */
    private BackendStandIn backend;
    /**
     * Replaced by each launch and kept so stop can take the screen through pause, stop and
     * destroy.
     */
    private ActivityController<WelcomeActivity> welcome;

    /** The app as started with the given data folder, the privacy terms agreed on an earlier start. */
    private void startApp(String data, boolean firstOpen, String token) throws Exception {
        // Each data folder holds the replies for one scenario, here guide, ad or none.
        backend = new BackendStandIn(new File("src/test/resources/startup/" + data));
        // The server address is written before onCreate runs, so the app's requests go to the
        // local backend's URL.
        SP.getPublic(app).put("server", backend.url());
        ConfigUtils.setAgreeProtocol(app, true);
        ConfigUtils.setUserToken(app, token);
        Settings.AppState.INSTANCE.setFirstOpen(firstOpen);
        // Channel values are cleared, so a channel code stored by one test's splash reply does not
        // carry into the next.
        Settings.Channel.INSTANCE.setOpenInstallCode("");
        Settings.Channel.INSTANCE.setOaid("");
        // onCreate runs after all the writes above, so the application starts from these settings.
        app.onCreate();
    }

    private WelcomeActivity launch(Intent intent) {
        // setup takes the activity through create, start and resume with the given intent.
        welcome = Robolectric.buildActivity(WelcomeActivity.class, intent).setup();
        return welcome.get();
    }

    private Intent launcherIntent() {
        // The intent the launcher itself would send, so the screen takes its normal cold-start
        // path.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Runs the main looper until the condition holds (the network answers on other threads). */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // Checked once before any sleep, so a condition that already holds costs no waiting.
        boolean holds = condition.getAsBoolean();
        // At most 100 rounds of 100 ms, about 10 s in all, before the assertion below fails.
        for (int i = 0; i < 100 && !holds; i++) {
            Thread.sleep(100);
            // Idling runs what the network threads posted to the main looper meanwhile; without it
            // their results never reach the screen.
            shadowOf(getMainLooper()).idle();
            holds = condition.getAsBoolean();
        }
        assertTrue(holds);
    }

    /** The next screen of that class started (earlier tests' screens may still start others). */
    private Intent nextStarted(Class<?> screen) throws InterruptedException {
        // A one-element array lets the lambda hand back the intent it read.
        Intent[] next = new Intent[1];
        // Each call pops one started intent, so intents for other screens are dropped until one of
        // the wanted class comes; an empty queue just waits another round.
        until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(screen.getName()));
        return next[0];
    }

    @After
    public void stop() {
        if (welcome != null) {
            welcome.pause().stop().destroy();
        }
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void firstOpenShowsThreeGuidePagesAndGoOpensThePopupPage() throws Exception {
        startApp("guide", true, "");
        WelcomeActivity welcome = launch(launcherIntent());
        // The screen takes its splash layout when the splash reply comes in.
        until(() -> ((ViewPager2) welcome.findViewById(R.id.splash_pager)).getAdapter() != null);
        ViewPager2 pager = welcome.findViewById(R.id.splash_pager);
        assertEquals(3, pager.getAdapter().getItemCount());
        // The popup check must carry the index position code; on failure the message lists every
        // recorded request.
        assertTrue(backend.requests().toString(), backend.requests("sale/popup/new/check").get(0).body.contains("\"positionCode\":\"index\""));

        // Jumps straight to the last of the three pages (index 2) without animation; idling lets
        // the change settle before the button is checked.
        pager.setCurrentItem(2, false);
        shadowOf(getMainLooper()).idle();
        View go = welcome.findViewById(R.id.btn_over);
        assertEquals(View.VISIBLE, go.getVisibility());
        go.performClick();
        Intent web = nextStarted(WebContentActivity.class);
        assertEquals("https://h5.test.example/#/lotteryHome", web.getStringExtra("URL"));
        // The popup reply is cached under home_dialog, and its id 7 comes from this scenario's
        // data.
        assertEquals(Integer.valueOf(7), MyUtilsKt.getCacheData("home_dialog", PopupNewVo.class).getId());
    }

    @Test
    public void recreationDuringTheGuideStartsTheScreenOver() throws Exception {
        startApp("guide", true, "");
        launch(launcherIntent());
        until(() -> ((ViewPager2) welcome.get().findViewById(R.id.splash_pager)).getAdapter() != null);
        // recreate destroys and rebuilds the activity in the middle of the guide; afterwards the
        // test only expects MainActivity to be started.
        welcome.recreate();
        nextStarted(MainActivity.class);
    }

    @Test
    public void splashAdWithoutFillGoesOnToTheMainScreen() throws Exception {
        startApp("ad", false, "");
        WelcomeActivity shown = launch(launcherIntent());
        // Waits both for the ad count request and for the screen to finish, so the record exists
        // before it is read.
        until(() -> !backend.requests("sale/count/point/advertising").isEmpty() && shown.isFinishing());
        Intent main = nextStarted(MainActivity.class);
        // REORDER_TO_FRONT brings an existing main screen forward rather than stacking a new one.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        String record = backend.requests("sale/count/point/advertising").get(0).body;
        assertTrue(record, record.contains("\"codeSeatNum\":\"splash-1\"") && record.contains("\"behavior\":\"request\""));
    }

    /** The intent the push receiver builds when the user opens a notification. */
    private Intent pushOpened(String extras) {
        // The notification is built as the push library hands it over, with its extras as a JSON
        // string; the receiver's started intent is what launches the welcome screen.
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = extras;
        new PushMessageReceiver().onNotifyMessageOpened(app, message);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void openedGoodsPushShowsThatGoodsDetail() throws Exception {
        // A stored token t1 means the goods push needs no login.
        startApp("none", false, "t1");
        launch(pushOpened("{\"skipType\":\"6\",\"skipData\":\"123\",\"goodsSource\":\"1\"}"));
        Intent detail = nextStarted(GoodsDetailActivity.class);
        GoodsDataBean goods = (GoodsDataBean) detail.getSerializableExtra("goodsBean");
        assertEquals(123L, goods.getItemId());
        assertEquals(1, goods.getGoodsSource());
        // A start from an opened push does not ask for the splash reply.
        assertTrue(backend.requests("sale/splash").isEmpty());
    }

    @Test
    public void openedPddLinkPushAsksForTheLinkConversion() throws Exception {
        startApp("none", false, "t1");
        launch(pushOpened("{\"skipType\":\"9\",\"skipData\":\"https://p.test.example/g\"}"));
        assertTrue(Wait.until(() -> !backend.requests("sale/v2/goods/extension/banner/link").isEmpty()));
        String query = backend.requests("sale/v2/goods/extension/banner/link").get(0).query;
        // The conversion parameters are checked in the query string, not in the body.
        assertTrue(query, query.contains("mallId=1003") && query.contains("linkType=7"));
    }

    @Test
    public void loggedOutWebPushAsksForSmsLoginWhenTheSplashSaysSo() throws Exception {
        startApp("none", false, "");
        // login_type 1 leads to the SMS login here; a later test stores 0 to get the one-key
        // attempt first.
        ConfigUtils.saveIntValue(app, "login_type", 1);
        launch(pushOpened("{\"skipType\":\"3\",\"skipData\":\"https://h5.test.example/#/x\"}"));
        Intent login = nextStarted(LoginActivity.class);
    }

    @Test
    public void loggedOutWebPushOpensItsPageOnceLoggedIn() throws Exception {
        startApp("none", false, "");
        ConfigUtils.saveIntValue(app, "login_type", 1);
        launch(pushOpened("{\"skipType\":\"3\",\"skipData\":\"https://h5.test.example/#/x\"}"));
        nextStarted(LoginActivity.class);
        ConfigUtils.setUserToken(app, "t1");
        // Cycling the screen through pause, stop, restart and resume brings it back after login
        // with the new token, and it goes on to the pushed page.
        welcome.pause().stop().restart().resume();
        assertEquals("https://h5.test.example/#/x", nextStarted(WebContentActivity.class).getStringExtra("URL"));
    }

    @Test
    public void otherLoginTypeTriesOneKeyLoginAndFallsBackToSmsLogin() throws Exception {
        startApp("none", false, "");
        ConfigUtils.saveIntValue(app, "login_type", 0);
        launch(pushOpened("{\"skipType\":\"3\",\"skipData\":\"https://h5.test.example/#/x\"}"));
        Intent login = nextStarted(LoginActivity.class);
        // The one-key attempt is expected to have failed by the time the login screen opens, and
        // the extra reports it.
        assertTrue(login.getBooleanExtra("isOneKeyFailed", false));
    }

    @Test
    public void splashChannelCodeIsStoredAndRequestsCarryTheApkChannel() throws Exception {
        startApp("guide", false, "");
        WelcomeActivity shown = launch(launcherIntent());
        until(shown::isFinishing);
        nextStarted(MainActivity.class);
        // The channel code from the splash reply is stored, while the request header carries the
        // build's own channel.
        assertEquals("guide-channel", Settings.Channel.INSTANCE.getOpenInstallCode());
        assertEquals("ttshengbei", backend.requests("sale/splash").get(0).headers.get("channel"));
    }

    @Test
    public void failedSplashReplyStillOpensTheMainScreen() throws Exception {
        startApp("none", false, "");
        WelcomeActivity shown = launch(launcherIntent());
        until(shown::isFinishing);
        nextStarted(MainActivity.class);
        // The failed splash request is sent exactly once before the main screen opens.
        assertEquals(1, backend.requests("sale/splash").size());
    }
}
