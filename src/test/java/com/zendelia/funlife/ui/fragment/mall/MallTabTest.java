/*
 * Runs the mall tab of a logged-in MainActivity against a BackendStandIn reading the mall
 * resources, on a 2000dp-tall screen so more of the page lays out at once. openMall starts the
 * activity, taps the mall entry and idles 2000 ms before every test, and stop shuts the backend
 * down after it. The tests check the requests the tab sends (popup check, banners, goods, topic
 * goods) by path and query, then the strip layout, the pager page a tap selects and the Search
 * intent the search bar starts.
 */
package com.zendelia.funlife.ui.fragment.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStandIn;

import com.zendelia.funlife.R;
import com.zendelia.funlife.tools.LoggedIn;
import com.zendelia.funlife.tools.ScreenDump;
import com.zendelia.funlife.tools.Screens;
import com.zendelia.funlife.ui.activity.MainActivity;
import com.zendelia.funlife.ui.activity.search.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/** The mall tab, each mall's page and its topic sections. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MallTabTest {
    /**
     * Reads the shared resource folder directly; these tests never write to it.
     */
    private BackendStandIn backend;
    private MainActivity main;

    @Before
    public void openMall() throws Exception {
        backend = new BackendStandIn(new File("src/test/resources/tabs/mall"));
        main = LoggedIn.main(backend, 0);
        main.findViewById(R.id.ll_mall).performClick();
        LoggedIn.idle(2000);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** The mall strip lists the malls side by side; on the JD mall the search bar opens Search with its mallId. */
    @Test
    public void mallStripSearchesInTheChosenMall() {
        // Waits up to 8000 ms for a popup check with the shopping_mall position, matched against
        // the string form of all recorded requests.
        assertTrue(LoggedIn.until(() -> backend.requests("sale/popup/new/check").toString().contains("\"positionCode\":\"shopping_mall\""), 8000));
        RecyclerView strip = main.findViewById(R.id.rv_mall_type);
        assertTrue(LoggedIn.until(() -> Screens.showsRows(strip, 2), 8000));
        android.view.View first = strip.getChildAt(0);
        android.view.View second = strip.getChildAt(1);
        // The second cell must start at or after the first cell's right edge and end inside the
        // strip, so the malls sit side by side within it.
        assertTrue(second.getLeft() >= first.getRight() && second.getRight() <= strip.getWidth());
        assertEquals("京东", ((TextView) strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_advert_title)).getText().toString());
        // Tapping mall 1 must switch view_pager_mall to page 1.
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        LoggedIn.idle(300);
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.view_pager_mall)).getCurrentItem());
        // Each MallFragment2 among the activity's fragments has its search bar checked and tapped;
        // the bar must have nonzero size.
        for (androidx.fragment.app.Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MallFragment2) {
                android.view.View bar = tab.getView().findViewById(R.id.layout_search);
                assertTrue(bar.getWidth() > 0 && bar.getHeight() > 0);
                assertEquals("搜索京东商品，领券再返利", ((TextView) bar.findViewById(R.id.tv_search_tips)).getText().toString());
                bar.performClick();
            }
        }
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The JD mall's search carries mallId 1002, and 0 is the fallback if the extra is missing.
        assertEquals(1002, search.getIntExtra("mallId", 0));
    }

    /** A mall's page asks its banners and goods by mallId and shows the goods. */
    @Test
    public void mallPageShowsItsGoods() {
        // The first mall page loaded asks for mallId 1000.
        assertTrue(LoggedIn.sent(backend, "sale/shopmalls/bannerlist").query.contains("mallId=1000"));
        String goods = LoggedIn.sent(backend, "sale/v2/goods/extension/jazz/list").query;
        assertTrue(goods, goods.contains("mallId=1000") && goods.contains("pageNumber=1") && goods.contains("pageSize=10"));
        LoggedIn.shows(main, "商城精选台灯");
    }

    /** A multi topic of the featured mall asks six goods of its channel and shows them; a single topic shows its goods. */
    @Test
    public void topicSectionShowsItsChannelGoods() {
        String query = LoggedIn.sent(backend, "sale/v1/special/goods").query;
        // said 31 and channel 301 identify the featured mall's multi topic, and pageSize 6 asks
        // for its six goods.
        assertTrue(query, query.contains("said=31") && query.contains("specialChannelId=301") && query.contains("pageSize=6"));
        LoggedIn.shows(main, "79.00");
        assertTrue(LoggedIn.until(() -> com.zendelia.funlife.tools.Screens.showsRows(main.findViewById(R.id.rv_single_goods), 2), 5000));
    }
}
