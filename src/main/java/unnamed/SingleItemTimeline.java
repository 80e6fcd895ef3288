package unnamed;

/**
 * Exposes exactly one window and one period, both for mediaItem.
 */
public final class SingleItemTimeline extends BaseTimeline {
    public final MediaItem2 mediaItem;

    public SingleItemTimeline(MediaItem2 mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public final int b(Object obj) {
        // Compares by identity, so only the UnknownUid.f instance itself maps to index 0.
        if (obj == UnknownUid.f) {
            return 0;
        }
        return -1;
    }

    @Override
    public final TimelinePeriod f(int i, TimelinePeriod timelinePeriod, boolean z) {
        Object obj;
        Integer num;
        // The index is ignored. When z is false, both the id and the uid are passed as null.
        if (z) {
            num = 0;
        } else {
            num = null;
        }
        if (z) {
            obj = UnknownUid.f;
        } else {
            obj = null;
        }
        timelinePeriod.h(num, obj, 0, -9223372036854775807L, 0L, Uid.g, true);
        return timelinePeriod;
    }

    @Override
    public final int h() {
        return 1;
    }

    @Override
    public final Object l(int i) {
        return UnknownUid.f;
    }

    @Override
    public final TimelineWindow m(int i, TimelineWindow timelineWindow, long j) {
        // The index and j are ignored. Every time value except the position passed as 0L is
        // Long.MIN_VALUE + 1.
        timelineWindow.b(TimelineWindow.r, mediaItem, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, false, true, null, 0L, -9223372036854775807L, 0, 0, 0L);
        timelineWindow.l = true;
        return timelineWindow;
    }

    @Override
    public final int o() {
        return 1;
    }
}
