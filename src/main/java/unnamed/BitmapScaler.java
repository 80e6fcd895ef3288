package unnamed;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * Transforms a resource to the requested size.
 */
public interface BitmapScaler extends Key {
    /**
     * Returns a handle to the source resized to the given width and height.
     */
    Resource scale(Context context, Resource source, int width, int height);
}
