package unnamed;

/** Holds the future a submitted callable completes. */
public final class FutureHolder {
    public final CallableFuture future = new CallableFuture();
}
