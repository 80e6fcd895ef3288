package unnamed;

/** A status an operation reports, by code (0 is success). */
public final class StatusEvent {
    public final int code;

    public StatusEvent(int code) {
        this.code = code;
    }
}
