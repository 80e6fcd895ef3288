package unnamed;

import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A media source made of child sources: it maps a child's window index, period and media times
 * into its own timeline (by default unchanged) and holds the dispatchers its events go out on.
 */
public abstract class TimelineWindows {
    public final LoadEventDispatcher mediaEventDispatcher = new LoadEventDispatcher(new CopyOnWriteArrayList(), 0, null);
    public final LoadEventDispatcher drmEventDispatcher = new LoadEventDispatcher(new CopyOnWriteArrayList(), 0, null);

    /** The period in this source's timeline for the child's period, or null to drop the event. */
    public MediaPeriodId resolveMediaPeriodId(Object childId, MediaPeriodId mediaPeriodId) {
        return mediaPeriodId;
    }

    public int getWindowIndex(Object childId, int windowIndex) {
        return windowIndex;
    }

    public long toAbsoluteTime(Object childId, long mediaTimeMs) {
        return mediaTimeMs;
    }
}
