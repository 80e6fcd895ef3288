package unnamed;

/** One earlier position of a pointer within a MotionEvent (its history): when, and where (packed Offset). */
public final class HistoricalSample {
    public final long uptimeMillis;
    public final long position;

    public HistoricalSample(long uptimeMillis, long position) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
    }
}
