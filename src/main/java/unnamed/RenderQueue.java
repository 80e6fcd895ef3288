package unnamed;

import androidx.media3.common.VideoFrameProcessingException;

/** The queue that runs a renderer's work: frees handles and takes posted tasks (flush tasks flagged). */
public interface RenderQueue {
    void release(RenderHandle handle) throws VideoFrameProcessingException;

    void post(Runnable task, boolean isFlush);
}
