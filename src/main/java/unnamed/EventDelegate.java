package unnamed;

/** Takes over the events of a DelegatingHost. */
public interface EventDelegate {
    void handle(EventPayload payload);
}
