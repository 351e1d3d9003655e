/*
 * Runs the withdrawal screens under Robolectric against a logged-in backend loaded with a named
 * data set, then checks what the screens show and what the backend recorded. Each test reaches the
 * rebate or speed fragment inside WithdrawalActivity2 through the in helper and clicks its rows
 * and buttons. It then reads request paths, queries and JSON bodies back from backend.requests.
 * Screens.next follows each started activity on to the records, detail and success pages. The
 * backend field is shared with stop(), so every test has to assign it before it ends.
 */
package com.zendelia.funlife.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStandIn;

import com.zendelia.funlife.R;
import com.zendelia.funlife.tools.ScreenDump;
import com.zendelia.funlife.tools.Screens;
import com.zendelia.funlife.ui.fragment.mine.RebateWithdrawalFragment;
import com.zendelia.funlife.ui.fragment.mine.SpeedWithdrawalFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The withdrawal hub, rebate and speed withdrawals, records, detail and the success page. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest {
    /**
     * Application context from Robolectric, used only to build the launch intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Assigned by openHub or by the tests that call Screens.loggedIn themselves; stop() uses it
     * after each test, so each test sets it.
     */
    private BackendStandIn backend;

    @After
    public void stop() {
        // Runs after every test, whether it passed or failed.
        backend.stop();
    }

    /**
     * Looks the id up inside the first attached fragment of the given type, not across the whole
     * hub, so an id both fragments use, such as btn_withdrawal, resolves to the intended one.
     * Throws AssertionError naming the type if no such fragment is attached; requireView throws if
     * that fragment has no view yet.
     */
    private static View in(WithdrawalActivity2 hub, Class<? extends Fragment> type, int id) {
        for (Fragment f : hub.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.requireView().findViewById(id);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** As the earnings screen's "提现" starts it: the rebate tab. */
    private WithdrawalActivity2 openHub(String data, String balance) throws Exception {
        // Logs in with the named data set and keeps the backend in the field that stop() needs.
        backend = Screens.loggedIn(data);
        WithdrawalActivity2 hub = Screens.open(new Intent(app, WithdrawalActivity2.class));
        // The balance text is the sign that the hub's data has arrived; callers pass the balance
        // their data set holds: 25.5 for money/withdraw and money/withdraw-refused, 5 for
        // money/withdraw-unbound.
        Screens.until(() -> ScreenDump.texts(hub).contains(balance));
        return hub;
    }

    @Test
    public void rebateWithdrawalAppliesTheChosenAmount() throws Exception {
        WithdrawalActivity2 hub = openHub("money/withdraw", "25.5");
        RecyclerView amounts = (RecyclerView) in(hub, RebateWithdrawalFragment.class, R.id.rv_withdrawal);
        Screens.row(amounts, 0);
        // The page text holds the tab title, the bound account line, amounts from the list, and
        // the fee note that comes from money/withdraw.
        assertTrue(ScreenDump.texts(hub).containsAll(java.util.List.of("返利提现", "支付宝账号：pay@example.com", "10元", "50元", "提现收取1%手续费")));
        // Opening the rebate tab asks the portal for the withdraw_window code and checks a
        // withdraw popup, and the floating view rl_float is shown.
        assertEquals("code=withdraw_window", backend.requests("sale/v3/portal").get(0).query);
        assertEquals(View.VISIBLE, hub.findViewById(R.id.rl_float).getVisibility());
        assertTrue(backend.requests("sale/v4/popup/records/check_popup").get(0).body.contains("\"popupType\":\"withdraw\""));

        // Row 0 of money/withdraw is 10 yuan, so the apply request carries the amount as the JSON
        // string "10", not as a number.
        Screens.row(amounts, 0).performClick();
        in(hub, RebateWithdrawalFragment.class, R.id.btn_withdrawal).performClick();
        // The toast appears only after the apply reply, so this waits on it before the request
        // body is read.
        Screens.until(() -> ShadowToast.showedToast("提现申请已提交"));
        assertTrue(backend.requests("sale/withdraw/apply/v2").get(0).body.contains("\"amount\":\"10\""));
        assertTrue(ShadowToast.showedToast("提现申请已提交"));
    }

    @Test
    public void aRecreatedHubStillShowsTheAccount() throws Exception {
        backend = Screens.loggedIn("money/withdraw");
        // Built with an ActivityController instead of Screens.open so that the same activity can
        // be recreated, as on a configuration change.
        ActivityController<WithdrawalActivity2> hub = Robolectric.buildActivity(WithdrawalActivity2.class).setup();
        Screens.until(() -> ScreenDump.texts(hub.get()).contains("25.5"));
        // After recreate, hub.get() returns the new instance; the account line has to appear on
        // that instance, not only on the destroyed one.
        hub.recreate();
        Screens.until(() -> ScreenDump.texts(hub.get()).contains("支付宝账号：pay@example.com"));
        assertTrue(ScreenDump.texts(hub.get()).contains("支付宝账号：pay@example.com"));
    }

    @Test
    public void speedWithdrawalSendsTheAmountAndShowsTheSuccessPage() throws Exception {
        backend = Screens.loggedIn("money/withdraw");
        // as the home fast-cash icon starts it
        WithdrawalActivity2 hub = Screens.open(new Intent(app, WithdrawalActivity2.class).putExtra("withdrawalType", 1));
        // Opened with withdrawalType 1, the hub shows the speed offer for 0.3 yuan once its
        // cash-out page has loaded.
        Screens.until(() -> ScreenDump.texts(hub).contains("0.3元极速提现"));
        assertTrue(ScreenDump.texts(hub).contains("极速提现"));
        // The speed tab loads its page with physicsReturn=0.
        assertEquals("physicsReturn=0", backend.requests("sale/activity/user/cash/out/page").get(0).query);

        in(hub, SpeedWithdrawalFragment.class, R.id.btn_withdrawal).performClick();
        Screens.until(() -> !backend.requests("sale/activity/withdraw/doNow").isEmpty());
        String sent = backend.requests("sale/activity/withdraw/doNow").get(0).body;
        // The intent extra is 1, but the request sends withdrawType 2; the amount goes as the
        // string "0.3".
        assertTrue(sent, sent.contains("\"amount\":\"0.3\"") && sent.contains("\"withdrawType\":2"));
        // The backend is settled first, so that the success page started after the reply exists
        // before Screens.next follows it.
        Screens.settle();
        WithdrawalSucceedActivity success = Screens.next(hub);
        Screens.until(() -> !backend.requests("sale/v3/portal").isEmpty()
                && success.findViewById(R.id.ll_banner).getVisibility() == View.VISIBLE);
        // Index 1 is read because an earlier portal request is already recorded; the success page
        // asks for rapid_cash_banner, and its ll_banner must be visible before this check.
        assertEquals("code=rapid_cash_banner", backend.requests("sale/v3/portal").get(1).query);
        assertTrue(((TextView) success.findViewById(R.id.tv_tips_content)).getText().toString().startsWith("预计5分钟内到账"));
    }

    @Test
    public void speedTabOfTheHubFromEarningsShowsTheQuotaTipsAndSendsTheAmount() throws Exception {
        WithdrawalActivity2 hub = openHub("money/withdraw", "25.5");
        // Switching from the rebate tab to the speed tab shows a dialog whose tips line reports
        // that today's free amount is not yet earned; the withdraw button still sends 0.3.
        hub.findViewById(R.id.tab_speed).performClick();
        Screens.until(() -> ScreenDump.texts(hub).contains("0.3元极速提现"));
        TextView tips = ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_content);
        assertEquals("您还未获得今日无门槛提现金额", tips.getText().toString());

        in(hub, SpeedWithdrawalFragment.class, R.id.btn_withdrawal).performClick();
        Screens.until(() -> !backend.requests("sale/activity/withdraw/doNow").isEmpty());
        assertTrue(backend.requests("sale/activity/withdraw/doNow").get(0).body.contains("\"amount\":\"0.3\""));
    }

    @Test
    public void recordsOpenTheWithdrawalDetail() throws Exception {
        WithdrawalActivity2 hub = openHub("money/withdraw", "25.5");
        View link = hub.findViewById(R.id.tv_record);
        // The record link must be visible and laid out with a width above zero, not only present,
        // before it is clicked.
        assertTrue(link.isShown() && link.getWidth() > 0 && "记录".equals(((TextView) link).getText().toString()));
        link.performClick();
        WithdrawalRecordActivity records = Screens.next(hub);
        // The first row is kept so that it can open the detail later, after load-more has added
        // rows.
        View first = Screens.row(records.findViewById(R.id.recyclerView), 0);
        assertTrue(ScreenDump.texts(records).containsAll(java.util.List.of("返利提现", "- ¥ 10", "打款中")));
        // The first page request asks for pageNumber=1, and the records screen has its own speed
        // tab.
        assertTrue(backend.requests("sale/withdraw/v2").get(0).query.contains("pageNumber=1"));
        assertEquals("极速提现", ((TextView) records.findViewById(R.id.tab_speed)).getText().toString());
        // the list is the refresh layout's content, so loading more asks for the next page and adds its rows
        assertEquals(records.findViewById(R.id.refreshLayout), records.findViewById(R.id.recyclerView).getParent());
        // With money/withdraw there is one row before loading more and two after, so page two adds
        // exactly one row.
        assertTrue(Screens.showsRows(records.findViewById(R.id.recyclerView), 1));
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) records.findViewById(R.id.refreshLayout)).autoLoadMore();
        Screens.until(() -> backend.requests("sale/withdraw/v2").size() == 2);
        assertTrue(backend.requests("sale/withdraw/v2").get(1).query.contains("pageNumber=2"));
        Screens.until(() -> Screens.showsRows(records.findViewById(R.id.recyclerView), 2));
        assertTrue(Screens.showsRows(records.findViewById(R.id.recyclerView), 2));

        // The kept first row is record 31; its detail shows ¥9.90 and ¥0.10, which is 10 yuan
        // split by the 1% fee stated on the hub.
        first.performClick();
        WithdrawalDetailActivity detail = Screens.next(records);
        Screens.until(() -> ScreenDump.texts(detail).contains("¥9.90"));
        assertEquals("withDrawId=31", backend.requests("sale/withdraw/detail").get(0).query);
        assertTrue(ScreenDump.texts(detail).containsAll(java.util.List.of("pay@example.com", "打款中", "¥0.10", "提交申请")));
    }

    @Test
    public void rebateWithdrawalNeedsEnoughBalanceAndABoundAccount() throws Exception {
        // money/withdraw-unbound has a balance of 5 and no bound account; its row 0 is 1 yuan and
        // its row 1 is 10 yuan.
        WithdrawalActivity2 hub = openHub("money/withdraw-unbound", "5");
        RecyclerView amounts = (RecyclerView) in(hub, RebateWithdrawalFragment.class, R.id.rv_withdrawal);
        View withdraw = in(hub, RebateWithdrawalFragment.class, R.id.btn_withdrawal);
        Screens.row(amounts, 1).performClick(); // 10 yuan, over the balance of 5
        withdraw.performClick();
        // An amount over the balance opens no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());

        // Settled before the next pick, so that any work left from the refused click has finished.
        Screens.settle();
        Screens.row(amounts, 0).performClick(); // 1 yuan
        withdraw.performClick();
        // An amount within the balance but with no bound account opens the bind dialog instead of
        // applying.
        android.app.Dialog bind = ShadowDialog.getLatestDialog();
        assertTrue(bind.isShowing());
        // A commit with the fields empty stops at a toast that asks for the account.
        bind.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入支付宝账号", ShadowToast.getTextOfLatestToast());
        ((TextView) bind.findViewById(R.id.edt_account_no)).setText("new@example.com");
        ((TextView) bind.findViewById(R.id.edt_real_name)).setText("李四");
        bind.findViewById(R.id.btn_commit).performClick();
        Screens.until(() -> !backend.requests("sale/withdraw/bind").isEmpty());
        String sent = backend.requests("sale/withdraw/bind").get(0).body;
        assertTrue(sent, sent.contains("\"accountNo\":\"new@example.com\"") && sent.contains("\"realName\":\"李四\""));
        // The bind commit sends only the binding, and no apply request follows it.
        assertTrue(backend.requests("sale/withdraw/apply/v2").isEmpty());
    }

    @Test
    public void refusedWithdrawalsShowTheServerMessage() throws Exception {
        // money/withdraw-refused answers both the rebate apply and the speed doNow with failures,
        // and each failure's server message is shown as the toast.
        WithdrawalActivity2 hub = openHub("money/withdraw-refused", "25.5");
        Screens.row((RecyclerView) in(hub, RebateWithdrawalFragment.class, R.id.rv_withdrawal), 0).performClick();
        in(hub, RebateWithdrawalFragment.class, R.id.btn_withdrawal).performClick();
        Screens.until(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());

        hub.findViewById(R.id.tab_speed).performClick();
        Screens.until(() -> ScreenDump.texts(hub).contains("0.3元极速提现"));
        in(hub, SpeedWithdrawalFragment.class, R.id.btn_withdrawal).performClick();
        Screens.until(() -> "今日极速提现次数已用完".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("今日极速提现次数已用完", ShadowToast.getTextOfLatestToast());
        // A refused speed withdrawal starts no success page.
        assertNull(shadowOf(hub).getNextStartedActivity());
    }
}
