package unnamed;

/**
 * BufferBase that also carries a mutable timestamp.
 */
public final class TimestampedBuffer extends BufferBase {
    public long timestamp;

    public TimestampedBuffer(int i) {
        super(i);
    }
}
