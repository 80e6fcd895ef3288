package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/** The download library's shared parts, cached under the namespace, and the main-thread handler. */
public final class FetchInstances {
    public static final Object lock = new Object();
    public static final Map<String, Object> cache = new HashMap<>();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private FetchInstances() {
    }
}
