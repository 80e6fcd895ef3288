package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** A load scheduled to run later; once cancelled it does nothing. */
public final class ScheduledLoader {
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final Object delegate;

    public ScheduledLoader(Object delegate) {
        this.delegate = delegate;
    }
}
