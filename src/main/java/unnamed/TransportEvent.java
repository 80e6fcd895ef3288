package unnamed;

/** An event for a transport: its payload, how urgently it goes, and an optional product id. */
public final class TransportEvent {
    public final Object payload;
    public final Priority priority;
    public final Integer productId;

    public TransportEvent(Object payload, Priority priority, Integer productId) {
        this.payload = payload;
        this.priority = priority;
        this.productId = productId;
    }
}
