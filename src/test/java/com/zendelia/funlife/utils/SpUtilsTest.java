/*
 * Checks that SpUtils instances share storage by name: values written through one instance named
 * user are read back by a new one with their types, while a store named other returns the default
 * it is given.
 */
package com.zendelia.funlife.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpUtilsTest {
    @Test
    public void valuesWrittenByOneInstanceAreReadByAnother() {
        Context context = ApplicationProvider.getApplicationContext();
        new SpUtils(context, "user").setValue("token", "abc");
        new SpUtils(context, "user").setValue("count", 3);
        SpUtils reader = new SpUtils(context, "user");
        assertEquals("abc", reader.getValue("token", ""));
        assertEquals(3, reader.getValue("count", 0));
        assertEquals("none", new SpUtils(context, "other").getValue("token", "none"));
    }
}
