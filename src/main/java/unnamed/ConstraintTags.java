package unnamed;

/** Log tags of the constraint tracking. */
public final class ConstraintTags {
    public static final String TAG = WorkLogger.tagged("WorkConstraintsTracker");

    private ConstraintTags() {
    }
}
