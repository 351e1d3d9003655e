/*
 * Tests the square activity, opened logged in through openTheSquare, which waits until the posts
 * list has a second row. One test checks the first page's texts and that grabbing a post's goods
 * sends a scheme request and hands over to the pay page while the square finishes. Another loads
 * the square without messages, one opens the image preview at the tapped image, and one sees a
 * paid goods answered with a toast only. square and posts are set in openTheSquare and read
 * afterwards by the tests.
 */
package com.zendelia.funlife.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.BackendStandIn;

import com.zendelia.funlife.R;
import com.zendelia.funlife.net.UrlPath;
import com.zendelia.funlife.tools.ScreenDump;
import com.zendelia.funlife.tools.Screens;
import com.zendelia.funlife.ui.activity.web.WebContentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The show-off square with its posts, the 0.1-yuan grab to the pay page (or, paid already, a note), and a
 * post's image preview.
 */
@RunWith(RobolectricTestRunner.class)
public class SquareHotTest {
    private BackendStandIn backend;
    private SquareHotActivity square;
    private RecyclerView posts;

    /**
     * Screens.row waits for row 1 of the list, so every caller starts with at least two rows
     * bound.
     */
    private void openTheSquare(String data) throws Exception {
        backend = Screens.loggedIn(data);
        // as the inner link gotoSquare starts it
        square = Screens.open(new Intent(RuntimeEnvironment.getApplication(), SquareHotActivity.class));
        posts = square.findViewById(R.id.recyclerView);
        Screens.row(posts, 1);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void postsShowAndTheGrabOpensThePayPage() throws Exception {
        openTheSquare("screens/square");
        assertTrue(ScreenDump.texts(square).containsAll(java.util.List.of("晒单广场", "特权快报", "恭喜今日中奖用户", "小明",
                "幸运码 1024", "收到啦，音质很好", "示例蓝牙耳机", "商品价值：¥ 199.00", "0.1元抢")));
        // The first page is asked for with a page size of 20.
        assertTrue(backend.requests("saleluckyapp/preset/pub").get(0).query.contains("pageSize=20"));

        Screens.row(posts, 1).findViewById(R.id.squarehot_item_goods_try).performClick();
        // The square finishes on the grab, so waiting for isFinishing puts the checks after the
        // scheme request.
        Screens.until(square::isFinishing);
        String sent = backend.requests("saleluckyapp/scheme").get(0).body;
        // The assert message is the sent body, so a failure shows what was posted; goodsId 8801
        // and payType 1 are expected in it.
        assertTrue(sent, sent.contains("\"goodsId\":8801") && sent.contains("\"payType\":1"));
        Intent pay = shadowOf(square).getNextStartedActivity();
        assertEquals(WebContentActivity.class.getName(), pay.getComponent().getClassName());
        // The URL extra is the fixed pay URL from UrlPath, while the order P1001 and goods 8801
        // travel in separate extras.
        assertEquals(UrlPath.INSTANCE.getONE_PAY_URL(), pay.getStringExtra("URL"));
        assertTrue(pay.getStringExtra("onePayUrl").contains("P1001"));
        assertTrue(pay.getStringExtra("goodsItem").contains("8801"));
    }

    @Test
    public void postsShowWithoutMessages() throws Exception {
        backend = Screens.loggedIn("screens/square-posts-only");
        square = Screens.open(new Intent(RuntimeEnvironment.getApplication(), SquareHotActivity.class));
        // Only the first row is awaited here, and both texts checked belong to one post.
        Screens.row((RecyclerView) square.findViewById(R.id.recyclerView), 0);
        assertTrue(ScreenDump.texts(square).containsAll(java.util.List.of("小明", "示例蓝牙耳机")));
    }

    @Test
    public void aPostImageOpensThePreviewAtThatImage() throws Exception {
        openTheSquare("screens/square");
        RecyclerView images = Screens.row(posts, 1).findViewById(R.id.squarehot_item_rv);
        // Row 1 of the inner image list is the second image, so the preview is expected at item 1,
        // shown as 2/2.
        Screens.row(images, 1).performClick();
        ImagePreviewActivity preview = Screens.next(square);
        // Settling lets the preview finish laying out its pager before the index and count are
        // read.
        Screens.settle();
        assertEquals("2/2", ((TextView) preview.findViewById(R.id.act_imagepreview_index)).getText().toString());
        ViewPager pager = preview.findViewById(R.id.act_imagepreview_vp);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void aGoodsAlreadyPaidForOnlyTellsSo() throws Exception {
        openTheSquare("screens/square-paid");
        Screens.row(posts, 1).findViewById(R.id.squarehot_item_goods_try).performClick();
        // The toast is awaited rather than read at once, since it follows the click
        // asynchronously.
        Screens.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("您已支付，请看视频获取更多抽奖码", ShadowToast.getTextOfLatestToast());
        // No started activity and a square still open show the paid case stops at the toast.
        assertNull(shadowOf(square).getNextStartedActivity());
        assertFalse(square.isFinishing());
    }
}
