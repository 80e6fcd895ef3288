package unnamed;

/** The value a LazyNamedHolder resolves to on first use (SwitchingCallable case 25): the holder with its dispatchers. */
public final class DescribedHolder {
    public final LazyNamedHolder holder;
    public final DispatcherHolder descriptor;

    public DescribedHolder(LazyNamedHolder holder, DispatcherHolder descriptor) {
        this.holder = holder;
        this.descriptor = descriptor;
    }
}
