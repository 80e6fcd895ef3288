package unnamed;

/** A load entry that keeps the spec and params it was made for; params may be null. */
public final class SpecLoadEntry implements LoadEntry {
    public final LoadSpec spec;
    public final LoadParams params;

    public SpecLoadEntry(LoadSpec spec, LoadParams params) {
        this.spec = spec;
        this.params = params;
    }
}
