package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Marks one job as running, so a second start can see it and wait; SwitchRunnable3 case 3 frees it. */
public final class RunGuard {
    public final AtomicBoolean running = new AtomicBoolean(false);
}
