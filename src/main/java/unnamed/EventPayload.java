package unnamed;

/** What one renderer event carries: the event's name and its value. */
public final class EventPayload {
    public final String name;
    public final Object value;

    public EventPayload(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
