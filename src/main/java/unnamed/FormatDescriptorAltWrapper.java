package unnamed;

/** A seek map as seen from the tracker's start offset: the same seekability and duration. */
public final class FormatDescriptorAltWrapper implements SeekMapping {
    public final MultiSourceTracker owner;
    public final SeekMapping wrapped;
    public final SeekMapping delegate;

    public FormatDescriptorAltWrapper(MultiSourceTracker owner, SeekMapping wrapped, SeekMapping delegate) {
        this.owner = owner;
        this.wrapped = wrapped;
        this.delegate = delegate;
    }

    @Override
    public boolean isSeekable() {
        return delegate.isSeekable();
    }

    @Override
    public long getDurationUs() {
        return delegate.getDurationUs();
    }
}
