/*
 * Fans out the load and format events of one media period to its listeners. Each method walks the
 * shared CopyOnWriteArrayList and calls the matching MediaEventListener method, passing the stored
 * windowIndex and the period key cast to MediaPeriodKey. A listener added or removed during
 * dispatch is not seen by the loop already running, because the copy-on-write iterator reads a
 * snapshot.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaLoadData;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the load and format events of one media period (windowIndex, mediaPeriodKey) to every
 * MediaEventListener in listeners, in the order they were added.
 */
public class MediaEventDispatcher {
    /**
     * The list is untyped, and each element is cast to MediaEventListener on dispatch, so an
     * element of another type throws ClassCastException at the next event.
     */
    public final CopyOnWriteArrayList listeners;
    public final int windowIndex;
    public final Object mediaPeriodKey;

    /**
     * listeners is shared with the dispatcher this one was made from; flags is the Kotlin
     * default-arguments mask of the call and selects nothing here.
     */
    public MediaEventDispatcher(Object listeners, int windowIndex, Object mediaPeriodKey, int flags) {
        // The reference is kept as given, so a listener added through either dispatcher reaches
        // both; a list of another class throws ClassCastException here.
        this.listeners = (CopyOnWriteArrayList) listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodKey = mediaPeriodKey;
    }

    public MediaEventDispatcher() {
        // A fresh dispatcher has an empty list, window 0 and no period, so period() hands null to
        // each listener.
        this(new CopyOnWriteArrayList(), 0, null, 0);
    }

    /**
     * The cast runs on every call, so a mediaPeriodKey of another type fails at the first dispatch
     * that has listeners; with no listeners the cast never runs.
     */
    private MediaPeriodKey period() {
        return (MediaPeriodKey) mediaPeriodKey;
    }

    public void loadStarted(TrackKind loadEventInfo, MediaLoadData mediaLoadData) {
        // Listeners run on the calling thread in list order, and an exception from one stops the
        // loop, so the later listeners miss that event.
        for (Object listener : listeners) {
            ((MediaEventListener) listener).onLoadStartedEvent(windowIndex, period(), loadEventInfo, mediaLoadData);
        }
    }

    public void loadCompleted(MediaLoadData mediaLoadData) {
        for (Object listener : listeners) {
            ((MediaEventListener) listener).onLoadCompletedEvent(windowIndex, period(), mediaLoadData);
        }
    }

    public void loadCanceled(TrackKind loadEventInfo, MediaLoadData mediaLoadData) {
        for (Object listener : listeners) {
            ((MediaEventListener) listener).onLoadCanceledEvent(windowIndex, period(), loadEventInfo, mediaLoadData);
        }
    }

    public void loadError(TrackKind loadEventInfo, MediaLoadData mediaLoadData) {
        for (Object listener : listeners) {
            ((MediaEventListener) listener).onLoadErrorEvent(windowIndex, period(), loadEventInfo, mediaLoadData);
        }
    }

    /**
     * error and wasCanceled are forwarded unchanged to each listener.
     */
    public void loadErrorWithRetry(TrackKind loadEventInfo, MediaLoadData mediaLoadData, java.io.IOException error, boolean wasCanceled) {
        for (Object listener : listeners) {
            ((MediaEventListener) listener).onLoadErrorWithRetry(windowIndex, period(), loadEventInfo, mediaLoadData, error, wasCanceled);
        }
    }

    public void upstreamDiscarded() {
        for (Object listener : listeners) {
            ((MediaEventListener) listener).onUpstreamDiscarded(windowIndex, period());
        }
    }

    public void downstreamFormatChanged() {
        for (Object listener : listeners) {
            ((MediaEventListener) listener).onDownstreamFormatChanged(windowIndex, period());
        }
    }

    public void downstreamReleased() {
        for (Object listener : listeners) {
            ((MediaEventListener) listener).onDownstreamReleased(windowIndex, period());
        }
    }
}
