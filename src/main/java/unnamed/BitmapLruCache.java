/*
 * Caches bitmaps under string keys and measures each entry in kilobytes, so the capacity given to
 * the constructor is a total in kilobytes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapLruCache extends LruCache {
    public BitmapLruCache(int i) {
        super(i);
    }

    @Override // android.util.LruCache
    public final int sizeOf(Object obj, Object obj2) {
        String key;
        Bitmap value;
        key = (String) obj;
        key.getClass();
        value = (Bitmap) obj2;
        value.getClass();
        // Integer division rounds down: a 3000-byte bitmap counts as 2, and a bitmap under 1024
        // bytes counts as 0.
        return value.getByteCount() / 1024;
    }
}
