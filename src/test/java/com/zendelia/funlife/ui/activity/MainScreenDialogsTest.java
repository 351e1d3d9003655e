/*
 * Tests the popups the main activity shows on start and on the back key. openMain clears dialog
 * state left by earlier tests, sets token and push-prompt flag, and points requests at a backend
 * over a data directory before building the activity. shown waits until the latest dialog is of a
 * given type and showing. back sends a back key down event straight to the activity. Config
 * installs the ServedRewardVideo shadow over the instrumented reward video package for the video
 * offered on back.
 */
package com.zendelia.funlife.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import backend.BackendStandIn;

import com.zendelia.funlife.R;
import com.zendelia.funlife.application.BaseApplication;
import com.zendelia.funlife.tools.ServedRewardVideo;
import com.zendelia.funlife.tools.Wait;
import com.zendelia.funlife.ui.activity.login.LoginActivity;
import com.zendelia.funlife.ui.widget.dialog.AdGuideLoginDialog;
import com.zendelia.funlife.ui.widget.dialog.HomeBackInterceptDialog;
import com.zendelia.funlife.ui.widget.dialog.PushNoticeDialog;
import com.zendelia.funlife.utils.ConfigUtils;
import com.zendelia.funlife.utils.DialogManager;
import com.zendelia.funlife.utils.ext.UtilsExtKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;


/** What the main screen shows and reports at its start and on the back key. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ServedRewardVideo.class, instrumentedPackages = "com.anythink.rewardvideo")
public class MainScreenDialogsTest {
    private BackendStandIn backend;
    /**
     * True by default keeps the push prompt away; the notice test sets it false before openMain.
     */
    private boolean pushPromptShown = true;

    private MainActivity openMain(String data, String token) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // DialogManager is reached through getInstance, so queued dialogs from an earlier test are
        // cleared before this build.
        DialogManager.getInstance().clear();
        UtilsExtKt.setShowInvalidDialog(false);
        ConfigUtils.setUserToken(app, token);
        ConfigUtils.setHaveShowPushDialog(app, pushPromptShown);
        backend = new BackendStandIn(new File(data));
        // Runs before the activity is built, so the requests made during setup already go to this
        // backend.
        Wait.pointAt(backend);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private Dialog shown(Class<? extends Dialog> type) {
        // The failure message names the expected type and lists every request the backend saw,
        // showing what was called instead.
        assertTrue(type.getSimpleName() + " " + backend.requests(), Wait.until(() ->
                type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog();
    }

    private static void back(MainActivity main) {
        // Only the down event is sent, and it goes straight to onKeyDown.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backKeyOfAnInvalidUserShowsTheRetentionPopupWhoseExitGoesToTheLauncher() throws Exception {
        MainActivity main = openMain("src/test/resources/popups/back-invalid", "");
        // Waiting for the start-up popup check before the key lets that reply be handled first.
        assertTrue(Wait.until(() -> !backend.requests("sale/popup/new/check").isEmpty()));
        back(main);
        assertTrue(Wait.until(() -> main.getSupportFragmentManager().findFragmentByTag("back_intercept") != null));
        DialogFragment popup = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("back_intercept");
        // The back check and the ad seat request are matched by their query text, backType=1 and
        // adType=2.
        assertTrue(backend.requests("sale/popup/new/back/check").toString().contains("backType=1"));
        assertTrue(Wait.until(() -> backend.requests("sale/popup/appCodeSeat").toString().contains("adType=2")));
        TextView exit = popup.requireView().findViewById(R.id.tv_exit);
        // The exit action is a ClickableSpan inside the text, not a view listener, so the first
        // span is found and its onClick called directly.
        ClickableSpan[] spans = ((Spanned) exit.getText()).getSpans(0, exit.length(), ClickableSpan.class);
        spans[0].onClick(exit);
        // Leaving is checked through the started intent having the home category.
        Intent home = shadowOf(main).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void backKeyWithAnUnclaimedCashPacketOffersAVideoWhoseRewardIsClaimedAnonymously() throws Exception {
        MainActivity main = openMain("src/test/resources/popups/back-cash", "");
        // The null check comes first because physicsReturn is compared after unboxing, which would
        // throw on null; the key is pressed only once both static fields hold this data's 1 and
        // 1.5.
        assertTrue(Wait.until(() -> BaseApplication.physicsReturn != null && BaseApplication.physicsReturn == 1
                && "1.5".equals(BaseApplication.redAmount)));
        back(main);
        Dialog popup = shown(HomeBackInterceptDialog.class);
        // The 1.5 from redAmount appears in the popup text.
        assertEquals("您还有1.5元现金红包没有领取", ((TextView) popup.findViewById(R.id.tv_content)).getText().toString());
        // The claim that follows this button carries the seat-back code seat number in its body.
        popup.findViewById(R.id.tv_continue_login).performClick();
        assertTrue(Wait.until(() -> !backend.requests("sale/ad/anonymous/awards").isEmpty()));
        assertTrue(backend.requests("sale/ad/anonymous/awards").get(0).body.contains("\"codeSeatNum\":\"seat-back\""));
    }

    @Test
    public void claimedAnonymousPacketInvitesToLogInForIt() throws Exception {
        MainActivity main = openMain("src/test/resources/popups/back-cash-claimed", "");
        assertTrue(Wait.until(() -> BaseApplication.physicsReturn != null && BaseApplication.physicsReturn == 1
                && "1.5".equals(BaseApplication.redAmount)));
        back(main);
        // With this data the same button leads to the login invite instead of a claim request.
        shown(HomeBackInterceptDialog.class).findViewById(R.id.tv_continue_login).performClick();
        Dialog invite = shown(AdGuideLoginDialog.class);
        assertEquals("1.5元红包领取成功！", ((TextView) invite.findViewById(R.id.tv_content)).getText().toString());
        invite.findViewById(R.id.tv_continue_login).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The static AD_LOGIN flag is true after the invite's login button.
        assertTrue(BaseApplication.AD_LOGIN);
    }

    @Test
    public void withNoticesOffThePushPromptShowsOnceAndOpensTheNoticeSettings() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Notifications are turned off on the shadowed manager, the state in which this test
        // expects the prompt.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // Set before openMain so the stored flag says the prompt has not been shown yet.
        pushPromptShown = false;
        MainActivity main = openMain("stubs/backend-data", "");
        Dialog prompt = shown(PushNoticeDialog.class);
        assertEquals("大牌优惠最低1折起", ((TextView) prompt.findViewById(R.id.tv_push_tips)).getText().toString());
        // The flag is stored by the time the prompt shows, so a later start sees it as shown.
        assertTrue(ConfigUtils.haveShowPushDialog(app));
        prompt.findViewById(R.id.btn_open_push).performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void loggedInStartReportsTheDeviceAndItsApps() throws Exception {
        openMain("stubs/backend-data", "token-1");
        // Both reports are awaited in one condition, so the order they arrive in does not matter.
        assertTrue(Wait.until(() -> !backend.requests("sale/bury/deviceActivate").isEmpty()
                && !backend.requests("sale/user/bitch/apps").isEmpty()));
        // The app list is sent by PUT.
        assertEquals("PUT", backend.requests("sale/user/bitch/apps").get(0).method);
    }

    @Test
    public void mainScreenVisitIsCounted() throws Exception {
        openMain("stubs/backend-data", "");
        // The visit is matched by behavior=homePage anywhere in the request list's text.
        assertTrue(Wait.until(() -> backend.requests("sale/bury/bottom/guide").toString().contains("behavior=homePage")));
    }
}
