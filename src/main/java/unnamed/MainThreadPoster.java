/*
 * Posts runnables to one shared main-looper Handler, through the static post or through execute,
 * so the class can serve as an Executor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs tasks on the main thread, as an Executor too.
 */
public final class MainThreadPoster implements Executor {
    private static volatile Handler mainHandler;

    public final Object owner;
    public final int kind;

    public MainThreadPoster(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        post(command);
    }

    public static void post(Runnable runnable) {
        // The handler is created lazily with double-checked locking: the lock is taken only while
        // the volatile field is still null, so at most one Handler is made.
        Handler handler = mainHandler;
        if (handler == null) {
            synchronized (MainThreadPoster.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
                handler = mainHandler;
            }
        }
        handler.post(runnable);
    }
}
