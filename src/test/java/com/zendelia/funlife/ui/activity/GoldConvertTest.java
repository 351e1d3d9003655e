/*
 * Tests the gold coin exchange screen against served data. open logs in, starts the activity and
 * waits for the rate line, so every test begins with the first reply shown. One test converts and
 * follows the result dialog to the earnings screen. Another switches from coin details to exchange
 * records. A third sees a low balance refused with a toast and no exchange request.
 */
package com.zendelia.funlife.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import backend.BackendStandIn;

import com.google.android.material.tabs.TabLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.tools.ScreenDump;
import com.zendelia.funlife.tools.Screens;
import com.zendelia.funlife.ui.activity.user.MyEarningsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Gold coins to cash, the coin details and the exchange log; a balance under the rate is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // a phone's screen: the coin lists sit below the balance
public class GoldConvertTest {
    /**
     * Assigned by open in each test and stopped after it.
     */
    private BackendStandIn backend;

    @After
    public void stop() {
        backend.stop();
    }

    /** As the earn tab's coin jar starts it. */
    private GoldConvertActivity open(String data) throws Exception {
        backend = Screens.loggedIn(data);
        GoldConvertActivity gold = Screens.open(new Intent(RuntimeEnvironment.getApplication(), GoldConvertActivity.class));
        // The rate text, with its two leading spaces, marks the first reply as rendered; balances
        // are read only after it.
        Screens.until(() -> ScreenDump.texts(gold).contains("  (1000金币≈1元)"));
        return gold;
    }

    @Test
    public void coinsConvertAndTheDialogLeadsToTheEarnings() throws Exception {
        GoldConvertActivity gold = open("money/gold");
        // At the shown rate of 1000 coins to 1 yuan, 1500 coins make the 1.50 yuan the result
        // dialog reports below.
        assertTrue(ScreenDump.texts(gold).containsAll(java.util.List.of("1500", "120", "9800")));

        gold.findViewById(R.id.tv_convert).performClick();
        // The result dialog is a fragment tagged with the activity's simple name; the request
        // count is checked only once it exists.
        Screens.until(() -> gold.getSupportFragmentManager().findFragmentByTag("GoldConvertActivity") != null);
        DialogFragment done = (DialogFragment) gold.getSupportFragmentManager().findFragmentByTag("GoldConvertActivity");
        assertEquals(1, backend.requests("sale/goldbeanrecord/toexchange/v3").size());
        assertEquals("1.50", ((android.widget.TextView) done.requireView().findViewById(R.id.tv_amount)).getText().toString());

        android.widget.TextView check = done.requireView().findViewById(R.id.btn_check);
        assertTrue(check.isShown() && check.getWidth() > 0 && "查看".equals(check.getText().toString()));
        check.performClick();
        Intent earnings = shadowOf(gold).getNextStartedActivity();
        assertEquals(MyEarningsActivity.class.getName(), earnings.getComponent().getClassName());
        // The default of 0 differs from the expected 2, so a missing extra cannot pass the check.
        assertEquals(2, earnings.getIntExtra("earningType", 0));
    }

    @Test
    public void tabsListCoinDetailsAndExchanges() throws Exception {
        GoldConvertActivity gold = open("money/gold");
        // Coin details are the tab shown first, so the sign-in entry with its date and +20 appears
        // without a tab switch.
        Screens.until(() -> ScreenDump.texts(gold).contains("每日签到"));
        assertTrue(ScreenDump.texts(gold).containsAll(java.util.List.of("2026-12-16", "+20")));

        ((TabLayout) gold.findViewById(R.id.tab_gold)).getTabAt(1).select();
        // The wait on the +0.80 yuan entry makes sure the second tab's reply is shown before its
        // first-page request is checked.
        Screens.until(() -> ScreenDump.texts(gold).contains("+0.80元"));
        assertTrue(ScreenDump.texts(gold).contains("2026-12-15"));
        assertTrue(backend.requests("sale/account/gold/bean/exchangeRecords").get(0).query.contains("pageNumber=1"));
    }

    @Test
    public void aBalanceUnderTheRateIsNotConverted() throws Exception {
        GoldConvertActivity gold = open("money/gold-low");
        // 50 is this data's balance, under the 1000 coins the rate needs for one yuan.
        Screens.until(() -> ScreenDump.texts(gold).contains("50"));
        gold.findViewById(R.id.tv_convert).performClick();
        // The refusal toast is raised by the click itself, so it is read before any settling.
        assertEquals("金币余额不足", ShadowToast.getTextOfLatestToast());
        // Settling first lets any queued request run, so the empty list shows no exchange was
        // sent, not just that it had not left yet.
        Screens.settle();
        assertTrue(backend.requests("sale/goldbeanrecord/toexchange/v3").isEmpty());
    }
}
