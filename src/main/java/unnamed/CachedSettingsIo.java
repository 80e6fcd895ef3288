package unnamed;

/** The file the fetched settings are cached in. */
public final class CachedSettingsIo {
    public Object cacheFile;
}
