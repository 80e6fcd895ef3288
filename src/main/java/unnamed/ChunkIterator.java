package unnamed;

/** Steps through the media chunks that follow a position; times are those of the current chunk. */
public interface ChunkIterator {
    boolean next();

    long startTime();

    long endTime();
}
