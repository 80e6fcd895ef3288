package unnamed;

/**
 * The kind of a session event; SessionEvent is always a session start.
 */
public enum EventType {
    SESSION_START
}
