/*
 * Checks the earnings screen against a logged-in backend that start() sets up from the
 * money/earnings data set and stop() shuts down. The first test reads the amounts, the order of
 * the tabs and the find-order bar. It then switches pages with the pager and with a tab click, and
 * follows the record link to the breakdown. The second test recreates the screen on page 1 and
 * expects its rebate request to be sent again. The third swaps in a data set without guesses and
 * checks that loading more sends no further request.
 */
package com.zendelia.funlife.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import backend.BackendStandIn;

import com.zendelia.funlife.R;
import com.zendelia.funlife.tools.ScreenDump;
import com.zendelia.funlife.tools.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** My earnings with its tabs, orders and guesses; its "明细" link to the revenue breakdown. */
@RunWith(RobolectricTestRunner.class)
public class MyEarningsTest {
    private BackendStandIn backend;

    @Before
    public void start() throws Exception {
        backend = Screens.loggedIn("money/earnings");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void earningsShowAmountsOrdersAndGuessesThenTheBreakdown() {
        MyEarningsActivity earnings = Screens.open(new Intent(RuntimeEnvironment.getApplication(), MyEarningsActivity.class));
        Screens.until(() -> ScreenDump.texts(earnings).contains("示例保温杯 500ml"));
        // The current amount is shown without a currency sign, while the first tab shows its
        // amount after "¥ ".
        assertEquals("88.50", ((TextView) earnings.findViewById(R.id.tv_amount_current)).getText().toString());
        assertEquals("¥ 12.30", ((TextView) earnings.findViewById(R.id.rb_one)).getText().toString());
        assertTrue(ScreenDump.texts(earnings).contains("示例订单台灯"));
        // The first page asks for rebate type 0, and the portal request is sent with code
        // my_rebate as its whole query.
        assertTrue(backend.requests("sale/rebate/list/v2").get(0).query.contains("rebateType=0"));
        assertEquals("code=my_rebate", backend.requests("sale/v3/portal").get(0).query);
        int[] tabs = {R.id.ll_one, R.id.ll_two, R.id.ll_three, R.id.ll_four}; // one row, in the pages' order
        // Only neighbouring tabs are compared, so three checks cover all four tabs.
        for (int i = 1; i < tabs.length; i++) {
            assertTrue(earnings.findViewById(tabs[i]).getLeft() > earnings.findViewById(tabs[i - 1]).getLeft());
        }
        assertTrue(earnings.findViewById(R.id.tv_find_order).isShown());
        ((androidx.viewpager.widget.ViewPager) earnings.findViewById(R.id.vp_earnings)).setCurrentItem(2);
        assertFalse(earnings.findViewById(R.id.tv_find_order).isShown()); // the find-order bar is for the first two tabs

        android.view.View tab = earnings.findViewById(R.id.ll_three);
        // Confirms the third tab has a height and that its label is on screen before it is
        // clicked.
        assertTrue(tab.getHeight() > 0 && ScreenDump.texts(earnings).contains("红包奖励"));
        tab.performClick();
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) earnings.findViewById(R.id.vp_earnings)).getCurrentItem());

        // The record link opens the breakdown screen. Its values come from its own request, so the
        // test waits for its text.
        earnings.findViewById(R.id.tv_record).performClick();
        RevenueBreakdownActivity breakdown = Screens.next(earnings);
        Screens.until(() -> ScreenDump.texts(breakdown).contains("订单返利"));
        assertTrue(ScreenDump.texts(breakdown).contains("156.70"));
        assertTrue(ScreenDump.texts(breakdown).contains("+3.20"));
    }

    @Test
    public void aRecreatedScreenListsTheShownTabsRebates() {
        String list = "sale/rebate/list/v2";
        ActivityController<MyEarningsActivity> earnings = Robolectric.buildActivity(MyEarningsActivity.class).setup();
        ((androidx.viewpager.widget.ViewPager) earnings.get().findViewById(R.id.vp_earnings)).setCurrentItem(1);
        // Switching to page 1 must send a rebate request with rebateType=1. The page index and the
        // rebate type match.
        Screens.until(() -> backend.requests(list).toString().contains("rebateType=1"));
        // Later checks look only at requests sent after this count.
        int asked = backend.requests(list).size();
        // recreate destroys the activity and builds it again from saved state. A new request with
        // rebateType=1 shows that page 1 was restored.
        earnings.recreate();
        Screens.until(() -> backend.requests(list).subList(asked, backend.requests(list).size()).toString().contains("rebateType=1"));
        assertTrue(backend.requests(list).subList(asked, backend.requests(list).size()).toString().contains("rebateType=1"));
    }

    @Test
    public void anEmptyGuessPageEndsTheList() throws Exception {
        // Replaces the backend started in start() with one built for the data set without guesses.
        backend.stop();
        backend = Screens.loggedIn("money/earnings-no-guesses");
        String guesses = "sale/v2/goods/extension/guest2";
        MyEarningsActivity earnings = Screens.open(new Intent(RuntimeEnvironment.getApplication(), MyEarningsActivity.class));
        Screens.until(() -> backend.requests(guesses).size() == 2); // the first page is asked for twice
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) earnings.findViewById(R.id.refreshLayout)).autoLoadMore();
        // After autoLoadMore the count is still 2. The empty guess page ended the list, so no
        // request for a further page is sent.
        Screens.settle();
        assertEquals(2, backend.requests(guesses).size());
    }
}
