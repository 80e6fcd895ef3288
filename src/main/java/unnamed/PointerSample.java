package unnamed;

import java.util.List;

/**
 * One pointer of a MotionEvent as MotionEventTracker reports it: its stable id, the event time,
 * its position on the screen and in the view (packed Offsets), whether it is down, its type (0
 * unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser), whether its id outlives an up event, its
 * history and the scroll delta.
 */
public final class PointerSample {
    public final long id;
    public final long uptimeMillis;
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final int type;
    public final boolean remembered;
    public final List<HistoricalSample> historical;
    public final long scrollDelta;

    public PointerSample(long id, long uptimeMillis, long positionOnScreen, long position, boolean down, int type,
                         boolean remembered, List<HistoricalSample> historical, long scrollDelta) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.type = type;
        this.remembered = remembered;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
    }
}
