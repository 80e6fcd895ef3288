package unnamed;

import java.util.ArrayDeque;

/** Spare write locks for reuse; capacity is the deque's starting size. */
public final class LockPool {
    public final ArrayDeque pool;

    public LockPool(int capacity) {
        this.pool = new ArrayDeque(capacity);
    }
}
