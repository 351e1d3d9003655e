/*
 * Tests the pages of the settings area against a backend built over src/test/resources/account. A
 * token and a mobile number are stored first, so each page opens with a saved session. Most tests
 * reach their page the way the Mine page's inner links do: innerJump builds an AccountSafeActivity
 * and calls innerJump with a key, and startNext builds whatever activity that call started. The
 * checks cover what each page shows, the requests it sends, and what its actions change in the
 * stored session, the LitePal cache and the activities' finishing state.
 */
package com.zendelia.funlife.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStandIn;

import com.zendelia.funlife.R;
import com.zendelia.funlife.application.BaseApplication;
import com.zendelia.funlife.bean.LocalCacheBean;
import com.zendelia.funlife.tools.ScreenDump;
import com.zendelia.funlife.tools.Wait;
import com.zendelia.funlife.ui.activity.web.WebContentActivity;
import com.zendelia.funlife.utils.ConfigUtils;
import com.zendelia.funlife.utils.MyUtilsKt;
import com.zendelia.funlife.utils.ext.OperationClickUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Settings, clear cache, logout, account deletion, about us, FAQ, customer service, agreements. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private BackendStandIn backend;
    /**
     * The application, kept so that tests can read the stored session and the intents it started.
     */
    private Application app;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn(new File("src/test/resources/account"));
        app = RuntimeEnvironment.getApplication();
        Wait.pointAt(backend);
        ConfigUtils.setUserToken(app, "token-1");
        ConfigUtils.setMobileNo(app, "13800001234");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Opens a page through the Mine page's inner link, as the service grid does. */
    private Activity innerJump(String key) {
        // Builds an AccountSafeActivity before the jump. The jump's intent is then read from the
        // application, not from that activity.
        Robolectric.buildActivity(AccountSafeActivity.class).setup();
        new OperationClickUtils().innerJump(key);
        return startNext();
    }

    private Activity startNext() {
        // Reads from the application's shadow, so it sees starts made from any context. A null
        // intent means nothing was started, and the next call then fails with
        // NullPointerException.
        Intent next = shadowOf(app).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static View row(Activity settings, int i) {
        // RecyclerView children are the rows that are laid out, so index i is row i only while
        // every row is on screen.
        return ((RecyclerView) settings.findViewById(R.id.rv_agreement)).getChildAt(i);
    }

    @Test
    public void settingsListAgreementsAndOpenAccountSafety() {
        // The key set must open SettingActivity.
        Activity settings = innerJump("set");
        assertEquals(SettingActivity.class, settings.getClass());
        Wait.until(() -> ScreenDump.texts(settings).contains("账号安全"));
        assertTrue(ScreenDump.texts(settings).containsAll(java.util.List.of("设置", "免责声明", "隐私政策", "用户协议", "会员协议")));
        // Row 4, the fifth and last of the five rows, opens account safety.
        row(settings, 4).performClick();
        assertEquals(AccountSafeActivity.class, startNext().getClass());
    }

    @Test
    public void agreementRowOpensItsPageWithoutTheClipboardCheck() {
        Activity settings = innerJump("set");
        // Waits until all five rows are laid out, so the row index below points at a child that
        // exists.
        Wait.until(() -> ((RecyclerView) settings.findViewById(R.id.rv_agreement)).getChildCount() == 5);
        row(settings, 2).performClick();
        Activity page = startNext();
        // Row 2 opens the user agreement page by its URL. Opening it this way must leave the
        // application's clipboard-check flag false.
        assertTrue(page.getIntent().getStringExtra("URL").endsWith("#/agreement/server?treaty=yhxy"));
        assertFalse(BaseApplication.getInstance().getCanCheckClip());
    }

    @Test
    public void clearCacheEmptiesTheCachedRowsAfterConfirming() {
        // Saves one cache row first so the clear has something to remove. The next line confirms
        // the row is in LitePal.
        MyUtilsKt.saveCacheData("home_dialog", "x");
        assertFalse(LitePal.findAll(LocalCacheBean.class).isEmpty());
        Activity settings = innerJump("set");
        View clean = settings.findViewById(R.id.ll_clean_cache);
        assertTrue(clean.getHeight() > 0 && ScreenDump.texts(settings).contains("清除缓存"));
        // Clearing happens only after the confirm dialog's continue button is pressed. That
        // button's id comes from the R class of the tqkb package.
        clean.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.zendelia.funlife.tqkb.R.id.btn_continue).performClick();
        assertEquals(0, LitePal.findAll(LocalCacheBean.class).size());
        // The size label then reads 0Kb.
        assertEquals("0Kb", ((TextView) settings.findViewById(R.id.tv_cache_size)).getText().toString());
    }

    @Test
    public void logoutForgetsTheSession() {
        Activity settings = innerJump("set");
        // Logout needs no confirm step. Right after the click, the token and mobile number are
        // empty strings and settings is finishing.
        settings.findViewById(R.id.btn_logout).performClick();
        assertEquals("", ConfigUtils.getUserToken(app));
        assertEquals("", ConfigUtils.getMobileNo(app));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void deletingTheAccountNeedsAReasonThenLogsOutAndClosesSettings() {
        Activity settings = innerJump("set");
        // A second AccountSafeActivity is built directly, while settings stays open so its
        // finishing can be checked later.
        Activity safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        safe.findViewById(R.id.tv_agreement_title).performClick();
        Activity deletion = startNext();
        assertEquals(LogoutActivity.class, deletion.getClass());
        deletion.findViewById(R.id.btn_delete_account).performClick();
        // The deletion dialog is a DialogFragment added asynchronously. The test waits for any
        // fragment and takes the first one as that dialog.
        Wait.until(() -> ((FragmentActivity) deletion).getSupportFragmentManager().getFragments().size() > 0);
        View dialog = ((DialogFragment) ((FragmentActivity) deletion).getSupportFragmentManager().getFragments().get(0))
                .requireView();
        // Confirming with no reason chosen only shows a toast, and the token stays as it was.
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请选择您的注销原因", ShadowToast.getTextOfLatestToast());
        assertEquals("token-1", ConfigUtils.getUserToken(app));

        RadioGroup reasons = dialog.findViewById(R.id.rg_reason);
        // Picks the first reason by checking the id of the group's first child.
        reasons.check(reasons.getChildAt(0).getId());
        dialog.findViewById(R.id.btn_confirm).performClick();
        // Once a reason is chosen, the token is cleared and both the deletion page and settings
        // finish.
        assertEquals("", ConfigUtils.getUserToken(app));
        assertTrue(deletion.isFinishing());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aboutUsShowsTheVersionAndRevealsAppInfoAfterThreeLongPresses() {
        Activity about = innerJump("aboutUs");
        assertEquals("v 2.0.6", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        View logo = about.findViewById(R.id.iv_app_logo);
        // After two long presses the info area is still hidden, and the third shows it, so the
        // count has to reach three.
        logo.performLongClick();
        logo.performLongClick();
        assertEquals(View.GONE, about.findViewById(R.id.text_scroll).getVisibility());
        logo.performLongClick();
        assertEquals(View.VISIBLE, about.findViewById(R.id.text_scroll).getVisibility());
        String info = ((TextView) about.findViewById(R.id.app_info_text)).getText().toString();
        // The revealed info contains the backend's address, which Wait.pointAt set.
        assertTrue(info, info.contains("地址:" + backend.url()));
    }

    @Test
    public void faqListsTheServersQuestions() {
        Activity faq = innerJump("problem");
        Wait.until(() -> ScreenDump.texts(faq).contains("如何提现？"));
        assertTrue(ScreenDump.texts(faq).contains("返利多久到账？"));
        // The questions come from a single list request.
        assertEquals(1, backend.requests("sale/common_problem/get_list").size());
    }

    @Test
    public void customerServiceOpensTheChatPage() {
        Activity chat = innerJump("concat");
        // The concat key opens the shared web page with a title extra and a chat URL rather than a
        // native screen. Only the start of the URL is checked.
        assertEquals(WebContentActivity.class, chat.getClass());
        assertEquals("在线客服", chat.getIntent().getStringExtra("Title"));
        assertTrue(chat.getIntent().getStringExtra("URL").startsWith("https://100015.kefu.easemob.com/webim/im.html"));
    }
}
