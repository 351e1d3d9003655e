package retrofit2;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.concurrent.Executor;

import sun.misc.Unsafe;

/**
 * On a device Retrofit hands replies to the main thread (its Android platform, chosen when the VM is Dalvik), and a
 * reply over the network comes after the screen's first frame. On the JVM that runs Robolectric it would call back on
 * OkHttp's threads, and the backend stand-in on 127.0.0.1 answers before any frame. This platform hands replies to the
 * main looper 100 ms (of its clock) after they arrive, as the network would. {@link #uninstall()} puts back the platform
 * it replaced, for the tests that follow in the same sandbox.
 */
public final class RepliesAfterAFrame extends Platform {
    private RepliesAfterAFrame() {
        super(true);
    }

    @Override
    Executor defaultCallbackExecutor() {
        Handler main = new Handler(Looper.getMainLooper());
        return reply -> main.postDelayed(reply, 100);
    }

    private static Platform replaced;

    public static void install() {
        if (!(Platform.get() instanceof RepliesAfterAFrame)) {
            replaced = Platform.get();
            set(new RepliesAfterAFrame());
        }
    }

    public static void uninstall() {
        if (Platform.get() instanceof RepliesAfterAFrame) {
            set(replaced);
        }
    }

    private static void set(Platform platform) {
        try {
            Field theOne = Platform.class.getDeclaredField("PLATFORM");
            Field unsafeField = Unsafe.class.getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            Unsafe unsafe = (Unsafe) unsafeField.get(null);
            unsafe.putObject(unsafe.staticFieldBase(theOne), unsafe.staticFieldOffset(theOne), platform);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
