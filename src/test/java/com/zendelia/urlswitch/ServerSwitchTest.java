/*
 * Checks the server switch: a long press on the login slogan opens a dialog whose ListView lists
 * hosts. Picking the second row stores that host under the public server key, which
 * UrlPath.getServer then returns.
 */
package com.zendelia.urlswitch;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ListView;

import com.zendelia.funlife.R;
import com.zendelia.funlife.net.UrlPath;
import com.zendelia.funlife.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A long press on the login slogan lists the hosts; a pick is stored as the server the next start uses. */
@RunWith(RobolectricTestRunner.class)
public class ServerSwitchTest {
    @Test
    public void pickedHostIsTheNextServer() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        android.view.View slogan = login.findViewById(R.id.iv_slogan);
        assertTrue(slogan.getWidth() > 0 && slogan.getHeight() > 0);
        slogan.performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = findList(dialog.getWindow().getDecorView());
        // Position 1 is the second host, and the child view at that position is passed as the
        // clicked row.
        list.performItemClick(list.getChildAt(1), 1, 1);
        // Idling the main looper runs any work the pick posted before the stored value is read.
        shadowOf(getMainLooper()).idle();
        assertEquals("https://server-two.example", SP.getPublic(login).getString("server"));
        assertEquals("https://server-two.example", UrlPath.getServer(login));
    }

    /**
     * Searches the view tree depth-first for the first ListView, returning null if there is none.
     */
    private static ListView findList(android.view.View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
