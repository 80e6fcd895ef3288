package unnamed;

/** An event read back from the store: its row id, the transport context and the event. */
public final class StoredEvent {
    public final long id;
    public final TransportContext target;
    public final EventRecord event;

    public StoredEvent(long id, TransportContext target, EventRecord event) {
        this.id = id;
        this.target = target;
        this.event = event;
    }
}
