/*
 * An immutable triple of a SourceRef and start and end positions; the constructor does not check
 * that start is at most end.
 */
package unnamed;

public final class SourceRange {
    public final SourceRef source;
    public final long end;
    public final long start;

    public SourceRange(SourceRef source, long start, long end) {
        this.source = source;
        this.start = start;
        this.end = end;
    }
}
