package unnamed;

import android.os.Looper;

/** Runs tasks on the main (UI) thread. */
public final class UiThread {
    private UiThread() {
    }

    /** Runs task at once when called on the main thread, otherwise queues it there. */
    public static void run(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MainThreadPoster.post(task);
        }
    }

    /** Queues task to run on the main thread. */
    public static void post(Runnable task) {
        MainThreadPoster.post(task);
    }
}
