package unnamed;

/**
 * Timeline with exactly one window and one period, all of whose times are unset; the window is
 * flagged as a placeholder.
 */
public final class SingleItemTimeline2 extends MediaTimeline {
    public final MediaEntry mediaItem;

    public SingleItemTimeline2(MediaEntry mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionUs) {
        MediaEntry mediaItem = this.mediaItem;
        Object windowUid = TimelineWindow.singleUid;
        // -9223372036854775807L is Long.MIN_VALUE + 1, used for every unknown time here.
        // windowIndex is ignored because there is only one window.
        window.set(mediaItem, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, false, true, null, 0L, -9223372036854775807L, 0, 0L);
        window.placeholder = true;
        return window;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        period.set(
                setIds ? Integer.valueOf(0) : null,
                setIds ? PlaceholderSource.periodUid : null,
                0,
                -9223372036854775807L,
                0L,
                AdPlaybackInfo.NONE,
                true);
        return period;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // Only the shared placeholder uid, compared by identity, maps to period 0. Any other uid
        // gives -1.
        return uid == PlaceholderSource.periodUid ? 0 : -1;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        return PlaceholderSource.periodUid;
    }
}
