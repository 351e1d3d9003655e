package com.zendelia.funlife.receiver;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.activity.WidgetAlertActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 116: a system event seen by the running app opens the out-of-app alert window; unlocking opens none. */
@RunWith(RobolectricTestRunner.class)
public class OutOfAppAlertTest {
    @Test
    public void plugginInThePowerOpensTheChargingAlertAndUnlockingOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(getMainLooper()).idle();
        Intent alert = shadowOf(app).getNextStartedActivity();
        assertEquals(WidgetAlertActivity.class.getName(), alert.getComponent().getClassName());
        WidgetAlertActivity window = Robolectric.buildActivity(WidgetAlertActivity.class, alert).setup().get();
        assertEquals("电源已连接", ((TextView) window.findViewById(R.id.tv_battery_status)).getText().toString());
    }
}
