/*
 * Tests WebContentActivity apart from its bridge: the URL built with the token, title and back
 * handling, the no-network view and the browse-task countdown. It also covers WeChat pay, file
 * choosing, downloads and image saving. Every test starts from a backend with the web page data
 * and token tok-1, set up in @Before. Most open their page the way the app does, through openLink.
 * Web view events are raised by hand through Robolectric's ShadowWebView: the chrome client's
 * title, progress and file chooser, the client's URL override, the download listener and the
 * long-click listener.
 */
package com.zendelia.funlife.ui.activity.web;

import static com.zendelia.funlife.ui.activity.web.WebPages.lastJs;
import static com.zendelia.funlife.ui.activity.web.WebPages.open;
import static com.zendelia.funlife.ui.activity.web.WebPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import backend.BackendStandIn;

import com.google.gson.Gson;
import com.zendelia.funlife.R;
import com.zendelia.funlife.bean.TaskConfigDataBean;
import com.zendelia.funlife.net.UrlPath;
import com.zendelia.funlife.ui.widget.dialog.TaskFinishDialog;
import com.zendelia.funlife.ui.activity.MainActivity;
import com.zendelia.funlife.utils.DialogManager;
import com.zendelia.funlife.utils.DoTaskUtils;
import com.zendelia.funlife.utils.ext.OperationClickUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** The web container and what a page does in it (pay, upload, download, save, browse task). */
@RunWith(RobolectricTestRunner.class)
public class WebContentActivityTest {
    private BackendStandIn backend;
    private Application app;

    @Before
    public void start() throws Exception {
        backend = WebPages.startApp("src/test/resources/web/pages", "tok-1");
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Opens a page the way app links do: OperationClickUtils starts it through the application,
     * and the intent from that queue is then opened.
     */
    private WebContentActivity openLink(String title, String url) throws Exception {
        new OperationClickUtils().jumpToWebContentActivity(title, url);
        return open(shadowOf(app).getNextStartedActivity());
    }

    /** The page loads with the token, its title shows, the full-screen header is used, back asks the page. */
    @Test
    public void pageLoadsWithTokenAndTitleAndBackAsksThePage() throws Exception {
        WebContentActivity web = openLink("活动", UrlPath.INSTANCE.getURL_FIRST_ACTIVE());
        // After loading, the page is told it is shown; the URL gets the token and type=android
        // after ?.
        assertEquals("javascript:pageOnShow()", lastJs(web));
        assertTrue(web.webView.getUrl(), web.webView.getUrl().startsWith(
                UrlPath.INSTANCE.getURL_FIRST_ACTIVE() + "?token=tok-1&type=android"));
        assertEquals(View.VISIBLE, web.findViewById(R.id.layout_web_title).getVisibility());

        // The title that the web view reports replaces the title in the header.
        shadowOf(web.webView).getWebChromeClient().onReceivedTitle(web.webView, "首单活动");
        assertEquals("首单活动", ((TextView) web.findViewById(R.id.tv_title_1)).getText().toString());

        // Back is handed to the page as webViewBack() and leaves the activity open; the close
        // button finishes the activity and opens MainActivity.
        web.onBackPressed();
        assertEquals("javascript:webViewBack()", lastJs(web));
        assertFalse(web.isFinishing());

        web.findViewById(R.id.btn_close).performClick();
        assertTrue(web.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
    }

    /** Without a network the page waits behind the no-network view, and retry loads it. */
    @Test
    public void noNetworkShowsRetryThenLoads() throws Exception {
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE);
        // The connected network info is kept so that it can be restored before the retry.
        NetworkInfo connected = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        WebContentActivity web = openLink("活动", "https://h5.test.example/#/act");
        assertEquals(View.GONE, web.webView.getVisibility());
        // String.valueOf keeps the check valid when lastJs gives null because nothing has been
        // sent yet.
        assertFalse(String.valueOf(lastJs(web)).contains("#/act"));

        shadowOf(network).setActiveNetworkInfo(connected);
        TextView retry = web.findViewById(R.id.tv_retry);
        // The retry text must be shown and laid out with a width above zero, not only present.
        assertTrue(retry.isShown() && retry.getWidth() > 0 && "重试".contentEquals(retry.getText()));
        retry.performClick();
        assertTrue(lastJs(web).startsWith("https://h5.test.example/#/act?token=tok-1"));
        assertEquals(View.VISIBLE, web.webView.getVisibility());
    }

    /** A page opened by a browse task counts down, then checks the task and shows the reward. */
    @Test
    public void browseTaskCountsDownThenRewards() throws Exception {
        // The task has visitTime 1, recordId 7 and a FEATURE link; browseWebPage starts the page
        // through the application.
        DoTaskUtils.INSTANCE.browseWebPage(new Gson().fromJson(
                "{\"visitTime\":1,\"recordId\":7,\"page\":{\"linkType\":\"FEATURE\",\"linkUrl\":\"https://h5.test.example/#/feature\"}}",
                TaskConfigDataBean.DataBean.class));
        DialogManager.getInstance().clear(); // a fresh start: no queued popups; the home tab then opens the queue
        DialogManager.getInstance().setCanShowDialog(true);
        WebContentActivity web = open(shadowOf(app).getNextStartedActivity());
        // Progress 100 marks the finished load that starts the countdown.
        shadowOf(web.webView).getWebChromeClient().onProgressChanged(web.webView, 100);
        TextView countdown = web.findViewById(R.id.tv_time_down);
        assertEquals(View.VISIBLE, countdown.getVisibility());

        waitFor(() -> !backend.requests("sale/v3/activitytask/checktask").isEmpty()
                && ShadowDialog.getLatestDialog() instanceof TaskFinishDialog);
        // The check carries ruleId=104, the link type as target and the record id from the task
        // data; after it, the countdown is hidden and the reward dialog is shown.
        String query = backend.requests("sale/v3/activitytask/checktask").get(0).query;
        assertTrue(query, query.contains("ruleId=104") && query.contains("target=FEATURE") && query.contains("recordId=7"));
        assertEquals(View.GONE, countdown.getVisibility());
        assertTrue(ShadowDialog.getLatestDialog() instanceof TaskFinishDialog);
    }

    /** The one-yuan pay page pays in WeChat; back from WeChat the pay result page loads. */
    @Test
    public void wechatPayOpensTheAppAndTheResultPageFollows() throws Exception {
        Intent intent = new Intent(app, WebContentActivity.class);
        // The pay URL is stored with its quotes and goes into payMoney as it was given; payType 1
        // becomes the string "1", and goodsItem is passed as a raw JSON object.
        intent.putExtra("onePayUrl", "\"https://pay.example/p?id=1\"");
        intent.putExtra("URL", UrlPath.INSTANCE.getONE_PAY_URL());
        intent.putExtra("goodsItem", "{\"id\":5}");
        intent.putExtra("payType", 1);
        WebContentActivity web = open(intent);
        // The pay call is sent once progress reports 100.
        shadowOf(web.webView).getWebChromeClient().onProgressChanged(web.webView, 100);
        assertEquals("javascript:payMoney(\"https://pay.example/p?id=1\",\"1\",{\"id\":5})", lastJs(web));

        assertTrue(shadowOf(web.webView).getWebViewClient().shouldOverrideUrlLoading(web.webView, "weixin://wap/pay?prepayid=9"));
        Intent wechat = shadowOf(web).getNextStartedActivity();
        assertEquals(Uri.parse("weixin://wap/pay?prepayid=9"), wechat.getData());

        // The result from WeChat loads the pay result URL into the web view.
        shadowOf(web).receiveResult(wechat, Activity.RESULT_OK, null);
        assertEquals(UrlPath.INSTANCE.getURL_PAY_RESULT(), lastJs(web));
    }

    /** A file input opens the picker; the picked image goes back to the page as a FileProvider uri. */
    @Test
    public void pickedImageGoesBackToThePage() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        WebContentActivity web = openLink("上传", "https://h5.test.example/#/feedback");
        List<Uri[]> given = new ArrayList<>();
        ValueCallback<Uri[]> callback = given::add;
        // Returning true tells the web view that the chooser is handled and that the callback will
        // be answered later.
        assertTrue(shadowOf(web.webView).getWebChromeClient().onShowFileChooser(web.webView, callback, null));

        File picked = new File(app.getCacheDir(), "photo.png");
        Intent result = new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(picked.getPath())));
        // The picker result is given with request code 357 and a select_result list holding one
        // path; that file need not exist, and it comes back as a content URI ending in the file
        // name.
        web.onActivityResult(357, Activity.RESULT_OK, result);
        assertEquals(1, given.size());
        assertEquals("content", given.get(0)[0].getScheme());
        assertTrue(given.get(0)[0].toString(), given.get(0)[0].toString().endsWith("photo.png"));
    }

    /** A download link is handed to the system DownloadManager, into Downloads with a notification. */
    @Test
    public void downloadLinkGoesToTheDownloadManager() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WebContentActivity web = openLink("下载", "https://h5.test.example/#/download");
        // The file name comes from the Content-Disposition value, and the request targets the
        // Downloads directory with a notification on completion.
        shadowOf(web.webView).getDownloadListener().onDownloadStart("https://dl.example/funlife.apk", "ua",
                "attachment; filename=funlife.apk", "application/vnd.android.package-archive", 1024);

        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Application.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals(Uri.parse("https://dl.example/funlife.apk"), request.getUri());
        assertTrue(request.getDestination().toString().endsWith("Download/funlife.apk"));
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, request.getNotificationVisibility());
    }

    /** An image given by its address is downloaded and saved to the gallery. */
    @Test
    public void longPressOnLinkedImageDownloadsAndSavesIt() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File image = new File(app.getCacheDir(), "poster.png");
        try (OutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        WebContentActivity web = openLink("海报", "https://h5.test.example/#/poster");
        // The hit test reports an image whose address is the file URI of the PNG written above;
        // the long click is consumed, which returns true, and the save ends with the success
        // toast.
        shadowOf(web.webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE,
                Uri.fromFile(image).toString()));
        assertTrue(shadowOf(web.webView).getOnLongClickListener().onLongClick(web.webView));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
    }

    /** A long press on an image saves it to the gallery and tells the media scanner. */
    @Test
    public void longPressOnImageSavesIt() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WebContentActivity web = openLink("海报", "https://h5.test.example/#/poster");
        // Here the image address is an inline data URI instead of a file.
        shadowOf(web.webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE,
                "data:image/png;base64,iVBORw0KGgo="));
        assertTrue(shadowOf(web.webView).getOnLongClickListener().onLongClick(web.webView));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        // The media scanner broadcast is picked out of all broadcasts, and its data path has to be
        // a file that exists.
        Intent scan = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())).findFirst().orElse(null);
        assertNotNull(scan);
        assertTrue(new File(scan.getData().getPath()).exists());
    }
}
