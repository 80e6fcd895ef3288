package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The main thread's handler; post queues a task to run on the main thread. */
public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThread() {
    }

    public static void post(Runnable task) {
        handler.post(task);
    }
}
