package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Observer lists. The static list holds the apply observers, replaced whole under lock
 * (TaggedCallback.flushPending); an instance keeps its own observers for one source.
 */
public final class ObserverRegistry {
    public static final Object lock = new Object();
    public static List observers = Collections.emptyList();

    private final List<Object> registered = new CopyOnWriteArrayList<>();

    public void removeObserver(Object observer) {
        registered.remove(observer);
    }
}
