package unnamed;

import android.graphics.Bitmap;

/** Told the bitmap once an image load has finished. */
public interface ImageLoadCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
