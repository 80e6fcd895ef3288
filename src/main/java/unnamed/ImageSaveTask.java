package unnamed;

import android.graphics.Bitmap;

import androidx.media3.common.Format;

/** Hands a decoded image to the ImageAssetLoader its MultiHandler serves (kind 18), off the decoding thread. */
public final class ImageSaveTask implements Runnable {
    public final MultiHandler handler;
    public final Bitmap bitmap;
    public final Format format;
    public final int kind;

    public ImageSaveTask(MultiHandler handler, Bitmap bitmap, Format format, int kind) {
        this.handler = handler;
        this.bitmap = bitmap;
        this.format = format;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ImageAssetLoader) handler.target).queueBitmap(bitmap, format);
    }
}
