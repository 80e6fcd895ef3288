package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Where an ad cache stands: its load settles once, as loaded or failed (tryPromote); whether it
 * has been shown or has expired; and its last status code (12: expired).
 */
public final class CacheState {
    public final AtomicBoolean shown = new AtomicBoolean(false);
    public final AtomicBoolean expired = new AtomicBoolean(false);
    private final AtomicInteger outcome = new AtomicInteger(0);
    public volatile int status;

    public boolean isLoaded() {
        return outcome.get() == 1;
    }

    /** Settles a load still pending as loaded or failed; false when it had settled already. */
    public boolean tryPromote(boolean loaded) {
        return outcome.compareAndSet(0, loaded ? 1 : 2);
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
