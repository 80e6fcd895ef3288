package unnamed;

import android.graphics.Bitmap;

/** Hands out bitmaps of a size and config, and takes them back when they are done with. */
public interface BitmapRecycler {
    Bitmap obtain(int width, int height, Bitmap.Config config);

    /** Like obtain, but the pixels may hold old content. */
    Bitmap obtainDirty(int width, int height, Bitmap.Config config);

    void release(Bitmap bitmap);

    void clear();
}
