/*
 * SourceProvider that holds the given Source array.
 */
package unnamed;

public final class SourceHolder implements SourceProvider {
    public final Source[] sources;

    public SourceHolder(Source[] sources) {
        this.sources = sources;
    }
}
