/*
 * Sends system broadcasts through the Robolectric application and checks which activity starts. A
 * user-present broadcast starts nothing. A power-connected broadcast starts WidgetAlertActivity
 * with only the battery views shown. A connectivity broadcast starts it with the mobile-data text
 * in the network panel and the WiFi name hidden.
 */
package com.zendelia.funlife.receiver;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.activity.WidgetAlertActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A system event seen by the running app opens the out-of-app alert window with only its own panel; unlocking opens none. */
@RunWith(RobolectricTestRunner.class)
public class OutOfAppAlertTest {
    @Test
    public void plugginInThePowerOpensTheChargingAlertAndUnlockingOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        // Broadcasts are delivered on the main looper, so it is idled before checking what the
        // receiver did.
        shadowOf(getMainLooper()).idle();
        // Null means the receiver started no activity for this broadcast.
        assertNull(shadowOf(app).getNextStartedActivity());

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(getMainLooper()).idle();
        Intent alert = shadowOf(app).getNextStartedActivity();
        assertEquals(WidgetAlertActivity.class.getName(), alert.getComponent().getClassName());
        // The started intent itself builds the activity, so its extras decide the panel; setup
        // runs create, start and resume so views get laid out.
        WidgetAlertActivity window = Robolectric.buildActivity(WidgetAlertActivity.class, alert).setup().get();
        TextView status = window.findViewById(R.id.tv_battery_status);
        assertEquals("电源已连接", status.getText().toString());
        // A width above zero shows the view was laid out, not merely flagged visible.
        assertTrue(status.isShown() && status.getWidth() > 0 && window.findViewById(R.id.tv_battery_time).isShown());
        // isShown is false when the view or any ancestor is hidden, so a whole hidden panel also
        // passes.
        for (int other : new int[] {R.id.tv_wifi_name, R.id.pb_speed, R.id.tv_download_speed, R.id.btn_clear, R.id.tv_clear_status}) {
            assertFalse(window.findViewById(other).isShown());
        }
    }

    /** Moving to mobile data opens the alert with its own words, not the WiFi speed test. */
    @Test
    public void movingToMobileDataOpensTheMobileDataAlert() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(getMainLooper()).idle();
        WidgetAlertActivity window = Robolectric.buildActivity(WidgetAlertActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ViewGroup net = window.findViewById(R.id.ll_net);
        // The text is the first child of ll_net, so reordering that layout breaks this lookup.
        TextView words = (TextView) net.getChildAt(0);
        assertEquals("已经切换至移动数据", words.getText().toString());
        assertTrue(words.isShown() && words.getWidth() > 0 && words.getHeight() > 0);
        // The hidden WiFi name tells this alert apart from the WiFi speed panel.
        assertFalse(window.findViewById(R.id.tv_wifi_name).isShown());
    }
}
