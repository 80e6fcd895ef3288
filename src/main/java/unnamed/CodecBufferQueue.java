/*
 * Pairs a CodecWrapper and a MediaFormat with a delegate picked by constructor. The two-argument
 * form sets mode 0 and a CodecDelegate, while the form with a trailing byte sets mode 1 and a
 * SecondaryCodecDelegate; the byte's value is never read. Both chain to the format-only
 * constructor first. getCodec returns the same codec in either mode, and finalization inspects
 * pendingBuffers before the superclass finalizer may run.
 */
package unnamed;

import android.media.MediaFormat;
import android.os.Handler;
import android.util.LongSparseArray;

import java.util.ArrayList;
import java.util.TreeMap;

public final class CodecBufferQueue {
    public boolean finalized;
    public final LongSparseArray pendingBuffers = new LongSparseArray();
    public final LongSparseArray bufferInfos = new LongSparseArray();
    public final MediaFormat format;
    public int mode;
    public CodecWrapper codec;
    public Object delegate;

    public CodecBufferQueue(CodecWrapper codec, MediaFormat format) {
        this(format);
        this.mode = 0;
        this.codec = codec;
        this.delegate = new CodecDelegate(codec);
    }

    public CodecBufferQueue(MediaFormat format) {
        ArrayList mediaCodecBuffers = new ArrayList();
        // A Handler built with no arguments needs a Looper on the calling thread, so every
        // constructor must run on such a thread.
        new Handler();
        this.format = format;
        new TreeMap();
        synchronized (this) {
            mediaCodecBuffers.clear();
        }
    }

    public final CodecWrapper getCodec() {
        switch (this.mode) {
            case 0:
                return this.codec;
            default:
                return this.codec;
        }
    }

    @Override
    public final void finalize() throws Throwable {
        LongSparseArray buffers = this.pendingBuffers;
        // Walks from the last index down so removeAt never shifts an entry still to be visited;
        // null values are dropped, and the first non-null value reports a leak and returns without
        // calling super.finalize.
        for (int i = buffers.size() - 1; i >= 0; i--) {
            if (buffers.valueAt(i) != null) {
                InternalUtil.reportLeak();
                return;
            }
            buffers.removeAt(i);
        }
        super.finalize();
    }

    public CodecBufferQueue(CodecWrapper codec, MediaFormat format, byte b11) {
        this(format);
        this.mode = 1;
        this.codec = codec;
        this.delegate = new SecondaryCodecDelegate(codec);
    }
}
