package unnamed;

/**
 * The segment timing of a stream representation (MediaRepresentation): its timescale in units a
 * second, its time offset in those units, and the byte range of its initialization data (null:
 * none).
 */
public class TimingInfo {
    public final SegmentIndex initialization;
    public final long timescale;
    public final long duration;

    public TimingInfo(SegmentIndex initialization, long timescale, long duration) {
        this.initialization = initialization;
        this.timescale = timescale;
        this.duration = duration;
    }

    /** The byte range of the representation's initialization data. */
    public SegmentIndex createSegmentIndex(MediaRepresentation representation) {
        return this.initialization;
    }
}
