/*
 * The calls a renderer makes on a started codec: it dequeues buffer indices, fills input or reads
 * output by index, queues or releases them, and can flush, release or reconfigure the codec.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

/**
 * A started MediaCodec as the renderers use it: buffers are dequeued without waiting, filled or
 * drained, and handed back.
 */
public interface CodecAdapter {
    int dequeueInputBuffer();

    int dequeueOutputBuffer(MediaCodec.BufferInfo bufferInfo);

    MediaFormat getOutputFormat();

    ByteBuffer getInputBuffer(int index);

    ByteBuffer getOutputBuffer(int index);

    /**
     * The index must come from dequeueInputBuffer.
     */
    void queueInputBuffer(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer(int index, CryptoInfoHolder info, long presentationTimeUs);

    /**
     * The index must come from dequeueOutputBuffer; render chooses whether the buffer is shown or
     * dropped.
     */
    void releaseOutputBufferWithRender(int index, boolean render);

    /**
     * Queues the buffer for rendering at the given system time in nanoseconds.
     */
    void releaseOutputBufferAt(int index, long renderTimestampNs);

    void flush();

    void release();

    void setOnFrameRenderedListener(VideoSink listener, Handler handler);

    void setOutputSurface(Surface surface);

    void setParameters(Bundle params);

    void setVideoScalingMode(int mode);
}
