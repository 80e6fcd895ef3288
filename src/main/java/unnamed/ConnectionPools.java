package unnamed;

/**
 * The writer and reader connection pools of a database driver; each can describe its state for a
 * timeout message.
 */
public final class ConnectionPools {
    /** A pool of connections that can write its state (capacity, connections in use) to a builder. */
    public interface Pool {
        void dumpState(StringBuilder builder);
    }

    public final Pool writerPool;
    public final Pool readerPool;

    public ConnectionPools(Pool writerPool, Pool readerPool) {
        this.writerPool = writerPool;
        this.readerPool = readerPool;
    }
}
