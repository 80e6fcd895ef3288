package unnamed;

import io.bidmachine.protobuf.rendering.Rendering;

/** The cache an AdPhaseManager fills: its cache type, named in its failure messages. */
public final class AdCacheConfig {
    public final Rendering.CacheType cacheType;

    public AdCacheConfig(Rendering.CacheType cacheType) {
        this.cacheType = cacheType;
    }
}
