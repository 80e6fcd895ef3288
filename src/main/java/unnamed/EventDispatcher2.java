/*
 * Fans an event out to each registered entry by posting a DispatchRunnable, which wraps the given
 * invoker and the entry's listener, on that entry's handler through Build2.postOrRun.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher2 {
    public final PeriodId sender;
    public final CopyOnWriteArrayList listeners;
    public final int eventType;

    public EventDispatcher2(CopyOnWriteArrayList listeners, int eventType, PeriodId sender) {
        this.listeners = listeners;
        this.eventType = eventType;
        this.sender = sender;
    }

    public void dispatchEvent(androidx.media3.common.util.Consumer eventInvoker) {
        // Iterating a CopyOnWriteArrayList walks a snapshot, so entries added or removed during
        // dispatch do not change this pass.
        for (Object item : listeners) {
            DrmListenerEntry entry = (DrmListenerEntry) item;
            MediaConsumer listener = entry.listener;
            Build2.postOrRun(entry.handler, new DispatchRunnable(26, eventInvoker, listener));
        }
    }
}
