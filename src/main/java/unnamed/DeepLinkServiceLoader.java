package unnamed;

import android.content.Context;

/**
 * The model loader a DeepLinkServiceProvider builds for the loader registry (glide's media store
 * thumbnail loader role); kind says which media it serves.
 */
public final class DeepLinkServiceLoader implements LoadData {
    public final Context context;
    public final int kind;

    public DeepLinkServiceLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
