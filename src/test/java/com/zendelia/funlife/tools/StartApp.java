package com.zendelia.funlife.tools;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import backend.BackendStandIn;

import com.zendelia.funlife.R;
import com.zendelia.urlswitch.SP;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * The app's start on its host, Robolectric: starts the backend stand-in on a data folder, stores its address as the
 * app's server setting (as the server switch does), then starts the app as Android does: the Application class
 * named by the manifest, then the launcher activity, with the main looper run until the app settles. Prints the
 * activity that shows and its texts, and saves a screenshot.
 *
 * <pre>mvn -q test-compile exec:exec@start [-Ddata=path/to/data/folder]</pre>
 */
public final class StartApp {
  public static void main(String[] args) {
    System.setProperty("start.data", args.length > 0 && !args[0].isEmpty() ? args[0] : "stubs/backend-data");
    System.setProperty("start.png", args.length > 1 ? args[1] : "target/start.png");
    Result result = new JUnitCore().run(Request.method(Launcher.class, "launch"));
    for (Failure f : result.getFailures()) {
      System.err.println(f.getTrace());
    }
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  /** Starts the app against a backend stand-in serving dataDir; returns the activity that shows at the end. */
  public static Activity start(BackendStandIn backend) {
    Application app = RuntimeEnvironment.getApplication();
    // The server switch stores the address, and the app reads it when its process starts next: Robolectric has
    // already run the Application once, so it runs its onCreate again, as at the next start.
    SP.getPublic(app).put("server", backend.url());
    app.onCreate();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Activity first = settle(Robolectric.buildActivity(classOf(launch), launch).setup().get());
    System.out.println("First start shows " + first.getClass().getName() + "; the user leaves and opens the app again");
    first.finish();
    shadowOf(getMainLooper()).idle();
    return settle(Robolectric.buildActivity(classOf(launch), launch).setup().get());
  }

  /**
   * Runs the main looper (and the network threads) a while, following each activity started, as the user agrees
   * to the privacy terms on the first start and denies the permissions asked for; returns the activity on top.
   */
  public static Activity settle(Activity current) {
    for (int i = 0; i < 80; i++) {
      sleep();
      shadowOf(getMainLooper()).idle();
      Dialog dialog = ShadowDialog.getLatestDialog();
      View agree = dialog != null && dialog.isShowing() ? dialog.findViewById(R.id.dialog_protocol_privacy_consent) : null;
      if (agree != null) {
        agree.performClick();
      }
      Intent next = shadowOf(current).getNextStartedActivity();
      ShadowActivity.PermissionsRequest asked = shadowOf(current).getLastRequestedPermission();
      if (next != null && asked != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
        System.out.println("The user denies " + Arrays.toString(asked.requestedPermissions));
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        current.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
      } else if (next != null && next.getComponent() == null) {
        System.out.println("Started outside the app: " + next);
      } else if (next != null) {
        current = Robolectric.buildActivity(classOf(next), next).setup().get();
      }
    }
    return current;
  }

  @SuppressWarnings("unchecked")
  private static Class<? extends Activity> classOf(Intent intent) {
    try {
      return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  private static void sleep() {
    try {
      Thread.sleep(100);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  /** Not a test (surefire skips nested classes): the Robolectric entry point for main(). */
  @RunWith(RobolectricTestRunner.class)
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public static class Launcher {
    @Test
    public void launch() throws Exception {
      BackendStandIn backend = new BackendStandIn(new File(System.getProperty("start.data")));
      try {
        Activity shown = start(backend);
        System.out.print(ScreenDump.dump(shown));
        View root = shown.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
            Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (OutputStream out = new FileOutputStream(System.getProperty("start.png"))) {
          shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Requests sent to the backend: " + backend.requests());
        System.out.println("Screenshot: " + System.getProperty("start.png"));
      } finally {
        backend.stop();
      }
    }
  }
}
