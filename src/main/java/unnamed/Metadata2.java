package unnamed;

/** A block of metadata entries and the presentation time (in microseconds) they belong to. */
public final class Metadata2 {
    public final long presentationTimeUs;
    public final AitSource[] entries;

    public Metadata2(long presentationTimeUs, AitSource... entries) {
        this.presentationTimeUs = presentationTimeUs;
        this.entries = entries;
    }
}
