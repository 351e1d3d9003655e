/*
 * Checks that each generated view binding class can inflate its layout. It lists the class files
 * next to ActivityMainBinding and loads each one ending in Binding. It calls that class's static
 * inflate(LayoutInflater) by reflection under the app theme, and collects each failure's cause so
 * every broken binding shows in one assertion.
 */
package com.zendelia.funlife.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/** Every binding class inflates its layout through its own inflate() and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    @Test
    public void everyBindingFindsItsViews() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Layouts that use theme attributes resolve only under the app theme.
        activity.setTheme(com.zendelia.funlife.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The directory is found through the class file's URL, so this works only when classes sit
        // on disk as files.
        File dir = new File(ActivityMainBinding.class.getResource("ActivityMainBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) continue;
            Class<?> cls = Class.forName("com.zendelia.funlife.databinding." + name.replace(".class", ""));
            count++;
            try {
                // inflate is static, so the target is null. Errors raised inside it arrive wrapped
                // and are recorded; a missing method fails the test at once.
                ViewBinding binding = (ViewBinding) cls.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertTrue(binding.getRoot() != null);
            } catch (InvocationTargetException e) {
                failures.add(cls.getSimpleName() + ": " + e.getCause());
            }
        }
        // A floor on the count stops the test passing when the lookup finds too few classes.
        assertTrue(count >= 245);
        // Comparing with an empty list puts every failure in the assertion message.
        assertEquals(new ArrayList<String>(), failures);
    }
}
