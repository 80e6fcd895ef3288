// A stand-in for an ad SDK internal class (the presenter of its full-screen and banner ads), not
// the real library: records the tracking events of one ad; no beacon is sent.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdTracker {
    public final Object clickReported = new AtomicBoolean(false);
    public final List<Integer> tracked = new ArrayList<>();

    public void track(int event) {
        tracked.add(event);
    }
}
