package unnamed;

/** The limits of the event store: total size, events loaded per batch, bytes kept inline per row. */
public final class StoreConfig {
    public static final StoreConfig DEFAULTS = new StoreConfig(10 * 1024 * 1024L, 200, 80 * 1024);

    public final long maxStorageBytes;
    public final int maxBatchSize;
    public final int maxBlobBytesPerRow;

    public StoreConfig(long maxStorageBytes, int maxBatchSize, int maxBlobBytesPerRow) {
        this.maxStorageBytes = maxStorageBytes;
        this.maxBatchSize = maxBatchSize;
        this.maxBlobBytesPerRow = maxBlobBytesPerRow;
    }
}
