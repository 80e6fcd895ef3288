package unnamed;

/** A task to run at a set time (executeAt, in nanoseconds) on an event loop's queue. */
public abstract class ScheduledNode implements Runnable {
    public long executeAt;

    public ScheduledNode(long executeAt) {
        this.executeAt = executeAt;
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.executeAt + ']';
    }
}
