package unnamed;

import java.lang.ref.Reference;

/**
 * The context of the activity in front. Left unset, readers fall back to the application.
 */
public final class ActivityTracker {
    public static Reference contextRef;

    private ActivityTracker() {
    }
}
