package unnamed;

import android.content.Context;

/** Picks the media codecs of the renderers; mode and the fallback flag come from the caller. */
public final class CodecSelector {
    public final Context context;
    public final int mode;
    public final boolean enableFallback;

    public CodecSelector(Context context, int mode, boolean enableFallback) {
        this.context = context;
        this.mode = mode;
        this.enableFallback = enableFallback;
    }
}
