package unnamed;

/** Writes one entry into a DiskCache; only the type is used so far. */
public interface CacheWriter {
}
