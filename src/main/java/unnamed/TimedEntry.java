package unnamed;

/** An entry stamped with the time it was recorded. */
public class TimedEntry {
    public final long time;

    public TimedEntry(long time) {
        this.time = time;
    }
}
