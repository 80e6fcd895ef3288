package androidx.work.impl.utils;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

/**
 * Hands project code outside this package the package-private state of work-runtime's
 * WorkForegroundRunnable: its own future and the worker it asks for foreground info.
 */
public final class WorkForegroundRunnableAccess {
    private WorkForegroundRunnableAccess() {
    }

    public static SettableFuture<Void> future(WorkForegroundRunnable runnable) {
        return runnable.mFuture;
    }

    public static ListenableWorker worker(WorkForegroundRunnable runnable) {
        return runnable.mWorker;
    }
}
