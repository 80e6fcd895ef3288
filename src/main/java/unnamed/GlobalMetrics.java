package unnamed;

/** Metrics about the whole event store, written by StorageMetricsEncoder under "storageMetrics". */
public final class GlobalMetrics {
    public final Object storageMetrics;

    public GlobalMetrics(Object storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
