package unnamed;

/** A clock; kind tells the instances apart (AdHelper's scheduler settings use kind 23). */
public final class ClockSource {
    public final int kind;

    public ClockSource(int kind) {
        this.kind = kind;
    }

    /** The current wall-clock time in milliseconds. */
    public long getTime() {
        return System.currentTimeMillis();
    }
}
