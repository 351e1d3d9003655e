/*
 * Tests rules of the earn tab through LoggedIn.main, which opens the main activity logged in
 * against a given backend. A balance cached from one good reply is shown when a later reply fails.
 * Offline with nothing cached, the gold jar still opens the coin exchange. Tapping the unsigned
 * cash day of the sign strip sends no claim. Each test stops its backends in finally, as there is
 * no shared teardown, and Config gives a tall 2000dp screen.
 */
package com.zendelia.funlife.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStandIn;

import com.zendelia.funlife.R;
import com.zendelia.funlife.tools.LoggedIn;
import com.zendelia.funlife.ui.activity.web.WebContentActivity;
import com.zendelia.funlife.utils.ConfigUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;

/** Rules the main tabs rest on: the offline cache, and what the sign strip lets through. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MainTabRulesTest {

    /** A failed earn-tab reply shows the balance cached from the last good one. */
    @Test
    public void failedEarnReplyShowsTheCachedBalance() throws Exception {
        BackendStandIn good = new BackendStandIn(new File("src/test/resources/tabs/earn"));
        try {
            MainActivity first = LoggedIn.main(good, 0);
            // The earn tab is opened through its bottom entry before its balance is read.
            first.findViewById(R.id.ll_earn_cash).performClick();
            LoggedIn.shows(first, "1234");
        } finally {
            good.stop();
        }
        // The second backend serves the "none" data, so the earn reply fails and the 1234 checked
        // below has to come from what the first run left.
        BackendStandIn failing = new BackendStandIn(new File("src/test/resources/tabs/none"));
        try {
            MainActivity main = LoggedIn.main(failing, 0);
            main.findViewById(R.id.ll_earn_cash).performClick();
            // A fixed 1500 ms idle gives the failing request time to finish before it is checked.
            LoggedIn.idle(1500);
            // Checking that the request went out shows the cached value is shown after a failed
            // reply, not in place of a request.
            LoggedIn.sent(failing, "sale/v3/activitytask/signandaccount");
            LoggedIn.shows(main, "1234");
        } finally {
            failing.stop();
        }
    }

    /** Offline with nothing cached, the earn tab still shows the gold jar that opens the coin exchange. */
    @Test
    public void offlineEarnTabShowsTheGoldJar() throws Exception {
        BackendStandIn backend = new BackendStandIn(new File("src/test/resources/tabs/earn"));
        try {
            MainActivity main = LoggedIn.main(backend, 0);
            // A null active network makes the device look offline; it is set after LoggedIn.main,
            // so the start-up itself runs with the backend reachable.
            shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            main.findViewById(R.id.ll_earn_cash).performClick();
            LoggedIn.idle(1500);
            ImageView jar = main.findViewById(R.id.iv_gold);
            // The drawable check shows the jar image is set even with no reply.
            assertTrue(jar.isShown() && jar.getWidth() > 0 && jar.getDrawable() != null);
            jar.performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            // Other activities may have been started before the jar click, so the started intents
            // are drained until the coin exchange one turns up.
            while (next != null && !next.getComponent().getClassName().equals(GoldConvertActivity.class.getName())) {
                next = shadowOf(main).getNextStartedActivity();
            }
            // next is null only if the queue ran out without a GoldConvertActivity intent.
            assertTrue(next != null);
        } finally {
            backend.stop();
        }
    }

    /** The cash day of the sign strip claims nothing before it is signed. */
    @Test
    public void unsignedCashDayClaimsNothing() throws Exception {
        BackendStandIn backend = new BackendStandIn(new File("src/test/resources/tabs/earn-unsigned"));
        try {
            MainActivity main = LoggedIn.main(backend, 0);
            main.findViewById(R.id.ll_earn_cash).performClick();
            LoggedIn.idle(1500);
            RecyclerView days = main.findViewById(R.id.rv_sign);
            // Position 6 is the seventh item; its holder may appear only after the reply is bound,
            // so the wait allows up to 8000 ms.
            assertTrue(LoggedIn.until(() -> days.findViewHolderForAdapterPosition(6) != null, 8000));
            days.findViewHolderForAdapterPosition(6).itemView.performClick();
            LoggedIn.idle(500);
            // An empty signreward list after the 500 ms idle shows the tap claimed nothing.
            assertTrue(backend.requests("sale/v3/activitytask/signreward").isEmpty());
        } finally {
            backend.stop();
        }
    }
}
