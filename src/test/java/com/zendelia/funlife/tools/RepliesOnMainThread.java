package com.zendelia.funlife.tools;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * On a device Retrofit hands replies to the main thread (its Android platform, chosen when the VM is Dalvik); on
 * the JVM that runs Robolectric it would call back on OkHttp's threads. This picks Retrofit's Android platform in
 * the running sandbox, so the app's callbacks run on the main looper as on a device.
 */
public final class RepliesOnMainThread {
    private RepliesOnMainThread() {}

    public static void install() {
        try {
            Class<?> platform = Class.forName("retrofit2.Platform");
            Constructor<?> android = Class.forName("retrofit2.Platform$Android").getDeclaredConstructor();
            android.setAccessible(true);
            Field theOne = platform.getDeclaredField("PLATFORM");
            Field unsafeField = Unsafe.class.getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            Unsafe unsafe = (Unsafe) unsafeField.get(null);
            unsafe.putObject(unsafe.staticFieldBase(theOne), unsafe.staticFieldOffset(theOne), android.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
