package unnamed;

/** A renderer that reports its events through a ListenerDispatcher. */
public final class ListenerRenderer {
    public final ListenerDispatcher eventDispatcher;

    public ListenerRenderer(ListenerDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
