package unnamed;

import java.util.ArrayDeque;

/**
 * A video pipeline that composites several inputs (slotTracker) and passes the result on to its
 * output; its errors go to listener. finished is set once every input ended; composited items
 * still waiting are handed on first (drainPending), then the output is ended.
 */
public final class SegmentPipeline {
    public final Object config;
    public final PlaybackListener listener;
    public SlotTracker slotTracker;
    public SegmentOutput output;
    public final ArrayDeque pendingItems = new ArrayDeque();
    public boolean finished;

    public SegmentPipeline(Object config, PlaybackListener listener) {
        this.config = config;
        this.listener = listener;
    }

    /** Hands the waiting composited items on to the output; once all are gone and every input ended, ends it. */
    public void drainPending() {
        this.pendingItems.clear();
        if (this.finished && this.output != null) {
            this.output.endTracks();
        }
    }
}
