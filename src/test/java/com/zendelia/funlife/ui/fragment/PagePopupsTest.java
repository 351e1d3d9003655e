package com.zendelia.funlife.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import backend.BackendStandIn;

import com.zendelia.funlife.R;
import com.zendelia.funlife.bean.home.PopupNewVo;
import com.zendelia.funlife.tools.Wait;
import com.zendelia.funlife.ui.activity.MainActivity;
import com.zendelia.funlife.ui.activity.web.WebContentActivity;
import com.zendelia.funlife.ui.widget.dialog.OperateDialog;
import com.zendelia.funlife.utils.DialogManager;
import com.zendelia.funlife.utils.MyUtilsKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** Jobs 103-106: the popups the server hands each page, shown by the page as the main screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class PagePopupsTest {
    private BackendStandIn backend;

    private MainActivity openMain(String data) throws Exception {
        DialogManager.getInstance().clear();
        backend = new BackendStandIn(new File("src/test/resources/popups/" + data));
        Wait.pointAt(backend);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void homeImagePopupShowsIsCachedAndItsTapOpensTheLink() throws Exception {
        MainActivity main = openMain("image");
        assertTrue(Wait.until(() -> ShadowDialog.getLatestDialog() instanceof OperateDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        assertTrue(backend.requests("sale/popup/new/check").get(0).body.contains("\"positionCode\":\"index\""));
        assertTrue(Wait.until(() -> backend.requests("sale/count/point/popupnew").toString().contains("expose")));
        PopupNewVo cached = MyUtilsKt.getCacheData("home_dialog", PopupNewVo.class);
        assertEquals("v7", cached.getVersion());

        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.iv_operate).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebContentActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.example/new", web.getStringExtra("URL"));
    }
}
