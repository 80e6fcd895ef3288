package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A buffered stream that can be rewound to its mark for another read (an image decoder reads the
 * header, then the whole stream again). Its buffer comes from the array pool and goes back to it
 * on release.
 */
public final class RewindableStream extends BufferedInputStream {
    private static final int BUFFER_SIZE = 65536;

    public final ArrayPool arrayPool;

    public RewindableStream(InputStream in, ArrayPool arrayPool) {
        super(in, 1);
        this.arrayPool = arrayPool;
        this.buf = arrayPool.get(BUFFER_SIZE, byte[].class);
    }

    /** Back to the mark; a stream read past its mark limit can no longer be rewound. */
    @Override
    public synchronized void reset() {
        try {
            super.reset();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot rewind the stream: " + e.getMessage(), e);
        }
    }

    /** Hands the buffer back to the pool; the stream is not read again after this. */
    public synchronized void release() {
        if (buf != null) {
            arrayPool.put(buf);
            buf = null;
        }
    }
}
