package unnamed;

import androidx.media3.exoplayer.upstream.Loader;

import java.io.IOException;

/** A media period's loader and the error its last load left behind, rethrown when asked. */
public final class HttpLoader {
    public final Loader loader;
    public IOException pendingError;

    public HttpLoader(Loader loader) {
        this.loader = loader;
    }
}
