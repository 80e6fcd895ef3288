/*
 * Placeholder timeline with one window and one period that wraps a MediaItem before real timing is
 * known. The window has unknown times, is not seekable, is dynamic and is marked as a placeholder.
 * Its single period uses ReplacedIdTimeline.placeholderId as its uid when ids are requested.
 */
package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;

public final class SingleItemTimeline2 extends Timeline {
    public final MediaItem mediaItem;

    public SingleItemTimeline2(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }

    @Override
    public final Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionUs) {
        MediaItem mediaItem = this.mediaItem;
        Object windowUid = Timeline.Window.SINGLE_WINDOW_UID;
        // -9223372036854775807 is Media3's C.TIME_UNSET. The index and position arguments are
        // ignored, since only one window exists.
        window.set(windowUid, mediaItem, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, false, true, null, 0L, -9223372036854775807L, 0, 0, 0L);
        window.isPlaceholder = true;
        return window;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
        period.set(
                setIds ? Integer.valueOf(0) : null,
                setIds ? ReplacedIdTimeline.placeholderId : null,
                0,
                -9223372036854775807L,
                0L,
                AdPlaybackState.NONE,
                true);
        return period;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // Matched by identity, so only that exact placeholder object maps to index 0.
        return uid == ReplacedIdTimeline.placeholderId ? 0 : -1;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        return ReplacedIdTimeline.placeholderId;
    }
}
