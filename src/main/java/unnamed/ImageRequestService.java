package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

/** What an image request allows, as the memory cache checks a cached bitmap against it. */
public final class ImageRequestService {
    private ImageRequestService() {
    }

    /**
     * A hardware bitmap suits only a request that allows hardware bitmaps; every other config
     * suits any request.
     */
    public static boolean isConfigValid(RequestConfig2 request, Bitmap.Config config) {
        if (Build.VERSION.SDK_INT < 26 || config != Bitmap.Config.HARDWARE) {
            return true;
        }
        return request.allowHardware;
    }
}
