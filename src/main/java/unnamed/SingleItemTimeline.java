/*
 * Media3 Timeline with one window and one period for a single media item, both marked as
 * placeholders. Durations and start times are C.TIME_UNSET (-9223372036854775807L). The index
 * arguments are ignored, so every index returns the same data.
 */
package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;

public final class SingleItemTimeline extends Timeline {
    public final MediaItem mediaItem;

    public SingleItemTimeline(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        // Compares by identity, so only the ReplacedIdTimeline.placeholderId instance itself maps to index 0.
        if (obj == ReplacedIdTimeline.placeholderId) {
            return 0;
        }
        return -1;
    }

    @Override
    public final Timeline.Period getPeriod(int i, Timeline.Period timelinePeriod, boolean z) {
        Object obj;
        Integer num;
        if (z) {
            // With setIds true the period gets id 0 and placeholderId as its uid; otherwise both
            // are null.
            num = 0;
        } else {
            num = null;
        }
        if (z) {
            obj = ReplacedIdTimeline.placeholderId;
        } else {
            obj = null;
        }
        // The period belongs to window 0, starts at position 0 in that window, has an unset
        // duration and no ads.
        timelinePeriod.set(num, obj, 0, -9223372036854775807L, 0L, AdPlaybackState.NONE, true);
        return timelinePeriod;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        return ReplacedIdTimeline.placeholderId;
    }

    @Override
    public final Timeline.Window getWindow(int i, Timeline.Window timelineWindow, long j) {
        // The window is not seekable, is dynamic, has default position 0, and spans period 0 only.
        timelineWindow.set(Timeline.Window.SINGLE_WINDOW_UID, mediaItem, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, false, true, null, 0L, -9223372036854775807L, 0, 0, 0L);
        timelineWindow.isPlaceholder = true;
        return timelineWindow;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }
}
