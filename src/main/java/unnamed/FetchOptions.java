package unnamed;

/** The download library's settings: namespace and how often progress is reported. */
public final class FetchOptions {
    public final String namespace;
    public final long progressIntervalMillis;

    public FetchOptions(String namespace, long progressIntervalMillis) {
        this.namespace = namespace;
        this.progressIntervalMillis = progressIntervalMillis;
    }
}
