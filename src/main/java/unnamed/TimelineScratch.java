package unnamed;

import androidx.media3.common.Timeline;

/**
 * The playback sessions' shared scratch objects (PeriodTracker): a window and a period that
 * timeline lookups fill in, so a lookup allocates nothing.
 */
public final class TimelineScratch {
    public final Timeline.Window window = new Timeline.Window();
    public final Timeline.Period period = new Timeline.Period();
}
