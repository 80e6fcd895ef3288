package unnamed;

import java.util.concurrent.CancellationException;

/** The cause a remembered coroutine scope is cancelled with when it leaves the composition. */
public final class EventSink extends CancellationException {
    public EventSink() {
        super("The coroutine scope left the composition");
    }
}
