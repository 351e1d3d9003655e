/*
 * Calls the JavaScript interface that WebContentActivity registers as "android" on its WebView
 * straight from Java, as a page script would, and checks what each call leaves behind: requests
 * recorded by BackendStandIn, sticky EventBus events, toasts, dialogs, started intents, the
 * clipboard, calendar inserts and DownloadManager requests. openPage runs before every test,
 * building a fresh backend over src/test/resources/ads/page and a fully set-up activity. It then
 * lifts the interface object out of the WebView's shadow, and stop shuts the backend afterwards.
 * FinishedDownloads replaces the DownloadManager query for the download test only.
 */
package com.zendelia.funlife.ui.activity.web;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import backend.BackendStandIn;

import com.anythink.banner.api.ATBannerView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.zendelia.funlife.R;
import com.zendelia.funlife.constant.MessageEvent;
import com.zendelia.funlife.receiver.DownloadCompleteReceiver;
import com.zendelia.funlife.tools.ServedRewardVideo;
import com.zendelia.funlife.tools.Wait;
import com.zendelia.funlife.utils.advert.flowad.InfoFlowAdvertView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;


/** What a web page asks of the app through its JavaScript bridge ("android"). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ServedRewardVideo.class, instrumentedPackages = {"com.anythink.rewardvideo", "com.tencent.mm.opensdk"})
public class WebPageBridgeTest {
    // Recreated in openPage for every test, so requests recorded in one test never show up in
    // another.
    private BackendStandIn backend;
    private WebContentActivity page;
    // The Java object behind the page's "android" interface. Calling it directly needs no page
    // script to run.
    private BaseWebActivity.JsIntegration js;

    @Before
    public void openPage() throws Exception {
        backend = new BackendStandIn(new File("src/test/resources/ads/page"));
        // Wait is aimed at this backend before the activity is built, so the page and its requests
        // go to this instance.
        Wait.pointAt(backend);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebContentActivity.class)
                .putExtra("URL", backend.url() + "/page.html").putExtra("Title", "活动");
        // setup() takes the activity through create, start, resume and visible, so the WebView and
        // its interface exist when the next line looks them up.
        page = Robolectric.buildActivity(WebContentActivity.class, intent).setup().get();
        // The interface is found by searching the whole decor view for the first WebView, because
        // the activity does not expose it to this test.
        js = (BaseWebActivity.JsIntegration) shadowOf(find(page.getWindow().getDecorView(), WebView.class))
                .getJavascriptInterface("android");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean sent(String path, String part) {
        // Matches against the text of the whole request list for the path, so part may sit in a
        // body or a query of any request. The wait allows for replies arriving after the call
        // returns.
        return Wait.until(() -> backend.requests(path).toString().contains(part));
    }

    @Test
    public void rewardVideoIsClaimedAndItsCloseIsAnnounced() {
        // advProvider 3 and scene 2 are passed through unchanged. codeSeatNum, extra and videoType
        // are the fields the assertions below trace.
        js.showRewardVideoAdvert("{\"advProvider\":3,\"codeSeatNum\":\"seat-v\",\"scene\":2,\"extra\":\"t9\",\"videoType\":104}");
        assertTrue(sent("sale/ad/awards", "\"codeSeatNum\":\"seat-v\""));
        // Only the first awards request is read. The extra value from the page JSON must reach its
        // body unchanged.
        assertTrue(backend.requests("sale/ad/awards").get(0).body.contains("\"extra\":\"t9\""));
        String events = backend.requests("sale/count/point/advertising").toString();
        // All three ad events must be reported, each through the advertising count path. The
        // request text is the failure message.
        assertTrue(events, events.contains("request") && events.contains("show") && events.contains("watch"));
        MessageEvent closed = EventBus.getDefault().getStickyEvent(MessageEvent.class);
        assertEquals(10032, closed.mCode);
        // The payload of the close event is the videoType 104 given in the page JSON.
        assertEquals(104, closed.mData);
    }

    @Test
    public void bannerAdvertTakesItsSeatAndShowsTheBanner() {
        js.showBannerAdvert(1);
        // Each ad kind asks for its seat with its own adType: banner 2 here, flow 1 and
        // interstitial 3 in the next two tests.
        assertTrue(sent("sale/popup/appCodeSeat", "adType=2"));
        // The banner is looked for under frame_advert only, so a banner placed anywhere else would
        // not count.
        assertTrue(Wait.until(() -> find(page.findViewById(R.id.frame_advert), ATBannerView.class) != null));
        assertTrue(sent("sale/count/point/advertising", "request"));
    }

    @Test
    public void flowAdvertTakesItsSeatAndShowsTheAdvertView() {
        js.showFlowAdvert(1, 0.9f);
        assertTrue(sent("sale/popup/appCodeSeat", "adType=1"));
        assertTrue(Wait.until(() -> find(page.findViewById(R.id.fl_flow_ad), InfoFlowAdvertView.class) != null));
        // The flow ad container must also be made visible, not just filled.
        assertEquals(View.VISIBLE, page.findViewById(R.id.fl_flow_ad).getVisibility());
    }

    @Test
    public void interstitialAdvertTakesItsSeatAndAsksTheNetwork() {
        js.showInterstitialAdvert();
        assertTrue(sent("sale/popup/appCodeSeat", "adType=3"));
        assertTrue(sent("sale/count/point/advertising", "request"));
    }

    @Test
    public void spikeReminderGoesIntoTheCalendarAndIsAnnounced() {
        // Both calendar permissions are granted so the reminder is not stopped by a permission
        // check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALENDAR);
        // the phone's calendar already holds the app's account
        RoboCursor calendars = new RoboCursor();
        calendars.setColumnNames(Arrays.asList("_id", "account_name"));
        calendars.setResults(new Object[][] {{5, "特权快报"}});
        // Any query on the calendars URI gets this cursor, with one account row whose _id is 5.
        // That is why calendar_id 5 is expected below.
        shadowOf(page.getContentResolver()).setCursor(Uri.parse("content://com.android.calendar/calendars"), calendars);
        long start = 1_800_000_000_000L;
        // Times go over the bridge as strings of epoch milliseconds. The end is start + 60_000,
        // one minute after the start.
        js.setScheduleReminder("item7", 12, String.valueOf(start), String.valueOf(start + 60_000));
        assertTrue(Wait.until(() -> {
            MessageEvent event = EventBus.getDefault().getStickyEvent(MessageEvent.class);
            // Waits for the sticky event with code 10030 whose data is the item id passed in,
            // "item7".
            return event != null && event.mCode == 10030 && "item7".equals(event.mData);
        }));
        // Only the first insert through the page's content resolver is checked. dtstart must equal
        // the start string parsed back into a long.
        ContentValues event = shadowOf(page.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("您预约的秒杀商品即将开抢，快去抢购吧", event.getAsString("title"));
        assertEquals(5, (int) event.getAsInteger("calendar_id"));
        assertEquals(start, (long) event.getAsLong("dtstart"));
    }

    @Test
    public void sharedImageIsSavedToPicturesBeforeSharing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        js.shareOnlyImg(backend.url() + "/img/poster.png");
        // No package for the share target is installed here, so the expected result is the
        // not-installed toast. It only appears after the image download has finished.
        assertTrue(Wait.until(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast())));
        File pictures = page.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        // Exactly one file must be in the app's external Pictures directory. This shows the image
        // was saved even though sharing could not go on.
        assertEquals(1, pictures.listFiles().length);
    }

    @Test
    public void openWechatCopiesTheTextAndStartsWechat() {
        js.openWechat("复制这段口令");
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("复制这段口令", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // openWechat must start an activity in the com.tencent.mm package right after putting the
        // text on the clipboard.
        Intent wechat = shadowOf(page).getNextStartedActivity();
        assertEquals("com.tencent.mm", wechat.getComponent().getPackageName());
    }

    @Test
    public void miniProgramAskedByThePageIsHandedToWechat() throws Exception {
        // WeChat installed: the SDK sends only to an app signed with WeChat's (public) certificate
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[] {new Signature(
                new String(Files.readAllBytes(Paths.get("src/test/resources/web/wechat/signature.hex")), StandardCharsets.US_ASCII))};
        // The package and its signature are installed into the shadow package manager. The
        // signature is read as ASCII text from the resource file.
        shadowOf(page.getPackageManager()).installPackage(wechat);
        RoboCursor launch = new RoboCursor();
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .setCursor(Uri.parse("content://com.tencent.mm.sdk.comm.provider/launchWXMiniprogram"), launch);
        js.openWxApplets("gh_shop", "pages/goods?id=7");
        // Index 0 of selectionArgs is left unchecked. Indices 1 to 3 must carry the user name, the
        // path and the release type, in that order.
        assertEquals("gh_shop", launch.selectionArgs[1]);
        assertEquals("pages/goods?id=7", launch.selectionArgs[2]);
        assertEquals(String.valueOf(WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE), launch.selectionArgs[3]);
    }

    @Test
    public void taobaoAuthAsksForTheTaobaoLoginAndReportsItsRefusal() {
        js.taobaoAuth();
        assertTrue(Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // Pressing the start button in the latest dialog leads to refusal in this environment,
        // which the cancel toast below reports.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_start_auth).performClick();
        assertTrue(Wait.until(() -> "取消授权".equals(ShadowToast.getTextOfLatestToast())));
        // After a refusal the relation request must never be sent. The check covers every recorded
        // request, not only one path.
        assertFalse(backend.requests().toString().contains("sale/tb/relation/v2"));
    }

    @Test
    public void jingdongLinkOpensInAPageWithoutTheJdApp() {
        // With no JD app installed the link must open in another WebContentActivity, with the same
        // URL in its "URL" extra.
        js.jumpJingdong("https://item.jd.example/100.html");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(WebContentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://item.jd.example/100.html", next.getStringExtra("URL"));
    }

    @Test
    @Config(shadows = FinishedDownloads.class)
    public void downloadFromThePageIsHandedToTheSystemAndInstalledWhenDone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The download is started through the WebView's download listener, as a page link would.
        // The arguments are the URL, an empty user agent, the content disposition, the APK MIME
        // type and a length of 10.
        shadowOf(find(page.getWindow().getDecorView(), WebView.class)).getDownloadListener().onDownloadStart(
                "https://dl.example/app.apk", "", "attachment; filename=app.apk", "application/vnd.android.package-archive", 10);
        DownloadManager manager = (DownloadManager) page.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one request must reach DownloadManager.
        assertTrue(Wait.until(() -> shadowOf(manager).getRequestCount() == 1));
        // A DownloadCompleteReceiver must be registered for ACTION_DOWNLOAD_COMPLETE before the
        // completion is sent, or the broadcast below would reach nothing.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream().anyMatch(w ->
                w.broadcastReceiver instanceof DownloadCompleteReceiver
                        && w.intentFilter.hasAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)));
        // the system finishes the download and announces it
        long id;
        // Goes through FinishedDownloads.query. The id of the first row is that of the single
        // enqueued request.
        try (Cursor all = manager.query(new DownloadManager.Query())) {
            all.moveToFirst();
            id = all.getLong(all.getColumnIndexOrThrow(DownloadManager.COLUMN_ID));
        }
        // The request is marked successful before the broadcast, so the receiver finds a finished
        // download.
        shadowOf(shadowOf(manager).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        page.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // Runs the main looper so the broadcast is delivered and the install activity is started
        // before it is read.
        shadowOf(getMainLooper()).idle();
        Intent install = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content://downloads/all_downloads/" + id, install.getDataString());
        // This type comes from the media type column that FinishedDownloads adds.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** The system's downloads: a finished file also has the type the server gave it (Robolectric's cursor has no media_type). */
    @Implements(DownloadManager.class)
    public static class FinishedDownloads extends ShadowDownloadManager {
        @Implementation
        @Override
        protected Cursor query(DownloadManager.Query query) {
            // Every other column read falls through to the shadow's own cursor.
            return new CursorWrapper(super.query(query)) {
                @Override
                public int getColumnIndexOrThrow(String column) {
                    // Index 99 stands for the media type column. It is passed to getString below,
                    // which recognises the same index.
                    return DownloadManager.COLUMN_MEDIA_TYPE.equals(column) ? 99 : super.getColumnIndexOrThrow(column);
                }

                @Override
                public String getString(int column) {
                    // Any getString at index 99 returns the APK type. Every other index reads the
                    // wrapped cursor.
                    return column == 99 ? "application/vnd.android.package-archive" : super.getString(column);
                }
            };
        }
    }

    @Test
    public void videoAskedForWithoutASeatIsRefusedWithoutAClaim() {
        // This JSON has no codeSeatNum, unlike the reward-video test at the top.
        js.showRewardVideoAdvert("{\"advProvider\":3,\"scene\":2}");
        assertTrue(Wait.until(() -> "暂无法播放广告".equals(ShadowToast.getTextOfLatestToast())));
        // A refused video must not send any awards request.
        assertTrue(backend.requests("sale/ad/awards").isEmpty());
    }
}
