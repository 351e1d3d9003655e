/*
 * Covers the mall screens against recorded backend responses: the category grid opens a mall's
 * goods list, the goods list loads its category tabs and the first tab's goods, and its
 * sub-category grid opens a sub-category list or expands in place. startNext turns the last
 * started intent into a running activity, so tests follow screens the way the app launches them.
 * Most tests use the search response set, while openWithCategories swaps in the mall-categories
 * set. Checks use screen texts, view geometry and the query strings the backend recorded.
 */
package com.zendelia.funlife.ui.activity.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.BackendStandIn;

import com.zendelia.funlife.R;
import com.zendelia.funlife.tools.ScreenDump;
import com.zendelia.funlife.tools.Screens;
import com.zendelia.funlife.tools.Wait;
import com.zendelia.funlife.utils.ConfigUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.util.List;


/** All mall categories; a platform's goods list with category tabs; a sub-category's goods. */
@RunWith(RobolectricTestRunner.class)
public class MallTest {
    /**
     * Replaced by openWithCategories; stopBackend stops whichever backend is current.
     */
    private BackendStandIn backend;
    private Application app;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn(new File("src/test/resources/search"));
        app = RuntimeEnvironment.getApplication();
        // Wait must point at the backend whose requests are checked, and is pointed again whenever
        // the field changes.
        Wait.pointAt(backend);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private Activity startNext() {
        // Consumes the next started intent; a test must have started an activity first, since next
        // is used without a null check.
        Intent next = shadowOf(app).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void categoriesListMallsAndATapOpensThatMallsGoods() throws Exception {
        Activity categories = Robolectric.buildActivity(MallCategoryActivity.class).setup().get();
        Wait.until(() -> ScreenDump.texts(categories).contains("拼多多"));
        assertTrue(ScreenDump.texts(categories).contains("特价商城"));
        // Reaches into the first row of the outer list to get its nested grid of malls.
        RecyclerView grid = ((ViewGroup) ((RecyclerView) categories.findViewById(R.id.rv_mall_category)).getChildAt(0))
                .findViewById(R.id.rv_categories);
        // The second tile is mall 1002, as the mallId in the children request confirms.
        grid.getChildAt(1).performClick();
        Activity goods = startNext();
        assertEquals(MallGoodsListActivity.class, goods.getClass());
        Wait.until(() -> ScreenDump.texts(goods).contains("食品"));
        assertTrue(backend.requests("sale/v2/goods/category/children").get(0).query.contains("mallId=1002"));
    }

    @Test
    public void platformGoodsListShowsTabsGoodsAndSubCategoryGoods() throws Exception {
        // A logged-in token is stored before the list opens.
        ConfigUtils.setUserToken(app, "token-1");
        Activity top = Robolectric.buildActivity(MallCategoryActivity.class).setup().get();
        MallGoodsListActivity.Companion.start(1001, 1);
        Activity goods = startNext();
        // The first tab's goods query: level1Id 12, sort 0, page 1 with 10 per page, category 102.
        String tab1 = "level1Id=12&sortBy=0&pageSize=10&pageNumber=1&categoryId=102";
        Wait.until(() -> ScreenDump.texts(goods).contains("示例女士外套")
                && backend.requests("sale/v2/goods/extension/list2").toString().contains(tab1));
        assertTrue(ScreenDump.texts(goods).contains("女装"));
        String tabs = backend.requests("sale/v2/goods/category/children").get(0).query;
        assertTrue(tabs, tabs.contains("parentId=0") && tabs.contains("mallId=1001") && tabs.contains("isMall=1"));
        String list = backend.requests("sale/v2/goods/extension/list2").toString();
        assertTrue(list, list.contains(tab1));
        // Counts list2 requests so far; the sub-category screen must add exactly one.
        int asked = backend.requests("sale/v2/goods/extension/list2").size();

        RecyclerView sub = goods.findViewById(R.id.rv_sub_category);
        View food = sub.getChildAt(1);
        food.performClick();
        Activity subGoods = startNext();
        assertEquals(SubCategoryGoodsListActivity.class, subGoods.getClass());
        Wait.until(() -> ScreenDump.texts(subGoods).contains("示例女士外套"));
        assertTrue(ScreenDump.texts(subGoods).contains("食品"));
        assertEquals(asked + 1, backend.requests("sale/v2/goods/extension/list2").size());

        // all categories: the looper runs with the popup showing, and a pick selects that tab
        goods.findViewById(R.id.btn_type).performClick();
        // Settles so the popup's window is attached before the window list is read.
        Screens.settle();
        // The popup is the last window added to the window manager, so it is taken from the end of
        // the list.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(goods.getWindowManager())).getViews();
        // Picking row 1 of all categories must move the pager to page 1.
        Screens.row(windows.get(windows.size() - 1).findViewById(R.id.rv_all_categories), 1).performClick();
        assertEquals(1, ((ViewPager) goods.findViewById(R.id.vp_mall)).getCurrentItem());
    }

    @Test
    public void aRecreatedListAsksForTheShownCategorysGoods() throws Exception {
        ConfigUtils.setUserToken(app, "token-1");
        MallGoodsListActivity.Companion.start(1001, 1);
        ActivityController<MallGoodsListActivity> goods =
                Robolectric.buildActivity(MallGoodsListActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        String list = "sale/v2/goods/extension/list2";
        String tab1 = "level1Id=12&sortBy=0&pageSize=10&pageNumber=1&categoryId=102";
        Wait.until(() -> backend.requests(list).toString().contains(tab1));
        // Snapshot of the request count; only requests after recreate are searched, so the first
        // instance's request cannot satisfy the wait.
        int asked = backend.requests(list).size();
        goods.recreate();
        Wait.until(() -> backend.requests(list).subList(asked, backend.requests(list).size()).toString().contains(tab1));
        assertTrue(backend.requests(list).subList(asked, backend.requests(list).size()).toString().contains(tab1));
    }

    @Test
    public void allTileShowsEveryCategory() throws Exception {
        Activity goods = openWithCategories();
        Wait.until(() -> ScreenDump.texts(goods).contains("全部"));
        ((RecyclerView) goods.findViewById(R.id.rv_sub_category)).getChildAt(7).performClick();
        Wait.until(() -> ScreenDump.texts(goods).contains("收起"));
        assertTrue(ScreenDump.texts(goods).containsAll(List.of("运动", "收起")));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void gridStandsAboveTheGoodsAndTheSortBarPinsPastIt() throws Exception {
        Activity goods = openWithCategories();
        Wait.until(() -> ScreenDump.texts(goods).containsAll(List.of("全部", "示例女士外套")));
        ViewPager pager = goods.findViewById(R.id.vp_mall);
        View page = ((com.zendelia.funlife.adapter.MyPageAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        View grid = page.findViewById(R.id.rv_sub_category);
        View pinned = page.findViewById(R.id.mall_sort_view);
        androidx.core.widget.NestedScrollView list = page.findViewById(R.id.nv_mall);
        // The grid's bottom edge must not pass below the top of the first goods row.
        assertTrue(top(grid) + grid.getHeight() <= top(Screens.row(page.findViewById(R.id.rv_mall_goods), 0)));
        // Before any scroll, the pinned sort bar is hidden.
        assertFalse(pinned.isShown());
        // Scrolling by the grid's height moves the grid out of view; the pinned bar must then show
        // at the list's full width with its top at the list's top.
        list.scrollTo(0, grid.getHeight());
        Screens.settle();
        assertTrue(pinned.isShown() && pinned.getWidth() == list.getWidth());
        assertEquals(top(list), top(pinned));
    }

    /** Mall 1001's goods list with the server's list of categories. */
    private Activity openWithCategories() throws Exception {
        // The search backend from startBackend is stopped and replaced, Wait is pointed at the new
        // one, and stopBackend later stops this one.
        backend.stop();
        backend = new BackendStandIn(new File("src/test/resources/mall-categories"));
        Wait.pointAt(backend);
        ConfigUtils.setUserToken(app, "token-1");
        // Mall 1001 is opened with 0 as its second argument, where the other tests pass 1.
        MallGoodsListActivity.Companion.start(1001, 0);
        return startNext();
    }

    private static int top(View v) {
        // Window-relative coordinates, so tops of views under different parents can be compared;
        // index 1 holds y.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }
}
