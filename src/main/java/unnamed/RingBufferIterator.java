/*
 * Iterates a RingBuffer's elements in order, starting at startIndex and wrapping past the end of
 * the array. The count is fixed from size at construction.
 */
package unnamed;

import kotlin.collections.AbstractIterator;

public final class RingBufferIterator extends AbstractIterator {

    public int index;

    public final RingBuffer source;

    public int remaining;

    public RingBufferIterator(RingBuffer ringBuffer) {
        this.source = ringBuffer;
        this.remaining = ringBuffer.size();
        this.index = ringBuffer.startIndex;
    }

    @Override
    public final void computeNext() {
        if (this.remaining == 0) {
            done();
            return;
        }
        RingBuffer ringBuffer = this.source;
        setNext(ringBuffer.buffer[this.index]);
        // With capacity 4 and startIndex 3, three elements come from slots 3, 0 and 1.
        this.index = (this.index + 1) % ringBuffer.capacity;
        this.remaining--;
    }
}
