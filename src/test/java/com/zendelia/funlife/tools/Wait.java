package com.zendelia.funlife.tools;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import backend.BackendStandIn;

import com.zendelia.urlswitch.SP;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Points the app at a backend stand-in as the server switch does, and runs the main looper until a condition. */
public final class Wait {
    private Wait() {
    }

    /** Stores the stand-in's address as the server setting and runs the Application's start again. */
    public static void pointAt(BackendStandIn backend) {
        Application app = RuntimeEnvironment.getApplication();
        SP.getPublic(app).put("server", backend.url());
        app.onCreate();
    }

    /** Runs the main looper 100 ms on (letting network threads answer) until the condition holds or 5 s pass. */
    public static boolean until(BooleanSupplier condition) {
        for (int i = 0; i < 50; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }
}
