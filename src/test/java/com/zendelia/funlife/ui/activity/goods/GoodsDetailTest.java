/*
 * Drives the goods detail page and the screens and dialogs it leads to under Robolectric. Each
 * test serves replies through BackendStandIn from a data folder of src/test/resources/goods, or
 * from a temp copy that variant makes with one text changed. The GoodsWorld helpers do the common
 * work: backend points the app at the server, login stores a token and member level, openDetail
 * opens the page through JumpUtils as a goods list would, and waitFor or step advance the main
 * looper. Assertions read visible texts, the latest dialog, fragments, started intents and the
 * requests the backend recorded. After each test, stop leaves the page and stops the backend, so
 * the static controller does not carry over.
 */
package com.zendelia.funlife.ui.activity.goods;

import static com.zendelia.funlife.ui.activity.goods.GoodsWorld.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStandIn;

import com.zendelia.funlife.R;
import com.zendelia.funlife.application.BaseApplication;
import com.zendelia.funlife.ui.activity.user.FindOrderActivity;
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity;
import com.zendelia.funlife.ui.activity.web.WebContentActivity;
import com.zendelia.funlife.ui.widget.dialog.AliAuthDialog;
import com.zendelia.funlife.ui.widget.dialog.AuthPddDialog;
import com.zendelia.funlife.ui.widget.dialog.BuyTipsDialog;
import com.zendelia.funlife.ui.widget.dialog.FindNoOrderDialog;
import com.zendelia.funlife.ui.widget.dialog.FirstOrderBagDialog2;
import com.zendelia.funlife.ui.widget.dialog.RedPacketDialog;
import com.zendelia.funlife.ui.widget.dialog.UpgradeVipDialog;
import com.zendelia.funlife.utils.ConfigUtils;
import com.zendelia.funlife.utils.JumpUtils;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The goods detail page, buying through it and what follows. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {
    /**
     * Set at the start of each test and handed to leave afterwards.
     */
    private BackendStandIn backend;

    @After
    public void stop() {
        // leave also clears the static detail controller, so a later pause and resume reaches that
        // test's own page.
        leave(backend);
    }

    /** A goods list opens the detail; it shows the goods, shop, comments and similar goods, and runs the browse task. */
    @Test
    public void detailShowsGoodsSimilarGoodsAndBrowseTask() throws Exception {
        backend = backend("detail");
        // login(0) stores a token with member level 0, which is not the member level 2.
        login(0);
        GoodsDetailActivity detail = openDetail(goods(1001, 1, 0));
        RecyclerView similar = detail.findViewById(R.id.rv_recommend);
        // The similar goods come in a reply of their own, so the test waits for both rows instead
        // of checking once.
        waitFor(() -> similar.getAdapter().getItemCount() == 2);
        // shows matches whole visible texts exactly, so the strings here must equal a TextView's
        // full text.
        assertTrue(shows(detail, "示例保温杯 500ml"));
        // only the price panel of the goods' mode shows, and no spike-rate link
        assertTrue(detail.findViewById(R.id.tv_price_tbj).isShown() && !detail.findViewById(R.id.tv_price_tbj_spike).isShown()
            && !detail.findViewById(R.id.tv_price_tbj_free).isShown()
            && !detail.findViewById(R.id.tv_spike_success_rate).isShown());
        assertTrue(shows(detail, "示例旗舰店"));
        assertTrue(shows(detail, "宝贝评价（321）"));
        assertTrue(shows(detail, "返现领取教程  收起"));
        // The detail request has already been sent once openDetail returns, but the task check
        // comes later and has to be awaited.
        assertTrue(sent(backend, "sale/v2/goods/extension/detail", "itemId=1001"));
        waitFor(() -> sent(backend, "sale/v3/activitytask/checktask", "recordId=77"));
    }

    /** The page reads from the goods down to the recommended goods. */
    @Test
    public void goodsNameStandsAboveTheRecommendedGoods() throws Exception {
        backend = backend("detail");
        GoodsDetailActivity detail = openDetail(goods(1001, 1, 0));
        RecyclerView similar = detail.findViewById(R.id.rv_recommend);
        waitFor(() -> similar.getChildCount() > 0);
        // Each array takes x and y; only the y of each top-left corner, in window coordinates, is
        // compared.
        int[] name = new int[2], first = new int[2];
        detail.findViewById(R.id.tv_goods_name).getLocationInWindow(name);
        similar.getChildAt(0).getLocationInWindow(first);
        assertTrue(name[1] < first[1]);
    }

    /** "收起" folds the rebate tutorial away and "展开" brings it back. */
    @Test
    public void tutorialFoldsAndUnfolds() throws Exception {
        backend = backend("detail");
        // The visit count is reset before opening, and the tutorial is expected to start unfolded.
        ConfigUtils.saveIntValue(app(), "details_visit_count", 0);
        GoodsDetailActivity detail = openDetail(goods(1001, 1, 0));
        TextView title = detail.findViewById(R.id.tv_title_process);
        // A positive height shows the title was laid out, not only added.
        assertTrue(shows(detail, "天猫下单") && title.getHeight() > 0);
        title.performClick();
        assertTrue(shows(detail, "返现领取教程  展开") && !shows(detail, "天猫下单"));
        title.performClick();
        assertTrue(shows(detail, "返现领取教程  收起") && shows(detail, "天猫下单"));
    }

    /** A Taobao item without details is completed from its H5 pages, cached on the server and shown again. */
    @Test
    public void taobaoItemWithoutDetailsIsCompletedFromItsPages() throws Exception {
        String detailFile = "sale/v2/goods/extension/detail.json";
        // The copy swaps the details list for two H5 addresses holding a HOST marker, because the
        // backend's URL is known only once it runs.
        File dir = variant("detail", detailFile, "\"details\": [{\"picUrl\": \"http://127.0.0.1:9/d.png\", \"width\": 750, \"height\": 500}]",
                "\"h5TaobaoDescUrl\": \"HOSTh5/desc\", \"h5TaobaoBaseUrl\": \"HOSTh5/base\"");
        backend = backend(dir);
        Path detailPath = dir.toPath().resolve(detailFile);
        // HOST is replaced as soon as backend.url() is known, before openDetail makes the page
        // request its detail.
        Files.write(detailPath, new String(Files.readAllBytes(detailPath), UTF_8).replace("HOST", backend.url()).getBytes(UTF_8));
        Files.createDirectories(dir.toPath().resolve("h5"));
        // The two H5 replies give the texts d1 and b1, which must come back in the POST to temp.
        Files.write(dir.toPath().resolve("h5/desc.json"), "{\"desc\": \"d1\"}".getBytes(UTF_8));
        Files.write(dir.toPath().resolve("h5/base.json"), "{\"base\": \"b1\"}".getBytes(UTF_8));
        // The temp reply carries the new title that the page is then expected to show.
        Files.write(dir.toPath().resolve("sale/v2/goods/extension/temp.json"), ("{\"code\": 0, \"data\": {\"itemId\": 1001, \"goodsSource\": 1, "
                + "\"goodsTitle\": \"示例保温杯 淘宝详情\", \"details\": []}}").getBytes(UTF_8));
        GoodsDetailActivity detail = openDetail(goods(1001, 1, 0));
        waitFor(() -> shows(detail, "示例保温杯 淘宝详情"));
        // Only the first recorded temp request is inspected.
        BackendStandIn.Recorded temp = backend.requests("sale/v2/goods/extension/temp").get(0);
        assertEquals("POST", temp.method);
        assertTrue(temp.body.contains("d1") && temp.body.contains("b1") && temp.body.contains("1001"));
    }

    /** "立即购买" shows the hand-off dialog with its shop words beside the cart picture, fetches the rebate link for Taobao, and looks for the order on return. */
    @Test
    public void buyOpensTaobaoWithTheRebateLinkAndLooksForTheOrderOnReturn() throws Exception {
        backend = backend("detail");
        login(0);
        // A stored 1 is what ticking the don't-show-again box saves, so this buy goes straight to
        // the hand-off dialog.
        ConfigUtils.saveIntValue(app(), "upgrade_tips_checked", 1);
        GoodsDetailActivity detail = openDetail(goods(1001, 1, 0));
        View buy = detail.findViewById(R.id.btn_buy);
        assertTrue(buy.isShown() && buy.getHeight() > 0);
        buy.performClick();
        assertTrue(dialogTexts().contains("正在前往天猫"));
        android.widget.ImageView cart = dialog().findViewById(R.id.iv_go);
        View shop = dialog().findViewById(R.id.tv_shop);
        // The cart picture and the shop text fill in after the dialog shows, so both are awaited.
        waitFor(() -> cart.getDrawable() != null && shop.getHeight() > 0);
        assertTrue(shop.isShown() && shop.getHeight() > 0);
        // The next test sets this flag by hand and gets the order lookup on resume, so it marks a
        // hand-off to the shop.
        waitFor(() -> BaseApplication.getInstance().isOpenAliOrKepler());
        assertTrue(sent(backend, "sale/v2/goods/extension/link", "itemId=1001"));
        // The two task rules 105 and 112 are sent as separate requests, each awaited on its own.
        waitFor(() -> sent(backend, "sale/v3/activitytask/dotask", "ruleId=105"));
        waitFor(() -> sent(backend, "sale/v3/activitytask/dotask", "ruleId=112"));
        // Pausing and resuming the page acts as the return from the shop, which starts the order
        // lookup.
        detailController.pause().resume();
        waitFor(() -> !backend.requests("sale/rebate/showUserOtherRebateMoney").isEmpty());
    }

    /** Back from the shop the order is found; opening the red packet shows the rebate and the upgrade. */
    @Test
    public void returnFindsTheOrderAndTheRedPacketOpensToTheRebate() throws Exception {
        backend = backend("detail");
        login(0);
        openDetail(goods(1001, 1, 0));
        // Setting the flag directly skips the purchase and leaves the page as if the user had gone
        // to the shop.
        BaseApplication.getInstance().setOpenAliOrKepler(true);
        detailController.pause().resume();
        // The red packet dialog shows once the order lookup has been answered, so it is awaited
        // rather than checked at once.
        waitFor(() -> dialog() instanceof RedPacketDialog);
        dialog().findViewById(R.id.btn_open_red_pack).performClick();
        // The rebate text is awaited because it shows only after the open click is answered.
        waitFor(() -> dialogTexts().contains("恭喜您获得返利现金2.00元"));
        assertTrue(sent(backend, "sale/rebate/findOrder/v2", "orderNo=TB-8801"));
        // a non-member's packet offers the upgrade (the earnings link is on a member's packet)
        assertTrue(dialog().findViewById(R.id.btn_red_pack_one).isShown() && !dialog().findViewById(R.id.btn_red_pack_three).isShown());
        dialog().findViewById(R.id.btn_red_pack_one).performClick();
        assertEquals(NonVipWebActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The first-order bag floats with its countdown; its dialog's buy button starts the purchase. */
    @Test
    public void firstOrderBagCountsDownAndBuys() throws Exception {
        backend = backend("detail");
        login(0);
        GoodsDetailActivity detail = openDetail(goods(1001, 1, 0));
        View bag = detail.findViewById(R.id.layout_float);
        waitFor(() -> bag.getVisibility() == View.VISIBLE);
        // The countdown reads 01:01:0 and one digit; the last digit is left free because the clock
        // moves while waiting.
        assertTrue(((TextView) detail.findViewById(R.id.tv_detail_bag)).getText().toString().matches("01:01:0\\d"));
        bag.performClick();
        // Clicking the bag shows its dialog at once, with no waiting.
        assertTrue(dialog() instanceof FirstOrderBagDialog2);
        dialog().findViewById(R.id.btn_bag_dialog_buy).performClick();
        assertTrue(dialogTexts().contains("正在前往天猫"));
    }

    /** "开通会员" offers the upgrade; its button opens the member center for scene 6 and records the click. */
    @Test
    public void openVipLeadsToTheMemberCenter() throws Exception {
        backend = backend("detail");
        login(0);
        GoodsDetailActivity detail = openDetail(goods(1001, 1, 0));
        detail.findViewById(R.id.btn_open_vip).performClick();
        // step(50) lets the dialog fragment's transaction run before shown looks it up.
        step(50);
        DialogFragment upgrade = shown(detail, UpgradeVipDialog.class);
        upgrade.requireView().findViewById(R.id.iv_upgrade).performClick();
        Intent center = shadowOf(app()).getNextStartedActivity();
        assertEquals(NonVipWebActivity.class.getName(), center.getComponent().getClassName());
        // The member center link must end in scenes=6.
        assertTrue(center.getStringExtra("linkUrl").endsWith("?scenes=6"));
        waitFor(() -> sent(backend, "sale/count/point/viporde", "behavior=click"));
    }

    /** Non-members see the rebate comparison before buying until they tick "don't show again". */
    @Test
    public void buyTipsShowUntilDontShowAgainIsTicked() throws Exception {
        backend = backend("detail");
        login(0);
        GoodsDetailActivity detail = openDetail(goods(1001, 1, 0));
        detail.findViewById(R.id.btn_buy).performClick();
        step(50);
        BuyTipsDialog tips = shown(detail, BuyTipsDialog.class);
        assertTrue(texts(tips.requireView()).contains("升级会员可多返6.00元"));
        ((CheckBox) tips.requireView().findViewById(R.id.check_box_tips)).setChecked(true);
        tips.requireView().findViewById(R.id.btn_close).performClick();
        // More than a second is stepped before the stored flag is read, so any work delayed after
        // the close has run.
        step(1100);
        assertEquals(1, ConfigUtils.getIntValue(app(), "upgrade_tips_checked"));
        // With the flag at 1, this second buy skips the tips and shows the hand-off dialog.
        detail.findViewById(R.id.btn_buy).performClick();
        assertTrue(dialogTexts().contains("正在前往天猫"));
    }

    /** Without a member rebate there is nothing to compare: buying goes straight on. */
    @Test
    public void buyWithoutAMemberRebateSkipsTheTips() throws Exception {
        // The copy empties rebatePrice in the detail reply, so there is no member rebate to
        // compare.
        backend = backend(variant("detail", "sale/v2/goods/extension/detail.json",
                "\"rebatePrice\": \"8.00\"", "\"rebatePrice\": \"\""));
        login(0);
        GoodsDetailActivity detail = openDetail(goods(1001, 1, 0));
        detail.findViewById(R.id.btn_buy).performClick();
        assertTrue(dialogTexts().contains("正在前往天猫"));
    }

    /** The shop row opens the shop page of the platform (PDD without its app: the web page). */
    @Test
    public void shopRowOpensTheShopPage() throws Exception {
        backend = backend("pdd");
        login(0);
        // Item 5001 with goods source 3 matches the data of the pdd folder.
        GoodsDetailActivity detail = openDetail(goods(5001, 3, 0));
        assertTrue(shows(detail, "坚果小铺"));
        detail.findViewById(R.id.btn_shop_detail).performClick();
        // peek leaves the intent queued, so the get below takes that same intent.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent page = shadowOf(app()).getNextStartedActivity();
        assertEquals(WebContentActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://mobile.pdd.example/mall/77", page.getStringExtra("URL"));
    }

    /** The detail's "返现规则" link opens the rule page. */
    @Test
    public void ruleLinkOpensTheRebateRules() throws Exception {
        backend = backend("detail");
        GoodsDetailActivity detail = openDetail(goods(1001, 1, 0));
        TextView rule = detail.findViewById(R.id.tv_rebate_rule);
        Spanned text = (Spanned) rule.getText();
        // The rule link is a clickable span inside the text, so the first span's onClick is called
        // directly.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(rule);
        // follow checks the started intent's class and builds and shows that page from it.
        RebateRuleActivity page = follow(RebateRuleActivity.class);
        assertTrue(shows(page, "返利规则"));
        // Index 1 is the second visible text in view order, the one after the page title.
        assertTrue(texts(page.getWindow().getDecorView()).get(1).contains("使用天猫红包和购物券将影响返现到账"));
    }

    /** Buying a PDD item asks for the PDD binding first; the auth dialog opens the PDD auth page. */
    @Test
    public void pddPurchaseAsksForAuthorizationFirst() throws Exception {
        backend = backend("pdd");
        login(0);
        ConfigUtils.saveIntValue(app(), "upgrade_tips_checked", 1);
        GoodsDetailActivity detail = openDetail(goods(5001, 3, 0));
        detail.findViewById(R.id.btn_buy).performClick();
        assertTrue(dialogTexts().contains("正在前往拼多多"));
        // The auth dialog comes only after the bind reply, so the fragments are polled and
        // searched by type.
        waitFor(() -> detail.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AuthPddDialog));
        assertTrue(sent(backend, "sale/pdd/bind", "itemId=5001"));
        shown(detail, AuthPddDialog.class).requireView().findViewById(R.id.btn_pdd_auth).performClick();
        Intent page = shadowOf(app()).getNextStartedActivity();
        assertEquals("https://mobile.pdd.example/auth", page.getStringExtra("URL"));
    }

    /** A PDD buyer already bound goes straight to the installed PDD app with the goods' schema link. */
    @Test
    public void boundPddPurchaseOpensThePddApp() throws Exception {
        // An empty mobileUrl in the bind reply is what marks the buyer as bound in this copy.
        backend = backend(variant("pdd", "sale/pdd/bind.json", "\"mobileUrl\": \"https://mobile.pdd.example/auth\"", "\"mobileUrl\": \"\""));
        login(0);
        ConfigUtils.saveIntValue(app(), "upgrade_tips_checked", 1);
        // Registering a package of that name makes Robolectric's package manager report the app as
        // installed.
        PackageInfo pdd = new PackageInfo();
        pdd.packageName = "com.xunmeng.pinduoduo";
        shadowOf(app().getPackageManager()).installPackage(pdd);
        GoodsDetailActivity detail = openDetail(goods(5001, 3, 0));
        detail.findViewById(R.id.btn_buy).performClick();
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent pddApp = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pddApp.getAction());
        assertEquals("pinduoduo://goods/5001", pddApp.getDataString());
        // The flag is set on this path too, so the order lookup would run on return.
        assertTrue(BaseApplication.getInstance().isOpenAliOrKepler());
    }

    /** A member's plain Taobao item goes straight to Taobao with the open id, not to the detail page. */
    @Test
    public void memberOpensTaobaoItemDirectly() throws Exception {
        backend = backend("detail");
        login(2);
        // A plain Activity plays the goods list that calls JumpUtils.start.
        Activity list = Robolectric.setupActivity(Activity.class);
        JumpUtils.start(list, goods(1001, 1, 0));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(sent(backend, "sale/v2/goods/extension/taobaoopenid", "itemId=1001"));
        // Nothing is started from the list; the member path instead sends the open-id request and
        // ends in the failure toast checked below.
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals("open fail: code = -1, msg = Taobao not available", ShadowToast.getTextOfLatestToast());
    }

    /** No open id means the user has not authorized Taobao: the auth dialog shows. */
    @Test
    public void memberWithoutOpenIdIsAskedToAuthorizeTaobao() throws Exception {
        // The copy turns the open-id data into null.
        backend = backend(variant("detail", "sale/v2/goods/extension/taobaoopenid.json", "{\"mid\": \"mm_1\", \"taoBaoOpenId\": \"tb-1\"}", "null"));
        login(2);
        JumpUtils.start(Robolectric.setupActivity(Activity.class), goods(1001, 1, 0));
        waitFor(() -> dialog() instanceof AliAuthDialog);
    }

    /** A failed detail reply tells the user and keeps the placeholder page. */
    @Test
    public void failedDetailReplyIsReported() throws Exception {
        backend = backend("absent");
        // openDetailRaw is used because openDetail waits for more than 8 texts, which the page
        // does not get when its detail reply fails.
        openDetailRaw(goods(1001, 1, 0));
        waitFor(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sent(backend, "sale/v2/goods/extension/detail", "itemId=1001"));
    }

    /** "查找订单" asks every 5 s for 20 s; with no order the "not found" dialog offers the manual search. */
    @Test
    public void findOrderWithoutOrderShowsNotFound() throws Exception {
        backend = backend("pdd");
        login(0);
        GoodsDetailActivity detail = openDetail(goods(5001, 3, 0));
        detail.findViewById(R.id.btn_find_order).performClick();
        // The countdown starts at 20 s right after the click.
        assertTrue(shows(detail, "正在确认订单... （20s）"));
        // Up to 25 steps of 1 s cover the 20 s window with room to spare, and stop as soon as the
        // not-found dialog shows.
        for (int i = 0; i < 25 && !(dialog() instanceof FindNoOrderDialog); i++) step(1000);
        assertTrue(dialog() instanceof FindNoOrderDialog);
        // With polls 5 s apart, 20 s leaves room for at least three, and the lower bound allows
        // for timing slack.
        assertTrue(backend.requests("sale/rebate/showUserOtherRebateMoney").size() >= 3);
        dialog().findViewById(R.id.btn_find_order).performClick();
        FindOrderActivity manual = follow(FindOrderActivity.class);
        ((TextView) manual.findViewById(R.id.edt_order_number)).setText(" PDD-1 ");
        manual.findViewById(R.id.btn_find_order).performClick();
        waitFor(() -> dialog() instanceof RedPacketDialog);
        assertTrue(sent(backend, "sale/rebate/newShowRedPocket", "orderNo=PDD-1"));
    }

    /**
     * Returns the first fragment of the given type in the activity's fragment manager, or fails
     * the test naming the type's simple name.
     */
    static <T extends Fragment> T shown(androidx.fragment.app.FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }
}
