package unnamed;

/** A clock the event store reads event and window times from, in milliseconds. */
public interface EventClock {
    long getTime();
}
