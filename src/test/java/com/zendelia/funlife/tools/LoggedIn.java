package com.zendelia.funlife.tools;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import sun.misc.Unsafe;

import backend.BackendStandIn;

import com.zendelia.funlife.net.NetworkService;
import com.zendelia.funlife.ui.activity.MainActivity;
import com.zendelia.funlife.utils.ConfigUtils;
import com.zendelia.urlswitch.SP;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A logged-in user (token and VIP level stored as LoginActivity's presenter stores them) opening MainActivity as the
 * splash does, against a backend stand-in; and a short idling of the main looper while the network answers.
 */
public final class LoggedIn {
  private LoggedIn() {}

  public static MainActivity main(BackendStandIn backend, int vipLevel) {
    androidRetrofit();
    if (Boolean.getBoolean("tabs.log")) org.robolectric.shadows.ShadowLog.stream = System.out;
    Application app = RuntimeEnvironment.getApplication();
    SP.getPublic(app).put("server", backend.url());
    app.onCreate();
    restartNetworkService();
    ConfigUtils.setUserToken(app, "token-1");
    ConfigUtils.setVipLevel(app, vipLevel);
    MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class))
        .setup().get();
    idle(1500);
    return main;
  }

  /**
   * On a device Retrofit takes its Android platform and answers callbacks on the main thread; under Robolectric it
   * takes its JVM platform and answers on OkHttp's threads. This puts the Android platform in place, as on a device.
   */
  private static void androidRetrofit() {
    try {
      Field platform = Class.forName("retrofit2.Platform").getDeclaredField("PLATFORM");
      Constructor<?> android = Class.forName("retrofit2.Platform$Android").getDeclaredConstructor();
      android.setAccessible(true);
      Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
      theUnsafe.setAccessible(true);
      Unsafe unsafe = (Unsafe) theUnsafe.get(null);
      unsafe.putObject(unsafe.staticFieldBase(platform), unsafe.staticFieldOffset(platform), android.newInstance());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * NetworkService takes the server address once per process; each test's stand-in has its own address, so its
   * services are built again, as at the next start of the app.
   */
  private static void restartNetworkService() {
    try {
      Constructor<NetworkService> create = NetworkService.class.getDeclaredConstructor();
      create.setAccessible(true);
      NetworkService fresh = create.newInstance();
      for (Field field : NetworkService.class.getDeclaredFields()) {
        if (!Modifier.isStatic(field.getModifiers())) {
          field.setAccessible(true);
          field.set(NetworkService.INSTANCE, field.get(fresh));
        }
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Runs the main looper until done holds, at most about ms milliseconds; returns whether it holds. */
  public static boolean until(BooleanSupplier done, int ms) {
    for (int i = 0; i < ms / 100 && !done.getAsBoolean(); i++) {
      idle(100);
    }
    return done.getAsBoolean();
  }

  /** Waits for the first request to path; fails with the requests sent when none comes. */
  public static BackendStandIn.Recorded sent(BackendStandIn backend, String path) {
    if (!until(() -> !backend.requests(path).isEmpty(), 8000)) {
      throw new AssertionError("no request to " + path + " in " + backend.requests());
    }
    return backend.requests(path).get(0);
  }

  /** Waits until the activity shows text; fails with what it shows when it does not. */
  public static void shows(Activity activity, String text) {
    if (!until(() -> ScreenDump.texts(activity).contains(text), 8000)) {
      throw new AssertionError(text + " not in " + ScreenDump.texts(activity));
    }
  }

  /** Runs the main looper and its clock for about ms milliseconds, letting the network threads answer. */
  public static void idle(int ms) {
    for (int i = 0; i < ms / 100; i++) {
      try {
        Thread.sleep(100);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
      shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }
  }
}
