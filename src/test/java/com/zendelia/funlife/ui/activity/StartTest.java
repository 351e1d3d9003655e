/*
 * Starts the app from its launcher entry with StartApp.start against the stub data and checks
 * where it lands. The backend must record the consent count, two splash requests and the guest
 * goods request. The main activity must show its home tab with three goods. The backend is stopped
 * in finally whatever the asserts find.
 */
package com.zendelia.funlife.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import backend.BackendStandIn;

import androidx.recyclerview.widget.RecyclerView;

import com.zendelia.funlife.R;
import com.zendelia.funlife.net.UrlPath;
import com.zendelia.funlife.tools.ScreenDump;
import com.zendelia.funlife.tools.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The app starts, asks for consent, takes the splash and opens the home tab with its goods. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherReachesTheHomeTabThroughTheSplash() throws Exception {
        BackendStandIn backend = new BackendStandIn(new File("stubs/backend-data"));
        try {
            Activity shown = StartApp.start(backend);
            // BASEURL is static, so this shows start-up pointed every request at this backend.
            assertEquals(backend.url(), UrlPath.BASEURL);
            assertEquals(MainActivity.class, shown.getClass());
            assertFalse(backend.requests("sale/count/authorizations/stub").isEmpty());
            assertEquals(2, backend.requests("sale/splash").size());
            assertFalse(backend.requests("sale/v2/goods/extension/guest2").isEmpty());
            assertTrue(ScreenDump.texts(shown).contains("精选"));
            RecyclerView goods = shown.findViewById(R.id.recyclerView);
            // Three adapter items are expected from this data, and the cup's name must be among
            // the texts on screen.
            assertEquals(3, goods.getAdapter().getItemCount());
            assertTrue(ScreenDump.texts(shown).contains("示例保温杯 500ml"));
        } finally {
            backend.stop();
        }
    }
}
