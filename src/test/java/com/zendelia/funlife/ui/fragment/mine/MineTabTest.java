/*
 * Robolectric tests that open the mine tab of a MainActivity started against a BackendStandIn,
 * which answers from a data folder, then check the rendered views, the values stored through
 * ConfigUtils and the requests the app sent. Each test clicks ll_mine, waits through LoggedIn
 * helpers that take time limits, and finds the tab's views through mineView. Each test stops the
 * backend in a finally block, so the port is freed even when an assertion fails.
 */
package com.zendelia.funlife.ui.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendStandIn;

import com.zendelia.funlife.R;
import com.zendelia.funlife.tools.LoggedIn;
import com.zendelia.funlife.tools.ScreenDump;
import com.zendelia.funlife.tools.Screens;
import com.zendelia.funlife.ui.activity.MainActivity;
import com.zendelia.funlife.utils.ConfigUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/** The mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /** The user's level, savings and balance show, his mobile and level are stored, the icon grids, zero-price strip with each row wider than its price and recommended goods follow. */
    @Test
    public void mineTabShowsTheUserAndStoresHisLevel() throws Exception {
        BackendStandIn backend = new BackendStandIn(new File("src/test/resources/tabs/mine"));
        try {
            MainActivity main = LoggedIn.main(backend, 0);
            main.findViewById(R.id.ll_mine).performClick();
            LoggedIn.idle(2000);
            for (String shown : new String[] {"特权会员", "已为您节省¥88", "小明", "12.50", "我的收藏", "为你推荐雨伞"}) {
                LoggedIn.shows(main, shown);
            }
            android.view.View mine = mineView(main);
            // Polls until the zero-price list shows two rows, giving up after 3000; the row read
            // on the next line is only fetched once that holds.
            assertTrue(LoggedIn.until(() -> Screens.showsRows(mine.findViewById(R.id.rv_zero), 2), 3000));
            android.view.View row = Screens.row(mine.findViewById(R.id.rv_zero), 0);
            android.widget.TextView price = row.findViewById(R.id.tv_price);
            // The row's laid-out width must exceed the pixel width that the price's own paint
            // measures for its text: a 300 px row passes for a price measuring 80 px.
            assertTrue(row.getWidth() > price.getPaint().measureText(price.getText().toString()));
            assertEquals(2, ConfigUtils.getVipLevel(main));
            assertEquals("13800000000", ConfigUtils.getMobileNo(main));
            // The recorded request to the second extension location must carry location=GRZX in
            // its raw query string.
            assertTrue(LoggedIn.sent(backend, "sale/v2/goods/extension/location2").query.contains("location=GRZX"));
        } finally {
            backend.stop();
        }
    }

    /** A refused user reply shows the error view with its retry, not a blank user. */
    @Test
    public void refusedUserReplyShowsTheErrorView() throws Exception {
        BackendStandIn backend = new BackendStandIn(new File("src/test/resources/tabs/none"));
        try {
            MainActivity main = LoggedIn.main(backend, 0);
            main.findViewById(R.id.ll_mine).performClick();
            LoggedIn.sent(backend, "sale/user");
            android.view.View mine = mineView(main);
            // Checks for null first because findViewById gives null while tv_retry is not yet in
            // the tab's hierarchy, and the && stops before isShown is called.
            assertTrue(LoggedIn.until(() -> mine.findViewById(R.id.tv_retry) != null && mine.findViewById(R.id.tv_retry).isShown(), 3000));
            // A non-zero width means the retry view was laid out, not just marked visible.
            assertTrue(mine.findViewById(R.id.tv_retry).getWidth() > 0);
            LoggedIn.shows(main, "加载失败");
        } finally {
            backend.stop();
        }
    }

    /** A pull-up adds a page of recommended goods below; the user's name stays on the first screen. */
    @Test
    public void userNameStaysOnTheFirstScreenAfterAPullUp() throws Exception {
        BackendStandIn backend = new BackendStandIn(new File("src/test/resources/tabs/mine"));
        try {
            MainActivity main = LoggedIn.main(backend, 0);
            main.findViewById(R.id.ll_mine).performClick();
            LoggedIn.shows(main, "小明");
            android.view.View mine = mineView(main);
            ((com.scwang.smart.refresh.layout.SmartRefreshLayout) mine.findViewById(R.id.refresh_layout)).autoLoadMore();
            androidx.recyclerview.widget.RecyclerView goods = mine.findViewById(R.id.rv_recommend);
            // Waits up to 5000 for the recommended adapter to hold exactly two goods, both showing
            // as rows, after the load-more.
            assertTrue(LoggedIn.until(() -> goods.getAdapter().getItemCount() == 2 && Screens.showsRows(goods, 2), 5000));
            android.view.View name = mine.findViewById(R.id.tv_user_name);
            android.view.View content = mine.findViewById(R.id.ll_content);
            int[] at = new int[2];
            int[] top = new int[2];
            name.getLocationOnScreen(at);
            content.getLocationOnScreen(top);
            // This is the distance from the content's top to the name's bottom edge: a name at
            // screen y 400 and 50 tall, under content at y 100, gives 350, which passes for a
            // scroll view at least 350 tall.
            int below = at[1] - top[1] + name.getHeight();
            assertTrue(below + " past " + mine.findViewById(R.id.nest_scrollview).getHeight(),
                name.isShown() && below <= mine.findViewById(R.id.nest_scrollview).getHeight());
        } finally {
            backend.stop();
        }
    }

    /**
     * Takes the view of the first MineFragment in the fragment list; Optional.get throws if there
     * is none, and requireView throws if its view is not created.
     */
    private static android.view.View mineView(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().stream()
            .filter(f -> f instanceof MineFragment).findFirst().get().requireView();
    }
}
