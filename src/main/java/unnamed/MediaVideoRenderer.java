package unnamed;

import android.view.Surface;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.ExoPlaybackException;

/**
 * The state of a video renderer that its sink listener (DispatchAdapter) updates: the output
 * surface, whether the first frame was reported, the dropped-frame counters and an error to raise
 * on the renderer's next pass.
 */
public class MediaVideoRenderer {
    public final String name;
    public final int index;
    public final EventDispatcher eventDispatcher;
    public Surface outputSurface;
    public boolean firstFrameReported;
    public ExoPlaybackException pendingError;
    public int droppedInputBufferCount;
    public int droppedBufferCount;
    public int consecutiveDroppedFrameCount;
    public int maxConsecutiveDroppedBufferCount;

    public MediaVideoRenderer(String name, int index, EventDispatcher eventDispatcher) {
        this.name = name;
        this.index = index;
        this.eventDispatcher = eventDispatcher;
    }

    public ExoPlaybackException createRendererError(Throwable cause, Format format, boolean isRecoverable, int errorCode) {
        return ExoPlaybackException.createForRenderer(cause, name, index, format,
                format == null ? C.FORMAT_UNSUPPORTED_TYPE : C.FORMAT_HANDLED, isRecoverable, errorCode);
    }

    /** Counts dropped input buffers and dropped decoded buffers, and the run of drops in a row. */
    public void updateDroppedCounters(int droppedInputBuffers, int droppedDecoderBuffers) {
        droppedInputBufferCount += droppedInputBuffers;
        int dropped = droppedInputBuffers + droppedDecoderBuffers;
        droppedBufferCount += dropped;
        consecutiveDroppedFrameCount += dropped;
        maxConsecutiveDroppedBufferCount = Math.max(consecutiveDroppedFrameCount, maxConsecutiveDroppedBufferCount);
    }
}
