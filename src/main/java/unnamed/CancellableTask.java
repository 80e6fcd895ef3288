/*
 * Abstract Runnable whose subclasses supply a coroutine-style execute method. Cancellation is an
 * AtomicBoolean set through setCancelled, and run itself does nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public abstract class CancellableTask implements Runnable, CancellationFlag {

    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public abstract Object execute(CoroutineContext coroutineContext, Continuation resumeCallback);

    @Override
    public final void setCancelled(boolean z) {
        this.cancelled.set(z);
    }

    @Override
    public final void run() {
    }
}
