package unnamed;

import java.util.concurrent.CancellationException;

/** What a cancelled PendingFuture holds as its value: whether interruption was asked for, and the cause. */
public final class CancellationMarker {
    public final boolean interrupt;
    public final CancellationException cause;

    public CancellationMarker(boolean interrupt, CancellationException cause) {
        this.interrupt = interrupt;
        this.cause = cause;
    }
}
