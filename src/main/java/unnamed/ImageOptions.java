package unnamed;

import android.content.Context;

/** The options an image is loaded with: the context and the size it is wanted at. */
public final class ImageOptions {
    public final Context context;
    public final TargetSize size;

    public ImageOptions(Context context, TargetSize size) {
        this.context = context;
        this.size = size;
    }
}
