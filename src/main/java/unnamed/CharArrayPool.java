package unnamed;

/**
 * A source of char arrays for text decoding (CacheHolder.charArrayPool).
 */
public interface CharArrayPool {
}
