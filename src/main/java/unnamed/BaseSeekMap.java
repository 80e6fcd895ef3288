package unnamed;

/** The seek map of a stream that can't be seeked: only its duration is known (C.TIME_UNSET if not). */
public final class BaseSeekMap implements SeekMapping {
    public final long durationUs;

    public BaseSeekMap(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }
}
