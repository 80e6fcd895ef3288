/*
 * An okio Timeout whose deadline and timeout setters return this without storing anything, and
 * whose throwIfReached never throws.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okio.Timeout;

public final class NoOpTimeout extends Timeout {
    
    @Override
    public final Timeout deadlineNanoTime(long deadline) {
        return this;
    }

    
    @Override
    public final void throwIfReached() {
    }

    
    @Override
    public final Timeout timeout(long timeout, TimeUnit timeUnit) {
        return this;
    }
}
