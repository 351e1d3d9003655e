/*
 * Checks that the aboutUs inner jump starts AboutUsActivity, that a long press on its version text
 * starts TestActivity, and that the test page's pager holds three pages. Each started intent is
 * read from the application's shadow and built into a real activity, so the next step can run on
 * it.
 */
package com.zendelia.funlife.ui.fragment.mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.activity.user.AboutUsActivity;
import com.zendelia.funlife.utils.ext.OperationClickUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A long press on the version in About us opens the internal test page. */
@RunWith(RobolectricTestRunner.class)
public class DebugTestPageTest {
    @Test
    public void longPressOnAboutUsVersionOpensTheTestPage() {
        Application app = RuntimeEnvironment.getApplication();
        // The intent is read from the application's shadow, which holds the AboutUsActivity start
        // that innerJump makes for the route aboutUs.
        new OperationClickUtils().innerJump("aboutUs");
        Intent about = shadowOf(app).getNextStartedActivity();
        AboutUsActivity aboutUs = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get();

        aboutUs.findViewById(R.id.tv_version).performLongClick();
        Intent test = shadowOf(app).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), test.getComponent().getClassName());
        TestActivity page = Robolectric.buildActivity(TestActivity.class, test).setup().get();
        assertEquals(3, ((ViewPager2) page.findViewById(R.id.vp_2)).getAdapter().getItemCount());
    }
}
