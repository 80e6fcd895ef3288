package unnamed;

/**
 * What is remembered of a pointer that is down between two input events: the time and the
 * on-screen position of its last event.
 */
public final class PointerRecord {
    public final long uptime;
    public final long position;
    public final boolean down;

    public PointerRecord(long uptime, long position, boolean down) {
        this.uptime = uptime;
        this.position = position;
        this.down = down;
    }
}
