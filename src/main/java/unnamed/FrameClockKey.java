package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The one context key of the frame clocks (SuspendingElement), so a context holds at most one. */
public final class FrameClockKey implements CoroutineContext.Key<SuspendingElement> {
    public static final FrameClockKey INSTANCE = new FrameClockKey();

    private FrameClockKey() {
    }
}
