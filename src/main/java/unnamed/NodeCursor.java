package unnamed;

import java.util.Iterator;

/**
 * A cursor over one trie node's buffer: size counts the buffer slots in use and index is the next
 * slot to read (keys and values alternate, so map cursors step by 2). reset points it at another
 * node's buffer.
 */
public abstract class NodeCursor implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public Object[] buffer = new Object[0];
    public int size;
    public int index;

    public final void reset(Object[] buffer, int size, int index) {
        this.buffer = buffer;
        this.size = size;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
