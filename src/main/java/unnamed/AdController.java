package unnamed;

/** An ad that owns a cache of ad phases (see AdPhaseManager): its cache state, its log tag and what runs once it expires. */
public final class AdController {
    public final CacheState cacheState = new CacheState();
    public final Object tag;
    public Runnable onExpired;

    public AdController(Object tag) {
        this.tag = tag;
    }
}
