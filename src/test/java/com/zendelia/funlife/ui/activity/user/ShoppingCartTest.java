/*
 * Opens the shopping cart screen against a logged-in backend and checks where each cart button
 * leads. The Taobao test reads the log for the open-failure line and confirms that no activity was
 * started. The Youzan tests go through openYouzanCart, which clicks the button, builds the started
 * YouzanWebActivity and waits until its WebView has loaded a URL. They then check the shop login
 * request, the cookie it leaves and the loaded URL, both with and without shop login data.
 */
package com.zendelia.funlife.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;

import backend.BackendStandIn;

import com.zendelia.funlife.R;
import com.zendelia.funlife.tools.Screens;
import com.zendelia.funlife.ui.activity.web.YouzanWebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * "淘宝购物车" asks the Alibc SDK (its stand-in here) for the Taobao cart and hears back its answer.
 * "有赞购物车" opens the Youzan page, which logs in to the shop for its cookie before loading the cart.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartTest {
    /**
     * Expected both in the web page's URL extra and as the last URL its WebView loaded.
     */
    private static final String YOUZAN_CART = "https://shop.example/wsctrade/cart?kdt_id=00000000";
    /**
     * Set by each test, because each picks its own data set, and stopped by stop().
     */
    private BackendStandIn backend;

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void taobaoCartGoesToTheAlibcSdk() throws Exception {
        backend = Screens.loggedIn("screens/coupons");
        // as the inner link shopping_cart starts it
        ShoppingCartActivity cart = Screens.open(new Intent(RuntimeEnvironment.getApplication(), ShoppingCartActivity.class));
        cart.findViewById(R.id.tv_tb_cart).performClick();
        // The SDK's answer comes back asynchronously, so the test waits for the log line before
        // checking the full message with its reason.
        Screens.until(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("open fail: code = -1")));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("open fail: code = -1, msg = Taobao not available")));
        // A failed open must not start any activity.
        assertNull(shadowOf(cart).getNextStartedActivity());
    }

    @Test
    public void youzanCartGetsTheShopCookieThenLoads() throws Exception {
        backend = Screens.loggedIn("screens/youzan");
        WebView web = openYouzanCart();
        // The shop login is a POST. Its session ends up as a cookie for the shop's domain, and the
        // cart URL is the last one loaded.
        assertEquals("POST", backend.requests("sale/youzan/login").get(0).method);
        assertEquals("shop_session=sess-0001", CookieManager.getInstance().getCookie("https://shop.example/"));
        assertEquals(YOUZAN_CART, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void failedShopLoginStillLoadsTheCart() throws Exception {
        // no shop login data here: the stand-in answers sale/youzan/login with a failure
        backend = Screens.loggedIn("screens/coupons");
        WebView web = openYouzanCart();
        // A failed shop login shows its error text as a toast, but the cart still loads.
        assertEquals("no data for /sale/youzan/login", ShadowToast.getTextOfLatestToast());
        assertEquals(YOUZAN_CART, shadowOf(web).getLastLoadedUrl());
    }

    private WebView openYouzanCart() {
        ShoppingCartActivity cart = Screens.open(new Intent(RuntimeEnvironment.getApplication(), ShoppingCartActivity.class));
        cart.findViewById(R.id.tv_yz_cart).performClick();
        YouzanWebActivity page = Screens.next(cart);
        assertEquals(YOUZAN_CART, page.getIntent().getStringExtra("URL"));
        WebView web = page.findViewById(R.id.web_view);
        // Waits for any load at all. The callers then check which URL it was.
        Screens.until(() -> shadowOf(web).getLastLoadedUrl() != null);
        return web;
    }
}
