/*
 * Checks bridge behaviour for a page that is opened logged out and backed by no data. @Before
 * starts the app with the data directory target/no-web-data and an empty token, then opens an
 * activity page through OperationClickUtils. It keeps that WebContentActivity for every test, and
 * @After stops the backend. Each test makes one bridge call, then reads the started activities,
 * toasts, the last JavaScript sent to the page or the recorded requests.
 */
package com.zendelia.funlife.ui.activity.web;

import static com.zendelia.funlife.ui.activity.web.WebPages.js;
import static com.zendelia.funlife.ui.activity.web.WebPages.lastJs;
import static com.zendelia.funlife.ui.activity.web.WebPages.open;
import static com.zendelia.funlife.ui.activity.web.WebPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import backend.BackendStandIn;

import com.zendelia.funlife.constant.MessageEvent;
import com.zendelia.funlife.ui.activity.login.LoginActivity;
import com.zendelia.funlife.utils.ConfigUtils;
import com.zendelia.funlife.utils.ext.OperationClickUtils;
import com.zendelia.funlife.utils.ext.UtilsExtKt;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Rules the bridge rests on: login before an inner link, a failed server reply, a guest's lottery video, the zero-yuan-only result. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeRulesTest {
    private BackendStandIn backend;
    private Application app;
    private WebContentActivity web;

    @Before
    public void openPageLoggedOut() throws Exception {
        backend = WebPages.startApp("target/no-web-data", "");
        app = RuntimeEnvironment.getApplication();
        // jumpToWebContentActivity starts the page through the application, so its intent is taken
        // from the application's queue and then opened.
        new OperationClickUtils().jumpToWebContentActivity("活动", "https://h5.test.example/#/act");
        web = open(shadowOf(app).getNextStartedActivity());
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void innerLinkWaitsForLoginThenOpens() throws Exception {
        // The inner link waits while the login screen opens; once a token is stored and message
        // 10021 is sent, the page with the link in its URL extra starts.
        js(web).internalLinkJump(2, "https://h5.test.example/#/gift", 0);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        ConfigUtils.setUserToken(app, "tok-3");
        UtilsExtKt.sendMessage(10021);
        assertEquals("https://h5.test.example/#/gift", shadowOf(app).getNextStartedActivity().getStringExtra("URL"));
    }

    @Test
    public void failedDrawShowsTheServerMessage() throws Exception {
        js(web).lottery();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // With no data for the draw path, the backend's error text becomes the toast; the last
        // JavaScript is still pageOnShow(), so no prize callback reached the page.
        assertEquals("no data for /sale/activity/turn/table/toluckydraw", ShadowToast.getTextOfLatestToast());
        assertEquals("javascript:pageOnShow()", lastJs(web));
    }

    @Test
    public void lotteryVideoOfAGuestGoesBackWithoutTheServer() throws Exception {
        // The close event carries the same video type 1005 as the request; the callback sent to
        // the page echoes codeSeatNum and goodsId, and no ad-view request reaches the backend.
        js(web).showRewardVideoAdvert("{\"adId\":3,\"codeSeatNum\":\"seat-2\",\"videoType\":1005,\"goodsId\":88,\"issueNumber\":\"20261217\"}");
        MessageEvent closed = MessageEvent.getInstance(); // as the ad manager posts when the video closes
        closed.mCode = 10032;
        closed.mData = 1005;
        EventBus.getDefault().post(closed);
        assertTrue(lastJs(web), lastJs(web).startsWith("javascript:showVideoAdCallBack({\"codeSeatNum\":\"seat-2\""));
        assertTrue(lastJs(web).contains("\"goodsId\":88"));
        assertTrue(backend.requests("saleluckyapp/user/view/ad").isEmpty());
    }

    @Test
    public void onlyTheZeroYuanPageClosesWithAResult() {
        // Closing a page that is not the zero-yuan page finishes it without RESULT_OK.
        js(web).closeWeb();
        assertTrue(web.isFinishing());
        assertNotEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());
    }
}
