package unnamed;

/** How many events of one log source were dropped for one reason. */
public final class DroppedEventCount {
    public final long count;
    public final PayloadStatus reason;

    public DroppedEventCount(long count, PayloadStatus reason) {
        this.count = count;
        this.reason = reason;
    }
}
