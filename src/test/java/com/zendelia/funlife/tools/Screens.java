package com.zendelia.funlife.tools;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStandIn;

import com.zendelia.funlife.utils.ConfigUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Opens single screens for tests: the app pointed at a backend stand-in, a logged-in user, short idling. */
public final class Screens {
    private Screens() {}

    /** Starts the backend stand-in on a folder of src/test/resources, points the app at it and logs a user in. */
    public static BackendStandIn loggedIn(String dataDir) throws Exception {
        BackendStandIn backend = new BackendStandIn(new File("src/test/resources/" + dataDir));
        Application app = RuntimeEnvironment.getApplication();
        Wait.pointAt(backend);
        ConfigUtils.setUserToken(app, "test-token");
        return backend;
    }

    /** Creates, starts and resumes the activity the intent names, as Android does. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the activity the given one started last. */
    public static <T extends Activity> T next(Activity from) {
        Intent started = shadowOf(from).getNextStartedActivity();
        if (started == null) throw new AssertionError("nothing started from " + from);
        return open(started);
    }

    /**
     * Runs the main looper (its clock 50 ms a step, so frames are drawn) until the condition holds, as the network
     * answers on other threads; at most 100 steps.
     */
    public static void until(BooleanSupplier done) {
        for (int i = 0; i < 100; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Runs the main looper a while for replies nothing on screen waits on (1.5 s of its clock, so a second click counts). */
    public static void settle() {
        int[] steps = {0};
        until(() -> ++steps[0] >= 30);
    }

    /** Whether the list shows on screen with at least n rows laid out, each with a size. */
    public static boolean showsRows(View list, int n) {
        if (!(list instanceof RecyclerView) || !list.isShown() || ((RecyclerView) list).getChildCount() < n) return false;
        for (int i = 0; i < n; i++) {
            View row = ((RecyclerView) list).getChildAt(i);
            if (row.getWidth() == 0 || row.getHeight() == 0) return false;
        }
        return true;
    }

    /** The view of a list's row once it is laid out. */
    public static View row(RecyclerView list, int position) {
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
