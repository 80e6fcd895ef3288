package unnamed;

/**
 * A media source made of child sources: maps a child's window index, media period and media times
 * into its own timeline before the child's events are passed on through eventDispatcher. The
 * mappings keep values unchanged unless a subclass says otherwise.
 */
public class PeriodMapper {
    public MediaEventDispatcher eventDispatcher = new MediaEventDispatcher();

    /** The period id as this source names it, or null when the child's period has no counterpart. */
    public MediaPeriodKey mapMediaPeriod(Object childId, MediaPeriodKey mediaPeriodKey) {
        return mediaPeriodKey;
    }

    public int mapWindowIndex(Object childId, int windowIndex) {
        return windowIndex;
    }

    public long mapTimeMs(Object childId, long mediaTimeMs) {
        return mediaTimeMs;
    }

    /** Whether the creation and release events of the period are passed on. */
    public boolean shouldDispatchEvents(MediaPeriodKey mediaPeriodKey) {
        return true;
    }
}
