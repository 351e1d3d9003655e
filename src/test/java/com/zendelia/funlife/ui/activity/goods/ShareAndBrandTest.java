/*
 * Drives the goods share screens and the brand screens under Robolectric: each test loads a named
 * set of backend responses, logs in where needed, then follows the started activity intents from
 * screen to screen. Assertions check both what each screen shows and which request paths and
 * parameters reached the backend. The backend field is set by each test and handed to leave
 * afterwards, and the TaobaoPages shadow keeps the navigator the app registers so a test can
 * replay a Taobao link through it.
 */
package com.zendelia.funlife.ui.activity.goods;

import static com.zendelia.funlife.ui.activity.goods.GoodsDetailTest.shown;
import static com.zendelia.funlife.ui.activity.goods.GoodsWorld.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.alibctriver.AlibcNavigateCenter;
import com.google.android.material.tabs.TabLayout;

import backend.BackendStandIn;

import com.zendelia.funlife.R;
import com.zendelia.funlife.tools.Screens;
import com.zendelia.funlife.bean.BrandGoodsListBean;
import com.zendelia.funlife.ui.widget.dialog.ShareCopyDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** Sharing goods (also from a Taobao page), and the brand pages. */
@RunWith(RobolectricTestRunner.class)
public class ShareAndBrandTest {
    /**
     * Set at the start of each test, because each one picks its own response set, and read again
     * by stop.
     */
    private BackendStandIn backend;

    @After
    public void stop() {
        // Runs after every test, failed ones included, so the backend of that test is always
        // handed to leave before the next test builds its own.
        leave(backend);
    }

    /** The detail's share button opens the share text; "复制文案" copies it and opens WeChat; leaving clears it. */
    @Test
    public void shareTextIsCopiedForWeChat() throws Exception {
        backend = backend("detail");
        login(0);
        GoodsDetailActivity detail = openDetail(goods(1001, 1, 0));
        detail.findViewById(R.id.btn_share).performClick();
        // Peeks without consuming the started intent, so follow can still take it next.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        GoodsShareTextActivity share = follow(GoodsShareTextActivity.class);
        // The prices arrive asynchronously; waiting on the first one means the later shows checks
        // run against a filled screen.
        waitFor(() -> shows(share, "¥ 3.50"));
        assertTrue(shows(share, "再返2.00元"));
        assertTrue(shows(share, "￥AbC123￥"));
        // The share data must be asked for with the same item id that openDetail was given through
        // goods(1001, ...).
        assertTrue(sent(backend, "sale/v2/goods/extension/shareEarn", "itemId=1001"));
        share.findViewById(R.id.tv_share_text).performClick();
        // Gives the copy dialog time to be shown before shown looks it up.
        step(50);
        shown(share, ShareCopyDialog.class).requireView().findViewById(R.id.ll_share_text).performClick();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is four lines joined by \n: title, original price, post-coupon price and
        // the password, in that order.
        assertEquals("示例保温杯 500ml\n【原价】59.00元\n【劵后价】49.00元\n￥AbC123￥",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying also starts WeChat; only the target package is compared, not the activity class.
        Intent weChat = shadowOf(app()).getNextStartedActivity();
        assertEquals("com.tencent.mm", weChat.getComponent().getPackageName());
        // Finishing the share screen must overwrite the clipboard with an empty text, so the share
        // text is not left behind.
        share.finish();
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Without a password the copied text carries the buy link that the screen shows. */
    @Test
    public void shareTextWithoutAPasswordCopiesTheLink() throws Exception {
        // Same responses except the shareEarn reply: its password is emptied and a linkUrl is
        // added, which drives the screen onto its link branch.
        backend = backend(variant("detail", "sale/v2/goods/extension/shareEarn.json",
                "\"passwordSimple\": \"￥AbC123￥\"", "\"passwordSimple\": \"\", \"linkUrl\": \"https://s.example/1001\""));
        login(0);
        openDetail(goods(1001, 1, 0)).findViewById(R.id.btn_share).performClick();
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        GoodsShareTextActivity share = follow(GoodsShareTextActivity.class);
        // On screen the link carries a label; in the copied text it must stand alone as the last
        // line.
        waitFor(() -> shows(share, "购买链接：https://s.example/1001"));
        share.findViewById(R.id.tv_share_text).performClick();
        step(50);
        shown(share, ShareCopyDialog.class).requireView().findViewById(R.id.ll_share_text).performClick();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("\nhttps://s.example/1001"));
    }

    /** "分享图片" opens the poster with prices and the QR code of the share link; "保存" saves it as an image. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the poster is drawn into a bitmap
    @Config(qualifiers = "w360dp-h800dp") // room below the poster for its images
    public void posterShowsPricesAndQr() throws Exception {
        backend = backend("detail");
        login(0);
        // Opens the share screen directly for item 1001, skipping the detail page; the remaining
        // arguments are zeros and an empty string.
        GoodsShareTextActivity.Companion.start(1, 1001L, 0, 0, 0, "");
        GoodsShareTextActivity share = follow(GoodsShareTextActivity.class);
        waitFor(() -> shows(share, "¥ 3.50"));
        share.findViewById(R.id.tv_share_img).performClick();
        GoodsShareActivity poster = follow(GoodsShareActivity.class);
        assertTrue(shows(poster, "¥59.00  天猫参考价"));
        assertTrue(shows(poster, "¥49.00"));
        // Two rows in rv_share mean the images are laid out before the QR code and saving are
        // checked.
        waitFor(() -> ((RecyclerView) poster.findViewById(R.id.rv_share)).getChildCount() == 2); // the images laid out in their grid
        ImageView qr = poster.findViewById(R.id.iv_code);
        // The QR code is set asynchronously; a null drawable means it is not there yet.
        waitFor(() -> qr.getDrawable() != null);
        // Granted before the click so saving is not held up by a permission request.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        poster.findViewById(R.id.btn_save_code).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    /** A Taobao page's share link comes back through the app's Alibc hook and opens the goods' share text. */
    @Test
    @Config(shadows = TaobaoPages.class, instrumentedPackages = "com.alibaba.alibctriver")
    public void taobaoPageShareLinkOpensTheShareText() throws Exception {
        backend = backend("detail");
        login(0);
        // openUrl must return true, meaning the app accepted the link; its id value is what later
        // shows up as itemId=1001.
        assertTrue(TaobaoPages.navigator.openUrl(app(), "yoc://share?id=1001"));
        GoodsShareTextActivity share = follow(GoodsShareTextActivity.class);
        waitFor(() -> shows(share, "￥AbC123￥"));
        assertTrue(sent(backend, "sale/v2/goods/extension/shareEarn", "itemId=1001"));
    }

    /** The Alibc SDK's Taobao pages: a link they hand back goes to the navigator the app registered at start. */
    @Implements(AlibcNavigateCenter.class)
    public static class TaobaoPages {
        /**
         * Static so the test can reach the navigator the app registered during its own start-up;
         * each registration overwrites it.
         */
        static AlibcNavigateCenter.IUrlNavigate navigator;

        @Implementation
        protected static void registerNavigateUrl(AlibcNavigateCenter.IUrlNavigate navigate) {
            // Keeps the navigator instead of passing it on to the SDK, so the test takes the place
            // of the Taobao page that hands a link back.
            navigator = navigate;
        }
    }

    /** The brand list shows the categories as tabs and the brands of the first; a brand opens its detail. */
    @Test
    public void brandListShowsCategoriesAndBrands() throws Exception {
        backend = backend("brand");
        // Brand list 7; the id reappears in the goods request as said=7.
        BrandListActivity.Companion.start(7);
        BrandListActivity list = follow(BrandListActivity.class);
        waitFor(() -> shows(list, "示例美妆"));
        // Both the header text and the brand goods rows are waited for before the tabs are read.
        waitFor(() -> Screens.showsRows(list.getWindow().getDecorView().findViewById(R.id.rv_brand_goods), 1));
        TabLayout tabs = list.findViewById(R.id.tab_layout);
        assertEquals("美妆", tabs.getTabAt(0).getText().toString());
        assertEquals("数码", tabs.getTabAt(1).getText().toString());
        assertTrue(sent(backend, "sale/v1/special/category", "code=brand"));
        assertTrue(sent(backend, "sale/v1/special/goods", "said=7"));
        android.view.View brand = list.getWindow().getDecorView().findViewById(R.id.layout_brand);
        // performClick works on a zero-sized view too, so the size is checked first to show the
        // brand block is really laid out.
        assertTrue(brand.getWidth() > 0 && brand.getHeight() > 0 && shows(list, "更多"));
        brand.performClick();
        assertNotNull(follow(BrandDetailActivity.class));
    }

    /**
     * A brand list rebuilt by recreate must send its own said=7 goods request instead of living on
     * the first instance's data.
     */
    @Test
    public void aRecreatedBrandListAsksForItsBrands() throws Exception {
        backend = backend("brand");
        String goods = "sale/v1/special/goods";
        BrandListActivity.Companion.start(7);
        // Built through a controller from the started intent so the test can call recreate on it.
        ActivityController<BrandListActivity> list =
                Robolectric.buildActivity(BrandListActivity.class, shadowOf(app()).getNextStartedActivity()).setup();
        waitFor(() -> sent(backend, goods, "said=7"));
        // Counts the requests so far; only those after recreate are searched, so the first
        // instance's request cannot satisfy the wait.
        int asked = backend.requests(goods).size();
        list.recreate();
        waitFor(() -> backend.requests(goods).subList(asked, backend.requests(goods).size()).toString().contains("said=7"));
    }

    /** The brand detail shows the brand and its goods; a goods item opens the goods detail. */
    @Test
    public void brandDetailShowsBrandAndGoods() throws Exception {
        backend = backend("brand");
        // Only the bid is set; the detail screen loads the rest itself, as the findBrandSingle
        // request with bid=31 shows.
        BrandGoodsListBean brand = new BrandGoodsListBean();
        brand.setBid(31);
        BrandDetailActivity.Companion.start(brand);
        BrandDetailActivity detail = follow(BrandDetailActivity.class);
        waitFor(() -> shows(detail, "示例粉底"));
        assertTrue(shows(detail, "示例美妆"));
        assertTrue(shows(detail, "百年美妆品牌，专注彩妆"));
        assertTrue(sent(backend, "sale/v1/special/findBrandSingle", "bid=31"));
        itemShowing(detail.getWindow().getDecorView(), "示例粉底").performClick();
        // The goods detail start is read from the brand detail activity's own shadow.
        Intent goods = shadowOf(detail).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
    }

    /** The list item (child of a RecyclerView) that shows the text. */
    private static View itemShowing(View v, String text) {
        // Depth first, children in order. A view matches only when its parent is a RecyclerView
        // and its texts include the text, so the row is returned rather than the TextView inside
        // it; a view is tested before its children, so the first matching row in tree order wins.
        if (v.getParent() instanceof RecyclerView && texts(v).contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = itemShowing(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Reached by leaf views and by groups holding no matching row; the caller gets null when
        // nothing matches.
        return null;
    }
}
