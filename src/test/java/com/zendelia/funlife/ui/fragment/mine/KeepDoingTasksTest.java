/*
 * Checks that after a speed withdrawal succeeds and its success page returns RESULT_OK, the speed
 * withdrawal fragment shows a DoTaskDialog whose go-on button starts MainActivity with JumpPage 1
 * and sets BaseApplication.GUIDE_TASK. Wait is pointed at the backend before the activity is
 * built, and the backend is stopped in finally whatever the outcome.
 */
package com.zendelia.funlife.ui.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import backend.BackendStandIn;

import com.zendelia.funlife.R;
import com.zendelia.funlife.application.BaseApplication;
import com.zendelia.funlife.tools.Wait;
import com.zendelia.funlife.ui.activity.MainActivity;
import com.zendelia.funlife.ui.activity.user.WithdrawalActivity2;
import com.zendelia.funlife.ui.widget.dialog.DoTaskDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Back from the withdrawal success page, the speed withdrawal tab offers to keep doing tasks. */
@RunWith(RobolectricTestRunner.class)
public class KeepDoingTasksTest {
    @Test
    public void afterAWithdrawalGoOnOpensTheEarnTab() throws Exception {
        // Reads the shared stubs/backend-data folder, relative to the working directory.
        BackendStandIn backend = new BackendStandIn(new File("stubs/backend-data"));
        try {
            Wait.pointAt(backend);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawalActivity2.class)
                    .putExtra("withdrawalType", 1);
            WithdrawalActivity2 screen = Robolectric.buildActivity(WithdrawalActivity2.class, intent).setup().get();
            SpeedWithdrawalFragment speed = null;
            // Keeps the last SpeedWithdrawalFragment found; if there is none, speed stays null and
            // the call below fails.
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof SpeedWithdrawalFragment) {
                    speed = (SpeedWithdrawalFragment) f;
                }
            }
            // Called directly, this starts the success page without going through the withdrawal
            // UI.
            speed.withdrawalSucceed();
            Intent succeed = shadowOf(screen).getNextStartedActivity();
            // Sending the success intent back as RESULT_OK is what makes the fragment offer more
            // tasks.
            shadowOf(screen).receiveResult(succeed, Activity.RESULT_OK, null);
            // Copied to an effectively final local because the lambda cannot capture speed, which
            // is reassigned.
            SpeedWithdrawalFragment tab = speed;
            assertTrue(Wait.until(() -> tab.getChildFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof DoTaskDialog)));
            // Index 0 assumes the dialog is the only child fragment.
            DialogFragment dialog = (DialogFragment) tab.getChildFragmentManager().getFragments().get(0);
            dialog.requireView().findViewById(R.id.tv_go_on).performClick();
            Intent main = shadowOf(screen).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            // -1 is the fallback if the JumpPage extra is missing.
            assertEquals(1, main.getIntExtra("JumpPage", -1));
            assertTrue(BaseApplication.GUIDE_TASK);
        } finally {
            backend.stop();
        }
    }
}
