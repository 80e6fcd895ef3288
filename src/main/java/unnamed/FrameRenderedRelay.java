package unnamed;

import android.media.MediaCodec;

/**
 * Passes the platform codec's frame-rendered callbacks on to a {@link VideoSink}, naming the
 * adapter as the codec.
 */
public final class FrameRenderedRelay implements MediaCodec.OnFrameRenderedListener {
    public final CodecAdapter adapter;
    public final VideoSink listener;
    public final int kind;

    public FrameRenderedRelay(CodecAdapter adapter, VideoSink listener, int kind) {
        this.adapter = adapter;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        listener.onFrameRendered(adapter, presentationTimeUs, nanoTime);
    }
}
