package unnamed;

/**
 * One entry of ParcelState's list: an int id and the long timestamp read after it from the parcel.
 */
public final class TimestampedEntry {
    public final int id;
    public final long timestamp;

    public TimestampedEntry(int id, long timestamp) {
        this.id = id;
        this.timestamp = timestamp;
    }
}
