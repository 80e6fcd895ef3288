package unnamed;

/** Ties a future to the one it follows: SwitchRunnable3 case 0 passes the followed future's cancellation on. */
public final class ChainedFuture {
    public final PendingFuture future;

    public ChainedFuture(PendingFuture future) {
        this.future = future;
    }
}
