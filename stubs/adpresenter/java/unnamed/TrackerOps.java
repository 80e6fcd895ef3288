// A stand-in for an ad SDK internal class (the presenter of its full-screen and banner ads), not
// the real library: stops visibility tracking and cancels its pending tasks.
package unnamed;

import java.util.concurrent.Future;

public final class TrackerOps {
    private TrackerOps() {
    }

    public static void stop(VisibilityTracker tracker) {
        tracker.running = false;
    }

    /** A null task, or one already done, is left alone. */
    public static void cancel(Object task) {
        if (task instanceof Future) {
            ((Future<?>) task).cancel(false);
        }
    }
}
