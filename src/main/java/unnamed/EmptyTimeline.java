/*
 * A media3 Timeline with no windows or periods. Both counts are zero, a period lookup by uid
 * returns -1, and every indexed access throws IndexOutOfBoundsException.
 */
package unnamed;

import androidx.media3.common.Timeline;

public final class EmptyTimeline extends Timeline {
    @Override
    public final int getIndexOfPeriod(Object obj) {
        return -1;
    }

    @Override
    public final Timeline.Period getPeriod(int i, Timeline.Period timelinePeriod, boolean z) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final Timeline.Window getWindow(int i, Timeline.Window timelineWindow, long positionOffset) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getWindowCount() {
        return 0;
    }
}
