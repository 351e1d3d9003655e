/*
 * Calls the page-facing methods of BaseWebActivity.JsIntegration directly, one group per test, on
 * a WebContentActivity opened with token tok-1 and the web page data. Each result is read where
 * its call leaves it: started intents on the application or the activity, dialogs and toasts, and
 * the last JavaScript or URL sent to the web view. Others are read from the clipboard, files, a
 * calendar provider or the backend's recorded requests. Answers from other screens (login, the ad
 * manager, WeChat's entry page, the settings screen) are produced by the test, which stores
 * values, posts events or delivers activity results. The bridge turns each of these answers into a
 * JavaScript callback.
 */
package com.zendelia.funlife.ui.activity.web;

import static com.zendelia.funlife.ui.activity.web.WebPages.js;
import static com.zendelia.funlife.ui.activity.web.WebPages.lastJs;
import static com.zendelia.funlife.ui.activity.web.WebPages.open;
import static com.zendelia.funlife.ui.activity.web.WebPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import backend.BackendStandIn;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.zendelia.funlife.R;
import com.zendelia.funlife.constant.MessageEvent;
import com.zendelia.funlife.net.UrlPath;
import com.zendelia.funlife.tqkb.wxapi.WXEntryActivity;
import com.zendelia.funlife.ui.activity.EquityActivity;
import com.zendelia.funlife.ui.activity.MainActivity;
import com.zendelia.funlife.ui.activity.goods.CalendarStandIn;
import com.zendelia.funlife.ui.activity.goods.GoodsDetailActivity;
import com.zendelia.funlife.ui.activity.login.LoginActivity;
import com.zendelia.funlife.ui.activity.user.MyEarningsActivity;
import com.zendelia.funlife.ui.widget.dialog.AliAuthDialog;
import com.zendelia.funlife.ui.widget.dialog.PermissionTipsDialog;
import com.zendelia.funlife.ui.widget.dialog.UpgradeVipDialog;
import com.zendelia.funlife.ui.widget.dialog.VideoLoadingDialog2;
import com.zendelia.funlife.utils.ConfigUtils;
import com.zendelia.funlife.utils.ext.OperationClickUtils;
import com.zendelia.funlife.utils.ext.UtilsExtKt;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The page's window.android calls, made as the page makes them. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {
    private BackendStandIn backend;
    private Application app;
    private WebContentActivity web;
    private BaseWebActivity.JsIntegration js;

    @Before
    public void openPage() throws Exception {
        backend = WebPages.startApp("src/test/resources/web/pages", "tok-1");
        app = RuntimeEnvironment.getApplication();
        new OperationClickUtils().jumpToWebContentActivity("权益", "https://h5.test.example/#/equity");
        web = open(shadowOf(app).getNextStartedActivity());
        js = js(web);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Takes the next started activity, from the application's queue first and then from the
     * activity's, because the bridge starts screens through both. It returns the class name, or
     * null when both queues are empty, and each call consumes the intent it reads.
     */
    private String next() {
        Intent started = shadowOf(app).getNextStartedActivity();
        if (started == null) started = shadowOf(web).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    /** The page's navigation calls open the named screens; the zero-yuan page closes with a result. */
    @Test
    public void navigationCallsOpenTheNamedScreens() throws Exception {
        // jumpUrl starts another page through the application, with the address in its URL extra.
        js.jumpUrl("https://h5.test.example/#/rule");
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals("https://h5.test.example/#/rule", page.getStringExtra("URL"));
        js.showGoodsDetail(1, "123", 0);
        assertEquals(GoodsDetailActivity.class.getName(), next());
        // showRebateOrderList passes its argument on as earningType; reading with a default of 0
        // separates the value 2 from a missing extra.
        js.showRebateOrderList(2);
        Intent earnings = shadowOf(web).getNextStartedActivity();
        assertEquals(MyEarningsActivity.class.getName(), earnings.getComponent().getClassName());
        assertEquals(2, earnings.getIntExtra("earningType", 0));
        js.buyVipCard();
        Intent vip = shadowOf(web).getNextStartedActivity();
        // buyVipCard opens the member center with scenes=3.
        assertEquals(UrlPath.INSTANCE.getURL_MEMBER_CENTER() + "?scenes=3", vip.getStringExtra("linkUrl"));
        js.showEquityPage();
        assertEquals(EquityActivity.class.getName(), next());
        // The checktask request awaited below carries the rule id that was given to checkTask
        // here.
        js.checkTask(105);
        js.loadNewUrl("https://h5.test.example/#/next");
        // This address has no query, so the token is appended after ?.
        assertTrue(lastJs(web).startsWith("https://h5.test.example/#/next?token=tok-1"));
        js.showUpgradeDialog();
        waitFor(() -> !backend.requests("sale/v3/activitytask/checktask").isEmpty());
        assertTrue(backend.requests("sale/v3/activitytask/checktask").get(0).query.contains("ruleId=105"));
        // The upgrade dialog is a fragment of the page, the first one in its fragment manager.
        assertTrue(web.getSupportFragmentManager().getFragments().get(0) instanceof UpgradeVipDialog);

        js.showFreeGoods();
        // The zero-yuan page is started for a result, and closing it returns RESULT_OK to the
        // caller.
        Intent zeroIntent = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals(UrlPath.INSTANCE.getURL_FREE_GOODS(), zeroIntent.getStringExtra("URL"));
        WebContentActivity zero = open(zeroIntent);
        js(zero).closeWeb();
        assertTrue(zero.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(zero).getResultCode());

        js.backToHome();
        // backToHome starts MainActivity and also finishes the page.
        assertEquals(MainActivity.class.getName(), next());
        assertTrue(web.isFinishing());
    }

    /** Login from the page hands the new token back to it; Taobao and WeChat auth reach their SDKs. */
    @Test
    public void accountCallsLoginAndHandTheTokenBack() throws Exception {
        js.goLogin();
        // The wait lets the start of the login screen reach the application's queue before next()
        // reads it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), next());
        ConfigUtils.setUserToken(app, "tok-2"); // the login screen stores the token and tells the app
        UtilsExtKt.sendMessage(10021);
        // The new token goes back to the page through updateUser, quoted as a JSON string.
        assertEquals("javascript:updateUser(\"tok-2\")", lastJs(web));

        js.taobaoAuth();
        // Taobao auth opens AliAuthDialog; WeChat login ends at a not-installed toast because the
        // test device has no WeChat app.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AliAuthDialog);
        js.authWechat();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());

        js.logOut();
        // Logging out clears the stored token at once, before any screen has started.
        assertEquals("", ConfigUtils.getUserToken(app));
        List<String> started = new ArrayList<>();
        waitFor(() -> {
            // Other screens can start before the login screen, so every started class is drained
            // into the list until LoginActivity is among them; the list is printed as the message
            // if it never appears.
            for (String name = next(); name != null; name = next()) started.add(name);
            return started.contains(LoginActivity.class.getName());
        });
        assertTrue(started.toString(), started.contains(LoginActivity.class.getName()));
    }

    /** The page's WeChat calls: a text is copied and WeChat opens; a page or an image share reaches the WeChat SDK. */
    @Test
    public void wechatCallsCopyAndOpenWechat() throws Exception {
        js.openWechat("￥口令￥");
        // openWechat copies the text to the clipboard first, then starts WeChat's launcher for a
        // result.
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("￥口令￥", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("com.tencent.mm.ui.LauncherUI", shadowOf(web).getNextStartedActivityForResult().intent.getComponent().getClassName());

        js.share("好物", "分享给你", "", "https://h5.test.example/#/share", 1);
        // A page share also ends at the not-installed toast.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());

        // an image to share is saved first, then handed to WeChat
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A real 4x4 PNG is written to disk so that the image share has a file to save.
        File image = new File(app.getCacheDir(), "share.png");
        try (OutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Reset, so that the earlier toast can't satisfy the wait below.
        ShadowToast.reset();
        js.shareOnlyImg(Uri.fromFile(image).toString());
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        // The saved copy is the only file in the app's external Pictures directory.
        assertEquals(1, new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath()).list().length);

        // WeChat answers through the app's WeChat entry page: a done share and a granted login reach the page
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        // A finished share response becomes shareCallBack(); an auth response hands its code to
        // the page as JSON in updateWechatUserInfo.
        entry.onResp(new SendMessageToWX.Resp());
        assertEquals("javascript:shareCallBack()", lastJs(web));
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.code = "wx-code";
        entry.onResp(auth);
        assertEquals("javascript:updateWechatUserInfo({\"code\":\"wx-code\"})", lastJs(web));
    }

    /** A reward video asked by the page loads through the ad SDK; when it closes the page gets its reward. */
    @Test
    public void rewardVideoThenPageCallback() throws Exception {
        js.showRewardVideoAdvert("{\"adId\":3,\"codeSeatNum\":\"seat-1\",\"videoType\":1002}");
        // The ad SDK reports a request and then an error to the backend; the wait is on the error,
        // and the request report is checked after it.
        waitFor(() -> backend.requests().stream().anyMatch(r -> r.body != null && r.body.contains("\"behavior\":\"error\"")));
        assertTrue(backend.requests().stream().anyMatch(r -> r.body != null && r.body.contains("\"behavior\":\"request\"")));
        // The loading dialog has been created, and it is already closed by the time the error is
        // recorded.
        assertTrue(ShadowDialog.getLatestDialog() instanceof VideoLoadingDialog2);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        MessageEvent closed = MessageEvent.getInstance(); // as the ad manager posts when the video closes
        closed.mCode = 10032;
        closed.mData = 1002;
        // Closing the video with the same type 1002 makes one increaseamount request, and its
        // result reaches the page as showVideoAdCallBack(5).
        EventBus.getDefault().post(closed);
        waitFor(() -> lastJs(web).startsWith("javascript:showVideoAdCallBack"));
        assertEquals(1, backend.requests("sale/phone/increaseamount").size());
        assertEquals("javascript:showVideoAdCallBack(5)", lastJs(web));
    }

    /** The lottery wheel draws on the server and the prize goes back to the page. */
    @Test
    public void lotteryDrawGoesBackToThePage() throws Exception {
        js.lottery();
        waitFor(() -> lastJs(web).startsWith("javascript:showVideoAdCallBack"));
        // The draw is sent with value=0, and the prize object from the backend goes to the page as
        // JSON through the same callback name the video uses.
        assertEquals("value=0", backend.requests("sale/activity/turn/table/toluckydraw").get(0).query);
        assertEquals("javascript:showVideoAdCallBack({\"prizeId\":3,\"prizeName\":\"88元红包\"})", lastJs(web));
    }

    /** A reminder set by the page becomes a calendar event, and the page is told. */
    @Test
    public void reminderGoesIntoTheCalendar() throws Exception {
        // CalendarStandIn is registered under the calendar authority, so calendar inserts land in
        // rows that can be read back.
        CalendarStandIn calendar = Robolectric.setupContentProvider(CalendarStandIn.class, "com.android.calendar");
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        assertTrue(js.hasCalenderPermission());
        // The start time arrives as a string of milliseconds and is stored as the same number in
        // dtstart.
        js.setNewScheduleReminder("1800000000000", 5, "整点抢红包", "evt-9");
        // Idling the main looper runs any posted work before the rows are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("整点抢红包", calendar.rows("events").get(0).getAsString("title"));
        assertEquals(1800000000000L, (long) calendar.rows("events").get(0).getAsLong("dtstart"));
        // The event id is put into the callback without quotes.
        assertEquals("javascript:scheduleCallBack(evt-9)", lastJs(web));
    }

    /** Device helpers: the app cache, the header button, the permission settings and their answer. */
    @Test
    public void deviceHelpersAnswerThePage() throws Exception {
        js.saveAppCache("city", "杭州");
        // The app cache is a key-value round trip through the bridge.
        assertEquals("杭州", js.getAppCache("city"));

        js.showNavRightButton("活动规则", true);
        TextView button = web.findViewById(R.id.btn_question);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("活动规则", button.getText().toString());
        button.performClick();
        // A click on the header button is passed to the page as gotoProblemList().
        assertEquals("javascript:gotoProblemList()", lastJs(web));

        assertFalse(js.haveLocationPermission());
        js.setAppPermission();
        Intent settings = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // Location is granted before the settings result arrives, because the answer sent to the
        // page is read at that moment.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(web).receiveResult(settings, Activity.RESULT_OK, null);
        assertEquals("javascript:getLocationPermission(true)", lastJs(web));
    }

    /** Contacts refused: the permission tips explain why and open the settings; granted there, the picker opens. */
    @Test
    public void refusedContactsAreExplainedThenPickedAfterTheSettings() throws Exception {
        js.getContacts();
        // The permission request runs in a UtilsTransActivity started through the application;
        // building that activity from the same intent repeats the request, so the test can answer
        // it.
        Activity asking = Robolectric.buildActivity(UtilsTransActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(asking).getLastRequestedPermission();
        int[] refused = new int[asked.requestedPermissions.length];
        // Every requested permission is denied, which brings up the permission tips dialog.
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        asking.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        PermissionTipsDialog tips = (PermissionTipsDialog) ShadowDialog.getLatestDialog();
        assertEquals("特权快报需要访问您的通讯录，以便您正常通过通讯录拨打电话",
                ((TextView) tips.findViewById(R.id.tv_permission_tips)).getText().toString());
        tips.findViewById(R.id.btn_open_permission).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        // The settings screen is started with request code 999, and that result comes back to the
        // page activity.
        assertEquals(999, settings.requestCode);

        // Contacts are granted before the settings result arrives, so its return opens the contact
        // picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        shadowOf(web).receiveResult(settings.intent, Activity.RESULT_OK, null);
        assertEquals(Intent.ACTION_PICK, shadowOf(web).getNextStartedActivityForResult().intent.getAction());
    }
}
