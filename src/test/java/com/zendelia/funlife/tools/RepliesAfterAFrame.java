package com.zendelia.funlife.tools;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Shadow of Retrofit's platform for tests that open screens (use with {@code @Config(shadows = ...)}). On a device
 * Retrofit hands replies to the main thread, and a reply over the network comes after the screen's first frame. On the
 * JVM that runs Robolectric it would call back on OkHttp's threads, and the backend stand-in on 127.0.0.1 answers
 * before any frame. Here replies go to the main looper 100 ms (of its clock) after they arrive, as over a network.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class RepliesAfterAFrame {
    @Implementation
    protected Executor defaultCallbackExecutor() {
        Handler main = new Handler(Looper.getMainLooper());
        return reply -> main.postDelayed(reply, 100);
    }
}
