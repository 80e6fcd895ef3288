package androidx.work.impl.workers;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

/**
 * Hands project code outside this package the package-private state of work-runtime's
 * ConstraintTrackingWorker: its lock, its constraints-unmet flag and its result future.
 */
public final class ConstraintTrackingWorkerAccess {
    private ConstraintTrackingWorkerAccess() {
    }

    public static Object lock(ConstraintTrackingWorker worker) {
        return worker.mLock;
    }

    public static boolean areConstraintsUnmet(ConstraintTrackingWorker worker) {
        return worker.mAreConstraintsUnmet;
    }

    public static SettableFuture<ListenableWorker.Result> future(ConstraintTrackingWorker worker) {
        return worker.mFuture;
    }
}
