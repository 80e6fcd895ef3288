package unnamed;

/**
 * A fixed-capacity circular buffer: its size elements start at startIndex and wrap round to slot
 * 0 after the last slot. RingBufferIterator walks them in order.
 */
public final class RingBuffer {
    public final Object[] buffer;
    public final int capacity;
    public int startIndex;
    private final int size;

    /** Holds the first filledSize elements of buffer, starting at slot 0. */
    public RingBuffer(Object[] buffer, int filledSize) {
        this.buffer = buffer;
        this.capacity = buffer.length;
        this.startIndex = 0;
        this.size = filledSize;
    }

    public int size() {
        return size;
    }
}
