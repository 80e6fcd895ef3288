package unnamed;

/**
 * A byte range of a stream: the uri it is relative to (null for the stream's own), its start and
 * its length, where -1 means the range runs to the end.
 */
public final class SegmentIndex {
    public final String referenceUri;
    public final long start;
    public final long length;

    public SegmentIndex(String referenceUri, long start, long length) {
        this.referenceUri = referenceUri == null ? "" : referenceUri;
        this.start = start;
        this.length = length;
    }
}
