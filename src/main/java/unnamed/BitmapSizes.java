package unnamed;

import android.graphics.Bitmap;

/** Bitmap sizes in bytes. */
public final class BitmapSizes {
    private BitmapSizes() {
    }

    /** The bytes the bitmap's pixels take in memory. */
    public static int allocationSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
