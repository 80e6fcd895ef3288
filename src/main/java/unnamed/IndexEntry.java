package unnamed;

/**
 * One entry of a media cache's index (the role of media3's cached content): the id it is stored
 * under, the cache key and the key's metadata.
 */
public final class IndexEntry {
    public final int id;
    public final String key;
    public final ExtraData metadata;

    public IndexEntry(int id, String key, ExtraData metadata) {
        this.id = id;
        this.key = key;
        this.metadata = metadata;
    }
}
