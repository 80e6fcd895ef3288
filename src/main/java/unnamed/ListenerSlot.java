package unnamed;

/** Holds the one listener set on it (EventDispatcher3.setListener) and reacts when it is replaced. */
public abstract class ListenerSlot {
    public Listener listener;

    /** Called after listener was replaced. */
    public abstract void onListenerChanged();
}
