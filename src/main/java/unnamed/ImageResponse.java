package unnamed;

import android.graphics.Bitmap;

/**
 * The answer to an image request by URL: the picture, or null while it is still loading.
 */
public final class ImageResponse {
    public final Bitmap bitmap;
    public final String requestUrl;

    public ImageResponse(Bitmap bitmap, String requestUrl) {
        this.bitmap = bitmap;
        this.requestUrl = requestUrl;
    }
}
