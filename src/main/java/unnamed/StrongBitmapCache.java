package unnamed;

import android.util.LruCache;

import coil.memory.MemoryCache;

/** The strong part of the bitmap memory cache: least recently used first out, sized in bytes. */
public final class StrongBitmapCache extends LruCache<MemoryCache.Key, CachedBitmap> {
    private final Object owner;

    public StrongBitmapCache(int maxSize, Object owner) {
        super(maxSize);
        this.owner = owner;
    }

    @Override
    protected int sizeOf(MemoryCache.Key key, CachedBitmap value) {
        return value.size;
    }
}
