package unnamed;

/**
 * Hands each event to its first delegate (an EventDelegate) when one is set, else handles it
 * itself (DispatchSupplier's kind 12).
 */
public abstract class DelegatingHost {
    public final Object[] delegates = new Object[1];

    public abstract void handleDirectly(EventPayload payload);
}
