package unnamed;

import androidx.work.Logger;

/** Log tags of the WorkManager worker code, prefixed the way WorkManager's own tags are. */
public final class WorkerLogTags {
    public static final String tag = Logger.tagWithPrefix("ConstraintTrkngWrkr");

    private WorkerLogTags() {
    }
}
