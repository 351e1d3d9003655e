/*
 * Drives the cashback card screens against a logged-in backend and checks both what they show and
 * which requests they send. Each test assigns the backend from Screens.loggedIn before opening
 * anything, and stop() shuts it down afterwards. The first test walks from the cards to a card's
 * goods and then to the goods link request. The second leaves the goods screen while the link
 * request is still pending. The third switches tabs and recreates the card screen.
 */
package com.zendelia.funlife.ui.activity.phonebill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import backend.BackendStandIn;

import com.zendelia.funlife.R;
import com.zendelia.funlife.tools.ScreenDump;
import com.zendelia.funlife.tools.Screens;
import com.zendelia.funlife.ui.widget.dialog.DetailJumpDialog2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The cashback cards by status; "去使用" lists the card's goods, which open Taobao, then "find order". */
@RunWith(RobolectricTestRunner.class)
public class PhoneBillTest {
    /**
     * Assigned at the start of every test, because each test picks its own data set, and stopped
     * after each test by stop().
     */
    private BackendStandIn backend;

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void unusedCardsLeadToTheirGoodsAndTheGoodsToTaobao() throws Exception {
        backend = Screens.loggedIn("screens/coupons");
        // as the inner link coupon_package starts it
        PhoneBillActivity cards = Screens.open(new Intent(RuntimeEnvironment.getApplication(), PhoneBillActivity.class));
        // The cards come from the backend asynchronously, so the test waits for a card's text
        // before asserting on the screen.
        Screens.until(() -> ScreenDump.texts(cards).contains("5元返现卡"));
        assertTrue(ScreenDump.texts(cards).containsAll(java.util.List.of("返现卡", "未使用", "已使用", "已过期", "去使用")));
        // The screen opens on its first tab, whose request carries couponStatus=0. The third test
        // shows the same rule for page index 2, which sends couponStatus=2.
        assertTrue(backend.requests("sale/activity/present/couponReceiveList").get(0).query.contains("couponStatus=0"));

        // findViewById returns the first matching view, so this clicks the first card's use
        // button, which opens the goods list for that card.
        cards.findViewById(R.id.tv_use).performClick();
        PhoneBillListActivity goods = Screens.next(cards);
        View first = Screens.row((RecyclerView) goods.findViewById(R.id.rv_goods_list), 0);
        assertTrue(ScreenDump.texts(goods).containsAll(java.util.List.of("示例抽纸 24包", "¥19.90")));
        // The goods request names the clicked card by its id, 7 in this data set.
        assertTrue(backend.requests("sale/activity/present/couponGoods").get(0).query.contains("couponId=7"));
        // The find-order button stays hidden until a goods link has been asked for.
        assertEquals(View.GONE, goods.findViewById(R.id.btn_find_order).getVisibility());

        // Clicking the row's button sends the link request. The button only becomes visible once
        // that request is answered, so the test waits instead of checking at once.
        first.findViewById(R.id.tv_button).performClick();
        Screens.until(() -> goods.findViewById(R.id.btn_find_order).getVisibility() == View.VISIBLE);
        String asked = backend.requests("sale/activity/present/couponGoodsLink").get(0).query;
        // The query is passed as the failure message so a failing run prints it. It must carry
        // both the item id and the card id.
        assertTrue(asked, asked.contains("itemId=5501") && asked.contains("couponId=7"));
        assertEquals(View.VISIBLE, goods.findViewById(R.id.btn_find_order).getVisibility());
    }

    @Test
    public void aLinkThatArrivesAfterTheScreenIsLeftClosesItsDialogQuietly() throws Exception {
        backend = Screens.loggedIn("screens/coupons");
        PhoneBillActivity cards = Screens.open(new Intent(RuntimeEnvironment.getApplication(), PhoneBillActivity.class));
        Screens.until(() -> ScreenDump.texts(cards).contains("去使用"));
        cards.findViewById(R.id.tv_use).performClick();
        // Built with a controller instead of Screens.next so the test can drive the lifecycle by
        // hand.
        ActivityController<PhoneBillListActivity> goods =
                Robolectric.buildActivity(PhoneBillListActivity.class, shadowOf(cards).getNextStartedActivity()).setup();
        Screens.row((RecyclerView) goods.get().findViewById(R.id.rv_goods_list), 0).findViewById(R.id.tv_button).performClick();
        // Pause, save state and stop happen before the link answer arrives, in the order Android
        // uses when a screen is left. After saveInstanceState, committing a fragment transaction
        // throws IllegalStateException, so the late answer meets a screen that can no longer show
        // a dialog the normal way.
        goods.pause().saveInstanceState(new Bundle()).stop();
        // First the request must reach the backend; settle then lets its answer be handled before
        // the check.
        Screens.until(() -> !backend.requests("sale/activity/present/couponGoodsLink").isEmpty());
        Screens.settle();
        // After the late answer, no DetailJumpDialog2 may remain among the screen's fragments.
        assertTrue(goods.get().getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof DetailJumpDialog2));
    }

    @Test
    public void aRecreatedScreenListsTheShownTabsStatus() throws Exception {
        backend = Screens.loggedIn("screens/coupons");
        String list = "sale/activity/present/couponReceiveList";
        ActivityController<PhoneBillActivity> cards = Robolectric.buildActivity(PhoneBillActivity.class).setup();
        ((ViewPager2) cards.get().findViewById(R.id.vp_phone_bill)).setCurrentItem(2, false);
        Screens.until(() -> backend.requests(list).toString().contains("couponStatus=2"));
        // Counts the requests made so far, so that only requests sent after recreate are searched.
        // For example, with 3 earlier requests, subList(3, size) holds only the new ones.
        int asked = backend.requests(list).size();
        // recreate destroys the activity and builds it again from saved state. The new screen must
        // restore page 2 and ask for status 2 again, not status 0.
        cards.recreate();
        Screens.until(() -> backend.requests(list).subList(asked, backend.requests(list).size()).toString().contains("couponStatus=2"));
        assertTrue(backend.requests(list).subList(asked, backend.requests(list).size()).toString().contains("couponStatus=2"));
    }
}
