package com.zendelia.funlife.ui.activity.user;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import backend.BackendStandIn;

import com.zendelia.funlife.R;
import com.zendelia.funlife.tools.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Job 87: "淘宝购物车" asks the Alibc SDK (its stand-in here) for the Taobao cart and hears back its answer. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartTest {
    private BackendStandIn backend;

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void taobaoCartGoesToTheAlibcSdk() throws Exception {
        backend = Screens.loggedIn("screens/coupons");
        // as the inner link shopping_cart starts it
        ShoppingCartActivity cart = Screens.open(new Intent(RuntimeEnvironment.getApplication(), ShoppingCartActivity.class));
        cart.findViewById(R.id.tv_tb_cart).performClick();
        Screens.until(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("open fail: code = -1")));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("open fail: code = -1, msg = Taobao not available")));
        assertNull(shadowOf(cart).getNextStartedActivity());
    }
}
