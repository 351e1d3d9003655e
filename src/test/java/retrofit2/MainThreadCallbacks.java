package retrofit2;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric runs on a JVM that Retrofit does not take for Android, so it would answer callbacks on OkHttp's
 * threads; as on a device, they are handed to the main thread. Use with
 * {@code @Config(shadows = MainThreadCallbacks.class, instrumentedPackages = "retrofit2")}.
 */
@Implements(Platform.class)
public class MainThreadCallbacks {
    @Implementation
    protected static Platform findPlatform() {
        return new Platform.Android();
    }
}
