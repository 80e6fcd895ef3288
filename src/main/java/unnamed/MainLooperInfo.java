/*
 * Captures the main looper thread's id once at class load and keeps -1 if that lookup throws;
 * flags is always 0.
 */
package unnamed;

import android.os.Looper;

public abstract class MainLooperInfo {

    public static final long mainThreadId;

    public static final int flags;

    static {
        flags = 0;
        ThreadPool pool = ThreadPool.DEFAULT;
        new LazyValue2(pool);
        long key = -1;
        try {
            key = Looper.getMainLooper().getThread().getId();
        } catch (Exception e) {
        }
        mainThreadId = key;
    }


}
