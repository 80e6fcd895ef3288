package unnamed;

/**
 * Watches a state that may still be pending; while it is and the watcher is active, refresh asks
 * for it again.
 */
public abstract class StateWatcher {
    public Object state;
    public boolean active;

    public abstract void refresh();
}
