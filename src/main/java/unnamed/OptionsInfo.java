package unnamed;

/**
 * The options recorded with a cache entry (CacheEntryKey).
 */
public class OptionsInfo {
}
