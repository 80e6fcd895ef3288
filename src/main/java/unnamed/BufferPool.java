package unnamed;

import kotlin.collections.ArrayDeque;

/**
 * The byte arrays the stream readers hand back for reuse. totalCharCount counts what the pool holds
 * in chars (half the bytes); readers take and return arrays under the pool's lock.
 */
public final class BufferPool {
    public static final BufferPool POOL = new BufferPool();
    public final ArrayDeque arrays = new ArrayDeque();
    public int totalCharCount;
}
