package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Tells watched scopes about changes to the state objects they read (SwitchingCallable kind 13
 * delivers): changes arrive as sets in pendingChanges and are sorted into each scope's
 * changedValues; notifying guards against nested delivery.
 */
public final class ObserverNotifier {
    public final ObjectArrayList<ObservedScopeEntry> observers = new ObjectArrayList<>();
    public final ConcurrentLinkedQueue<Set<Object>> pendingChanges = new ConcurrentLinkedQueue<>();
    public boolean notifying;

    /** Sorts the queued changes into the scopes that read them; true when any scope has one to hear. */
    public static boolean hasPendingChanges(ObserverNotifier notifier) {
        boolean any = false;
        synchronized (notifier.observers) {
            Set<Object> changed;
            while ((changed = notifier.pendingChanges.poll()) != null) {
                for (int i = 0; i < notifier.observers.size; i++) {
                    ObservedScopeEntry entry = (ObservedScopeEntry) notifier.observers.content[i];
                    for (Object value : changed) {
                        if (entry.observed.contains(value) && entry.changedValues.add(value)) {
                            any = true;
                        }
                    }
                }
            }
        }
        return any;
    }
}
