package unnamed;

import androidx.work.impl.WorkDatabase;

/** Stores a running worker's progress in the work database (run by DispatchRunnable2 kind 5). */
public final class ProgressUpdater {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("WorkProgressUpdater");

    public final WorkDatabase workDatabase;

    public ProgressUpdater(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }
}
