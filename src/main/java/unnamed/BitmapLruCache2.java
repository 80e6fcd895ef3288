/*
 * An LruCache of Bitmaps keyed by Integer ids that hands each bitmap leaving the cache back to the
 * owner's bitmap pool.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapLruCache2 extends LruCache {
    public final BitmapCache owner;

    public BitmapLruCache2(BitmapCache owner, int maxSize) {
        super(maxSize);
        this.owner = owner;
    }

    /**
     * Runs on eviction, explicit removal or replacement; the old bitmap is pooled in every case,
     * and newValue is ignored.
     */
    @Override
    public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        Integer id = (Integer) key;
        Bitmap bitmap = (Bitmap) oldValue;
        Bitmap bitmap2 = (Bitmap) newValue;
        if (bitmap != null) {
            ((BitmapPool) this.owner.settings.bitmapPool).put(bitmap);
        }
    }
}
