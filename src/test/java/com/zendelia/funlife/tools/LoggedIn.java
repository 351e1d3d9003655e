package com.zendelia.funlife.tools;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;

import com.zendelia.funlife.ui.activity.MainActivity;
import com.zendelia.funlife.utils.ConfigUtils;
import com.zendelia.funlife.utils.DialogManager;
import com.zendelia.urlswitch.SP;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A logged-in user (token and VIP level stored as LoginActivity's presenter stores them) opening MainActivity as the
 * splash does, against a backend stand-in; and a short idling of the main looper while the network answers.
 */
public final class LoggedIn {
  private LoggedIn() {}

  public static MainActivity main(BackendStandIn backend, int vipLevel) {
    mainDispatcherOnThisLooper();
    if (Boolean.getBoolean("tabs.log")) org.robolectric.shadows.ShadowLog.stream = System.out;
    Application app = RuntimeEnvironment.getApplication();
    SP.getPublic(app).put("server", backend.url());
    app.onCreate();
    freshSettings();
    ConfigUtils.setUserToken(app, "token-1");
    ConfigUtils.setVipLevel(app, vipLevel);
    MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class))
        .setup().get();
    idle(1500);
    return main;
  }

  /**
   * Dispatchers.Main keeps the handler of the main looper it first met; Robolectric gives each test its own main
   * looper, so the handler is pointed at this test's, as the app has it on its one main thread.
   */
  private static void mainDispatcherOnThisLooper() {
    MainCoroutineDispatcher main = Dispatchers.getMain();
    for (Object context : new Object[] {main, main.getImmediate()}) {
      try {
        Field handler = context.getClass().getDeclaredField("handler");
        handler.setAccessible(true);
        if (((Handler) handler.get(context)).getLooper() != Looper.getMainLooper()) {
          handler.set(context, Handler.createAsync(Looper.getMainLooper()));
        }
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  /**
   * ConfigUtils keeps the preferences of the Application it first met, and DialogManager its queue; each test has
   * its own Application, as each start of the app has its own process.
   */
  private static void freshSettings() {
    try {
      Field preferences = ConfigUtils.class.getDeclaredField("spUtils");
      preferences.setAccessible(true);
      preferences.set(null, null);
      Field dialogs = DialogManager.class.getDeclaredField("instance");
      dialogs.setAccessible(true);
      dialogs.set(null, null);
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
