/*
 * Runs the search screens against a backend built over src/test/resources/search, which the app is
 * pointed at before each test and which is stopped after it. Tests follow the search page's button
 * to its results intent and then to the results screen. They put text on the clipboard before the
 * page is built to raise the platform popup. They follow the strategy link into a web page whose
 * loading progress is driven by hand. They check the results layout and the no-hits case, which
 * swaps in a second backend before opening any screen.
 */
package com.zendelia.funlife.ui.activity.search;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.app.Dialog;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStandIn;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.activity.web.WebContentActivity;
import com.zendelia.funlife.utils.ConfigUtils;
import com.zendelia.funlife.tools.ScreenDump;
import com.zendelia.funlife.tools.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The search page, its results by platform, the clipboard search popup, the strategy guide. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn(new File("src/test/resources/search"));
        Application app = RuntimeEnvironment.getApplication();
        // Points the app's requests at this backend. This has to happen before any activity is
        // built, so that each screen's first requests reach it.
        Wait.pointAt(backend);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void searchPageShowsHistoryHotWordsAndSuggestionsAndOpensResults() throws Exception {
        Activity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
        // The page's data loads asynchronously, so the test waits until both words are on screen.
        Wait.until(() -> ScreenDump.texts(search).contains("坚果") && ScreenDump.texts(search).contains("毛巾"));
        assertTrue(ScreenDump.texts(search).contains("保温杯"));
        assertTrue(ScreenDump.texts(search).contains("坚果"));
        // Opening the page makes exactly one portal request.
        assertEquals(1, backend.requests("sale/v3/portal").size());

        EditText edit = search.findViewById(R.id.edt_search);
        // Typing sends the suggestion request. The adapter only reaches 2 items when that answer
        // arrives.
        edit.setText("坚果");
        RecyclerView match = search.findViewById(R.id.rv_match);
        Wait.until(() -> match.getAdapter().getItemCount() == 2);
        // The typed word is sent URL-encoded as UTF-8 in the words parameter, and it is the whole
        // query.
        assertEquals("words=%E5%9D%9A%E6%9E%9C", backend.requests("sale/v2/goods/extension/words").get(0).query);
        assertEquals(2, match.getAdapter().getItemCount());

        search.findViewById(R.id.btn_search).performClick();
        // The search button starts the results screen through an intent that carries the word and
        // mallId 1001.
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("坚果", results.getStringExtra("search"));
        assertEquals(1001, results.getIntExtra("mallId", 0));

        // The results screen is built from that same intent, so its search request uses those
        // extras and asks for page 1 with sort 0.
        Activity shown = Robolectric.buildActivity(SearchResultActivity.class, results).setup().get();
        Wait.until(() -> ScreenDump.texts(shown).contains("示例坚果零食 500g"));
        assertTrue(ScreenDump.texts(shown).contains("示例坚果礼盒 1kg"));
        String query = backend.requests("sale/shopmalls/search").get(0).query;
        assertTrue(query, query.contains("mallId=1001") && query.contains("sort=0") && query.contains("pageNumber=1"));
    }

    @Test
    public void copiedTextOffersASearchOnEachPlatform() {
        Application app = RuntimeEnvironment.getApplication();
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(null, "示例坚果礼盒 1kg"));
        Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Wait.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        // The obtain request must carry a content parameter. Its value is not checked here.
        assertTrue(backend.requests("sale/v2/goods/extension/obtain").get(0).query.contains("content="));
        assertEquals("示例坚果礼盒 1kg", ConfigUtils.getClipboardData(app));
        assertEquals("示例坚果礼盒 1kg", ((android.widget.TextView) popup.findViewById(R.id.tv_search_content)).getText().toString());

        // Choosing a platform in the popup starts the results screen with that platform's mallId,
        // 1002 here against 1001 from the search button. The intent is also marked with
        // isFromFuzzyDialog.
        popup.findViewById(R.id.tv_search_jd).performClick();
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals(1002, results.getIntExtra("mallId", 0));
        assertTrue(results.getBooleanExtra("isFromFuzzyDialog", false));
    }

    @Test
    public void strategyLinkOpensTheGuideWhoseLoadingCompletesTask100() {
        // Stores a user token before the page is built, so the page runs with a saved session.
        ConfigUtils.setUserToken(RuntimeEnvironment.getApplication(), "token-1");
        Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.findViewById(R.id.tv_raiders).performClick();
        // The guide is started through the application context, so its intent is read from the
        // application's shadow, not the activity's.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(web.getStringExtra("URL"), web.getStringExtra("URL").endsWith("#/saveMoneyStrategy?tabName=taoBao"));
        WebContentActivity page = Robolectric.buildActivity(WebContentActivity.class, web).setup().get();
        WebView view = page.webView;
        // Robolectric does not run page loads. The test therefore calls the page's own
        // WebChromeClient with progress 100 to act as a finished load, and that call is what sends
        // the task request.
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
        Wait.until(() -> !backend.requests("sale/v3/activitytask/dotask").isEmpty());
        // The task is reported with ruleId=100 as the whole query.
        assertEquals("ruleId=100", backend.requests("sale/v3/activitytask/dotask").get(0).query);
    }

    @Test
    public void resultsShowTheChosenTabsWordUnderTheSearchBar() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("search", "坚果");
        Activity shown = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        Wait.until(() -> ScreenDump.texts(shown).contains("示例坚果零食 500g"));
        com.google.android.material.tabs.TabLayout tabs = shown.findViewById(R.id.tab_layout);
        // The tabs use custom views, so the label is read from the selected tab's custom view.
        // With no mallId in the intent, the selected label is 淘宝.
        android.widget.TextView chosen = (android.widget.TextView) tabs.getTabAt(tabs.getSelectedTabPosition()).getCustomView();
        assertEquals("淘宝", chosen.getText().toString());
        assertTrue(chosen.isShown() && chosen.getWidth() > 0);
        // The tab bar's top must equal the search bar's height, so the tabs start right where the
        // search bar ends with nothing in between.
        assertEquals(shown.findViewById(R.id.search).getHeight(), tabs.getTop());
    }

    @Test
    public void searchWithNoHitsShowsRecommendationsUnderTheirTitle() throws Exception {
        // Stops the backend started in startBackend and points the app at one built from another
        // folder, before any screen opens.
        backend.stop();
        backend = new BackendStandIn(new File("src/test/resources/search-none"));
        Wait.pointAt(backend);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .putExtra("search", "无此商品").putExtra("mallId", 1001);
        Activity shown = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        // The result of Wait.until is asserted here, so the wait's own outcome is checked.
        assertTrue(Wait.until(() -> ScreenDump.texts(shown).contains("示例推荐保温杯")));
        assertTrue(ScreenDump.texts(shown).toString(), ScreenDump.texts(shown).contains("为你推荐"));
        // A smaller screen y means the view sits higher, so the title must be drawn above the
        // first recommendation.
        assertTrue(top(shown, "为你推荐") < top(shown, "示例推荐保温杯"));
    }

    /**
     * Returns the on-screen y of the first view whose text contains the given text, ignoring case,
     * as findViewsWithText matches. get(0) throws when no view matches.
     */
    private static int top(Activity activity, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        int[] at = new int[2];
        // getLocationOnScreen fills x and then y, so at[1] is the y.
        found.get(0).getLocationOnScreen(at);
        return at[1];
    }
}
