package unnamed;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

/** A bitmap memory cache: looks up an entry by key and stores one that was just decoded. */
public interface BitmapCacheListener {
    BitmapWithExtras getCachedResult(MemoryCache.Key key);

    void onBitmapCached(MemoryCache.Key key, Bitmap bitmap, Map map);
}
