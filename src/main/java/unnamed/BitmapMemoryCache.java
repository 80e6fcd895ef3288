package unnamed;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

/** A bitmap memory cache held strongly: entries by key, trimmed when memory runs low. */
public interface BitmapMemoryCache {
    BitmapWithExtras getCachedBitmap(MemoryCache.Key key);

    void cacheBitmap(MemoryCache.Key key, Bitmap bitmap, Map extras);

    void onTrimMemory(int level);

    void clear();
}
