package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

/**
 * Wraps a source stream in a buffered stream drawn from the byte pool and marks it, so readers can
 * reset it to the start (up to 5 MB read ahead).
 */
public final class StreamRewinder {
    public final RecyclableBufferedInputStream stream;

    public StreamRewinder(InputStream source, ArrayPool pool) {
        this.stream = new RecyclableBufferedInputStream(source, pool);
        this.stream.mark(5242880);
    }
}
