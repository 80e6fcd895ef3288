package unnamed;

import android.content.Context;

/**
 * Transforms a resource to the requested size.
 */
public interface BitmapScaler extends CacheKey {
    /**
     * Returns a handle to the source resized to the given width and height.
     */
    ResourceHandle scale(Context context, ResourceHandle source, int width, int height);
}
