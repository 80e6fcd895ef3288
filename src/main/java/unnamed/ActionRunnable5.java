/*
 * Delivers one load event to a MediaSourceEventListener. run passes the stored window index, media
 * period id, LoadEventInfo and MediaLoadData to onLoadStarted, onLoadCompleted or onLoadCanceled,
 * chosen by mode.
 */
package unnamed;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class ActionRunnable5 implements Runnable {
    public final int mode;
    public final EventContext payload;
    /**
     * dispatcher is the listener that receives the event, listener holds the LoadEventInfo, and
     * callback holds the MediaLoadData.
     */
    public final MediaSourceEventListener dispatcher;
    public final LoadEventInfo listener;
    public final MediaLoadData callback;

    public ActionRunnable5(EventContext eventContext, MediaSourceEventListener loadEventListener, LoadEventInfo loadInfo, MediaLoadData mediaData, int mode) {
        this.mode = mode;
        this.payload = eventContext;
        this.dispatcher = loadEventListener;
        this.listener = loadInfo;
        this.callback = mediaData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        MediaLoadData mediaData = this.callback;
        LoadEventInfo loadInfo = this.listener;
        MediaSourceEventListener loadEventListener = this.dispatcher;
        EventContext eventContext = this.payload;
        // Mode 0 reports a start and 1 a completion; every other value falls to the default and
        // reports a cancellation.
        switch (mode) {
            case 0:
                // eventContext.periodId is cast to MediaSource.MediaPeriodId, so a value of any
                // other type throws ClassCastException when run executes rather than when the
                // runnable is built.
                loadEventListener.onLoadStarted(eventContext.windowIndex, (MediaSource.MediaPeriodId) eventContext.periodId, loadInfo, mediaData);
                return;
            case 1:
                loadEventListener.onLoadCompleted(eventContext.windowIndex, (MediaSource.MediaPeriodId) eventContext.periodId, loadInfo, mediaData);
                return;
            default:
                loadEventListener.onLoadCanceled(eventContext.windowIndex, (MediaSource.MediaPeriodId) eventContext.periodId, loadInfo, mediaData);
                return;
        }
    }
}
