/*
 * Opens MainActivity against a BackendStandIn built from one folder under
 * src/test/resources/popups and checks the popup the server hands out. The checks cover the dialog
 * class, what its buttons start or request, and what is cached under home_dialog or buy_dialog.
 * openMain clears DialogManager and points Wait at the new backend before building the activity.
 * shown and startedUrl wait for the latest dialog or the next started activity. stop shuts the
 * backend after each test.
 */
package com.zendelia.funlife.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import backend.BackendStandIn;

import com.zendelia.funlife.R;
import com.zendelia.funlife.bean.home.PopupNewVo;
import com.zendelia.funlife.tools.Wait;
import com.zendelia.funlife.net.UrlPath;
import com.zendelia.funlife.ui.activity.MainActivity;
import com.zendelia.funlife.ui.activity.user.WithdrawalActivity2;
import com.zendelia.funlife.ui.activity.web.WebContentActivity;
import com.zendelia.funlife.ui.widget.dialog.FirstOrderBagDialog;
import com.zendelia.funlife.ui.widget.dialog.OneSpikeRecomDialog;
import com.zendelia.funlife.ui.widget.dialog.OpenWithdrawDialog;
import com.zendelia.funlife.ui.widget.dialog.OperateDialog;
import com.zendelia.funlife.ui.widget.dialog.ZeroBuyTemplateOneDialog;
import com.zendelia.funlife.utils.DialogManager;
import com.zendelia.funlife.utils.MyUtilsKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;


/** The popups the server hands each page (home, mall tab), shown one at a time as the page opens. */
@RunWith(RobolectricTestRunner.class)
public class PagePopupsTest {
    /**
     * Set by openMain. Every test must call openMain first, or stop would have no backend to stop.
     */
    private BackendStandIn backend;

    private MainActivity openMain(String data) throws Exception {
        // Clears DialogManager before the activity is built, so each test starts from an empty
        // DialogManager.
        DialogManager.getInstance().clear();
        backend = new BackendStandIn(new File("src/test/resources/popups/" + data));
        Wait.pointAt(backend);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Dialog shown(Class<? extends Dialog> type) {
        // The failure message carries the dialog class name and every recorded request. The dialog
        // only counts when it is the latest one and is showing.
        assertTrue(type.getSimpleName() + " " + backend.requests(), Wait.until(() -> type.isInstance(ShadowDialog.getLatestDialog())
                && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog();
    }

    private static String startedUrl(MainActivity main) {
        assertTrue(Wait.until(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent next = shadowOf(main).getNextStartedActivity();
        // Drops the package prefix from the class name and appends the "URL" extra. For
        // WebContentActivity this gives ".ui.activity.web.WebContentActivity" followed by a space
        // and the URL.
        return next.getComponent().getClassName().replace("com.zendelia.funlife", "") + " " + next.getStringExtra("URL");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void homeImagePopupShowsIsCachedAndItsTapOpensTheLink() throws Exception {
        MainActivity main = openMain("image");
        Dialog popup = shown(OperateDialog.class);
        // The home page must ask for popups with positionCode "index".
        assertTrue(backend.requests("sale/popup/new/check").get(0).body.contains("\"positionCode\":\"index\""));
        assertTrue(Wait.until(() -> backend.requests("sale/count/point/popupnew").toString().contains("expose")));
        // The shown popup must be cached under "home_dialog". Version v7 is what this data folder
        // serves.
        PopupNewVo cached = MyUtilsKt.getCacheData("home_dialog", PopupNewVo.class);
        assertEquals("v7", cached.getVersion());

        popup.findViewById(R.id.iv_operate).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebContentActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.example/new", web.getStringExtra("URL"));
    }

    @Test
    public void zeroYuanPopupOpensTheZeroPageAndClosingShowsTheHomeFloat() throws Exception {
        MainActivity main = openMain("zero");
        Dialog popup = shown(ZeroBuyTemplateOneDialog.class);
        // The special-popup request count is taken before the click, so the wait below sees a
        // request sent after the popup closed.
        int specials = backend.requests("sale/popup/new/special").size();
        popup.findViewById(R.id.iv_open).performClick();
        assertEquals(".ui.activity.web.WebContentActivity " + UrlPath.INSTANCE.getURL_FREE_GOODS(), startedUrl(main));
        assertTrue(Wait.until(() -> !popup.isShowing()));
        assertTrue(Wait.until(() -> backend.requests("sale/popup/new/special").size() > specials));
        assertTrue(Wait.until(() -> main.findViewById(R.id.tv_countDown) != null
                && main.findViewById(R.id.tv_countDown).isShown()));
    }

    @Test
    public void firstOrderBagCountsDownInOneRowOfSixBoxes() throws Exception {
        openMain("first");
        Dialog popup = shown(FirstOrderBagDialog.class);
        int[] boxes = {R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_fore, R.id.tv_five, R.id.tv_six};
        StringBuilder read = new StringBuilder();
        int[] last = {-1, -1};
        for (int id : boxes) {
            TextView box = popup.findViewById(id);
            int[] at = new int[2];
            box.getLocationOnScreen(at);
            // Each box must be shown and have width. Its x must be greater than the previous box's
            // x, and from the second box on its y must be equal, so all six sit in one row.
            assertTrue(box.isShown() && box.getWidth() > 0 && at[0] > last[0] && (last[1] < 0 || at[1] == last[1]));
            last = at;
            read.append(box.getText());
        }
        // The six digits read 0129, then one digit from 0 to 5, then any digit, for example
        // 012957. The last two are matched by range because they can change while the countdown
        // runs.
        assertTrue(read.toString(), read.toString().matches("0129[0-5]\\d"));
    }

    @Test
    public void registerRedPacketOpensToItsQuotaAndLeadsToSpeedWithdrawal() throws Exception {
        MainActivity main = openMain("red");
        Dialog popup = shown(OpenWithdrawDialog.class);
        // The withdraw button must stay hidden until the packet is opened.
        assertTrue(!popup.findViewById(R.id.tv_withdraw).isShown());
        popup.findViewById(R.id.iv_open).performClick();
        assertTrue(Wait.until(() -> "0.30".equals(((TextView) popup.findViewById(R.id.tv_amount)).getText().toString())));
        assertTrue(Wait.until(() -> popup.findViewById(R.id.tv_amount).isShown() && popup.findViewById(R.id.tv_withdraw).isShown()));
        // The quota request must send physicsReturn=0 as its query.
        assertEquals("physicsReturn=0", backend.requests("sale/activity/user/cash/out/page").get(0).query);
        popup.findViewById(R.id.tv_withdraw).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WithdrawalActivity2.class.getName(), next.getComponent().getClassName());
        // withdrawalType must be 1. The default of 0 would mean the extra is missing.
        assertEquals(1, next.getIntExtra("withdrawalType", 0));
    }

    @Test
    public void marketingSpikePopupShowsOneYuanGoodsAndChangesAndOpensThem() throws Exception {
        MainActivity main = openMain("spike");
        Dialog popup = shown(OneSpikeRecomDialog.class);
        TextView name = popup.findViewById(R.id.tv_goods_name);
        assertEquals("充电宝 10000mAh", name.getText().toString());
        assertEquals("¥1 ¥59.9", ((TextView) popup.findViewById(R.id.tv_price)).getText().toString());
        popup.findViewById(R.id.tv_change).performClick();
        // The change button swaps the name to the next goods item, which this data folder gives as
        // a second product.
        assertEquals("保温杯", name.getText().toString());
        popup.findViewById(R.id.tv_go).performClick();
        // The detail URL is ONE_SPIKE_DETAIL plus the id g2 of the item shown after the change.
        assertEquals(".ui.activity.web.WebContentActivity " + UrlPath.INSTANCE.getONE_SPIKE_DETAIL() + "g2", startedUrl(main));
        assertTrue(Wait.until(() -> backend.requests("sale/count/point/popupnew").toString().contains("behavior=change")));
    }

    @Test
    public void popupsOfAPageShowOneAtATimeInTheServersOrder() throws Exception {
        openMain("two");
        Dialog first = shown(OperateDialog.class);
        // Only one dialog may be showing while the first popup is up.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
        first.findViewById(com.zendelia.funlife.tqkb.R.id.btn_close).performClick();
        shown(OneSpikeRecomDialog.class);
        // Once the second popup is shown, the home_dialog cache must hold the popup with id 52.
        assertEquals("52", MyUtilsKt.getCacheData("home_dialog", PopupNewVo.class).getId().toString());
    }

    @Test
    public void redPacketWhoseQuotaRequestFailsSaysSoAndStaysClosed() throws Exception {
        openMain("red-fail");
        Dialog popup = shown(OpenWithdrawDialog.class);
        popup.findViewById(R.id.iv_open).performClick();
        // The toast must repeat the message of the failed quota request, which names its path.
        assertTrue(Wait.until(() -> "no data for /sale/activity/user/cash/out/page".equals(ShadowToast.getTextOfLatestToast())));
        // The amount stays empty because no quota came back.
        assertEquals("", ((TextView) popup.findViewById(R.id.tv_amount)).getText().toString());
    }

    @Test
    public void mallTabAsksForItsOwnPopupAndCachesItUnderItsKey() throws Exception {
        MainActivity main = openMain("image");
        // The home popup is closed first so the mall tab's popup can be shown.
        shown(OperateDialog.class).findViewById(com.zendelia.funlife.tqkb.R.id.btn_close).performClick();
        main.findViewById(R.id.ll_mall).performClick();
        assertTrue(Wait.until(() -> backend.requests("sale/popup/new/check").toString().contains("shopping_mall")));
        // Two OperateDialogs must have been shown in all: the closed home one and the mall one,
        // which must be the latest and still showing.
        assertTrue(Wait.until(() -> ShadowDialog.getShownDialogs().stream().filter(OperateDialog.class::isInstance).count() == 2
                && ShadowDialog.getLatestDialog().isShowing()));
        assertEquals("v7", MyUtilsKt.getCacheData("buy_dialog", PopupNewVo.class).getVersion());
    }
}
