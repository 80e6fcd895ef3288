package unnamed;

import android.graphics.drawable.Drawable;

import coil.memory.MemoryCache;

/**
 * A finished image request: the drawable, the request, where it came from (dataSource, 1 = the
 * memory cache), its cache keys and whether it was sampled down or its placeholder was cached.
 */
public final class ImageLoadResult {
    public final Drawable drawable;
    public final RequestConfig2 request;
    public final int dataSource;
    public final MemoryCache.Key memoryCacheKey;
    public final String diskCacheKey;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;

    public ImageLoadResult(Drawable drawable, RequestConfig2 request, int dataSource, MemoryCache.Key memoryCacheKey,
            String diskCacheKey, boolean isSampled, boolean isPlaceholderCached) {
        this.drawable = drawable;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }
}
