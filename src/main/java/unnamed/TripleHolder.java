package unnamed;

public final class TripleHolder {
    public final SourceCaller first;
    public final MediaSourceHandle handle;
    public final ForwardingListener second;

    /**
     * The parameter order differs from the field names: the handle comes first, then first and
     * second.
     */
    public TripleHolder(MediaSourceHandle mediaSourceHandle, SourceCaller caller, ForwardingListener listener) {
        this.handle = mediaSourceHandle;
        this.first = caller;
        this.second = listener;
    }
}
