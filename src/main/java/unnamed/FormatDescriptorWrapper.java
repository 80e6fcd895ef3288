package unnamed;

/** A seek map as seen from the tracker's start offset: the same seekability and duration. */
public final class FormatDescriptorWrapper implements FormatDescriptor {
    public final MultiSourceTracker owner;
    public final FormatDescriptor wrapped;

    public FormatDescriptorWrapper(MultiSourceTracker owner, FormatDescriptor wrapped) {
        this.owner = owner;
        this.wrapped = wrapped;
    }

    @Override
    public boolean isSeekable() {
        return wrapped.isSeekable();
    }

    @Override
    public long getDurationUs() {
        return wrapped.getDurationUs();
    }
}
