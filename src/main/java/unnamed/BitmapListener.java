package unnamed;

import android.graphics.Bitmap;

/** Handed a bitmap once it is ready. */
public interface BitmapListener {
    void onBitmapReady(Bitmap bitmap);
}
