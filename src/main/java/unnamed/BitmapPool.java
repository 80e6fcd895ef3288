/*
 * Declares storing, fetching by width, height and config, trimming by level, and clearing reusable
 * bitmaps.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool {
    void trim(int level);

    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    void clear();

    Bitmap obtain(int width, int height, Bitmap.Config config);
}
