/*
 * Passes the size to ModeDispatcher and ignores bitmaps handed to release.
 */
package unnamed;

import android.graphics.Bitmap;

public final class NoOpBitmapTarget extends ModeDispatcher {
    @Override
    public final void release(Bitmap bitmap) {

    }

    public NoOpBitmapTarget(int size) {
        super(size);
    }
}
