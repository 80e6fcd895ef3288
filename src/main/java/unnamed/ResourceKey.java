package unnamed;

/** The key of a ResourceCache entry, wrapping the value the cache is keyed by. */
public final class ResourceKey {
    public final Object value;

    public ResourceKey(Object value) {
        this.value = value;
    }
}
