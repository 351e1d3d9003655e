package com.zendelia.funlife.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.PopupWindow;


import backend.BackendStandIn;

import com.zendelia.funlife.R;
import com.zendelia.funlife.tools.LoggedIn;
import com.zendelia.funlife.tools.ScreenDump;
import com.zendelia.funlife.tools.Screens;
import com.zendelia.funlife.tools.ServedRewardVideo;
import com.zendelia.funlife.ui.activity.MainActivity;
import com.zendelia.funlife.ui.activity.web.WebContentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

/** The home tab of a logged-in user, its goods and takeaway tabs, rights-goods tiles, sign-in popup and search tip. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HomeTabTest {
    private BackendStandIn backend;
    private MainActivity main;

    @Before
    public void openHome() throws Exception {
        backend = new BackendStandIn(new File("src/test/resources/tabs/home"));
        main = LoggedIn.main(backend, 0);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** A goods tab of disposeType 1 asks rebateSpecial with its jumpType as id and shows the goods. */
    @Test
    public void goodsTabOfDisposeType1ListsRebateSpecialGoods() {
        String query = LoggedIn.sent(backend, "sale/goods/dispose/rebateSpecial").query;
        assertTrue(query, query.contains("id=77") && query.contains("pageNumber=1") && query.contains("pageSize=10"));
        LoggedIn.shows(main, "特惠抽纸 24包");
    }

    /** The disposeType-5 tab, once tapped with location granted, asks shopList and shows the shops. */
    @Test
    public void meituanTabListsNearbyShops() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        clickText("外卖");
        assertTrue(LoggedIn.sent(backend, "sale/meituan/native/shopList").body.contains("\"pageNumber\":1"));
        LoggedIn.shows(main, "小面馆");
    }

    /** The rights-goods page shows its tiles; a tap opens the tile's link and records the click. */
    @Test
    public void rightsGoodsTileOpensItsLink() {
        clickText("视频月卡");
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebContentActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getExtras().toString(), web.getExtras().toString().contains("https://h5.example.com/card"));
        assertTrue(backend.requests("sale/homepage/rightsgood/event").toString(), LoggedIn.until(() ->
            backend.requests("sale/homepage/rightsgood/event").stream().anyMatch(r -> r.query.contains("id=51")), 3000));
    }

    /** With the home popups done, the sign-in is sent; doubling by video asks doublesign and shows its amount. */
    @Test
    @Config(shadows = ServedRewardVideo.class, instrumentedPackages = "com.anythink.rewardvideo")
    public void signInDialogFollowsTheHomePopups() {
        assertEquals("toSign=Y", LoggedIn.sent(backend, "sale/v3/activitytask/signandaccount").query);
        assertTrue(LoggedIn.until(() -> ShadowDialog.getLatestDialog() != null, 5000));
        Dialog sign = ShadowDialog.getLatestDialog();
        assertTrue(sign.isShowing());
        assertEquals("+20", ((android.widget.TextView) sign.findViewById(R.id.tv_bean)).getText().toString());
        android.widget.TextView doubling = sign.findViewById(com.zendelia.funlife.tqkb.R.id.btn_continue);
        assertEquals("看视频金币翻倍", doubling.getText().toString());
        doubling.performClick();
        LoggedIn.sent(backend, "sale/v3/activitytask/codeseat");
        LoggedIn.sent(backend, "sale/v3/activitytask/doublesign");
        assertTrue(LoggedIn.until(() -> "+40".equals(
            ((android.widget.TextView) sign.findViewById(R.id.tv_bean)).getText().toString()), 3000));
        assertEquals("恭喜获得翻倍奖励", ((android.widget.TextView) sign.findViewById(R.id.tv_sign_day)).getText().toString());
    }

    /** The zero-price strip shows its two goods in rows with a size, each row wider than its price, and its "more" icon. */
    @Test
    public void zeroPriceStripShowsItsGoods() {
        assertTrue(LoggedIn.until(() -> Screens.showsRows(main.findViewById(R.id.rv_zero), 2), 5000));
        android.view.View row = Screens.row(main.findViewById(R.id.rv_zero), 0);
        android.widget.TextView price = row.findViewById(R.id.tv_price);
        assertTrue(row.getWidth() > price.getPaint().measureText(price.getText().toString()));
        android.view.View more = ((android.view.View) main.findViewById(R.id.rv_zero).getParent()).findViewById(R.id.tv_more);
        assertTrue(more.isShown() && more.getWidth() > 0);
    }

    /** The search tip bubble shows once a day under the search bar. */
    @Test
    public void searchTipShowsOncePerDay() {
        assertTrue(LoggedIn.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 5000));
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(tip);
        assertTrue(tip instanceof com.zendelia.funlife.ui.widget.popupwindow.HomeSearchTipsPopWindow);
        // The tip closes itself about 3 s after it opens, so what stays is today's flag, spent.
        assertFalse(com.zendelia.funlife.utils.ConfigUtils.getHomePop(main, com.zendelia.funlife.utils.MyUtilsKt.getToday()));
    }

    private void clickText(String text) {
        LoggedIn.shows(main, text);
        List<android.view.View> found = new java.util.ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText((java.util.ArrayList<android.view.View>) found, text,
            android.view.View.FIND_VIEWS_WITH_TEXT);
        android.view.View v = found.get(0);
        while (!v.hasOnClickListeners()) {
            v = (android.view.View) v.getParent();
        }
        v.performClick();
    }
}
