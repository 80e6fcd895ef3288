package unnamed;

/**
 * The timing of a representation held in one segment (MediaTrackItem), with the byte range of its
 * segment index: indexStart and indexLength (0 or less: no index).
 */
public final class SingleSegmentInfo extends TimingInfo {
    public final long indexStart;
    public final long indexLength;

    public SingleSegmentInfo(SegmentIndex initialization, long timescale, long duration, long indexStart, long indexLength) {
        super(initialization, timescale, duration);
        this.indexStart = indexStart;
        this.indexLength = indexLength;
    }
}
