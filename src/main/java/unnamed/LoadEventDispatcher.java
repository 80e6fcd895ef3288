/*
 * Sends a media source's load events to its listeners. Each method walks the shared listener list,
 * casts every entry to MediaLoadListener and calls the matching callback, putting this
 * dispatcher's windowIndex and mediaPeriodId in front of the event's own arguments. The dispatcher
 * holds no other state, so callers make one per window and period. They call the method that
 * matches the load's stage: started, then completed, canceled or error, or a change of downstream
 * format.
 */
package unnamed;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends a media source's load events to its listeners, stamped with the window index and period
 * the dispatcher was made for. Dispatchers for another window share the same listener list.
 */
public final class LoadEventDispatcher {
    /**
     * Iterating a CopyOnWriteArrayList walks a snapshot, so a listener added or removed during a
     * dispatch does not disturb the loop in progress. Every entry must be a MediaLoadListener, or
     * the cast throws.
     */
    public final CopyOnWriteArrayList listeners;
    public final int windowIndex;
    public final MediaPeriodId mediaPeriodId;

    public LoadEventDispatcher(CopyOnWriteArrayList listeners, int windowIndex, MediaPeriodId mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    public void loadStarted(LoadEventInfo loadEventInfo, MediaArgs mediaArgs) {
        for (Object listener : listeners) {
            ((MediaLoadListener) listener).onLoadStarted(windowIndex, mediaPeriodId, loadEventInfo, mediaArgs);
        }
    }

    public void loadCompleted(LoadEventInfo loadEventInfo, MediaArgs mediaArgs) {
        for (Object listener : listeners) {
            ((MediaLoadListener) listener).onLoadCompleted(windowIndex, mediaPeriodId, loadEventInfo, mediaArgs);
        }
    }

    public void loadCanceled(LoadEventInfo loadEventInfo, MediaArgs mediaArgs) {
        for (Object listener : listeners) {
            ((MediaLoadListener) listener).onLoadCanceled(windowIndex, mediaPeriodId, loadEventInfo, mediaArgs);
        }
    }

    /**
     * The error and the wasCanceled flag go to each listener unchanged.
     */
    public void loadError(LoadEventInfo loadEventInfo, MediaArgs mediaArgs, IOException error, boolean wasCanceled) {
        for (Object listener : listeners) {
            ((MediaLoadListener) listener).onLoadError(windowIndex, mediaPeriodId, loadEventInfo, mediaArgs, error, wasCanceled);
        }
    }

    public void downstreamFormatChanged(MediaArgs mediaArgs) {
        for (Object listener : listeners) {
            ((MediaLoadListener) listener).onDownstreamFormatChanged(windowIndex, mediaPeriodId, mediaArgs);
        }
    }
}
