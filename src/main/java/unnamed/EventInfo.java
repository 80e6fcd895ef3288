package unnamed;

/** An event an ad's creative sends, by name. */
public final class EventInfo {
    public final String name;

    public EventInfo(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
