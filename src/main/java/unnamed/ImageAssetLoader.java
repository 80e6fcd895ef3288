package unnamed;

import android.graphics.Bitmap;

import androidx.media3.common.Format;

import java.util.concurrent.ExecutorService;

/**
 * Loads one still image as a media asset (the role of media3-transformer's ImageAssetLoader, which
 * is not served): a MultiHandler on it is the callback of the image's decoding; the listener hears
 * the track's format and then, on the executor, the decoded bitmap, or the error. progress is in
 * percent.
 */
public final class ImageAssetLoader {
    public final AssetLoaderListener listener;
    /** Keeps the gain map of an Ultra HDR image, on Android 14 and later. */
    public final boolean retainHdrFromUltraHdrImage;
    public final ExecutorService executor;
    public int progress;

    public ImageAssetLoader(AssetLoaderListener listener, boolean retainHdrFromUltraHdrImage, ExecutorService executor) {
        this.listener = listener;
        this.retainHdrFromUltraHdrImage = retainHdrFromUltraHdrImage;
        this.executor = executor;
    }

    /** Hands the decoded image on; the load is then complete. */
    public void queueBitmap(Bitmap bitmap, Format format) {
        listener.onBitmap(bitmap, format);
        progress = 100;
    }
}
