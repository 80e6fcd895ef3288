package unnamed;

import android.graphics.Bitmap;

import androidx.media3.common.Format;

/** Hears an ImageAssetLoader: the format of the image track, the decoded image, or the error. */
public interface AssetLoaderListener {
    /** outputTypes: 2 for decoded samples. */
    void onTrackAdded(int outputTypes, Format format);

    void onBitmap(Bitmap bitmap, Format format);

    void onError(AssetLoadException error);
}
