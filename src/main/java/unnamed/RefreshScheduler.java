package unnamed;

/** Refreshes something every intervalMillis; SwitchingCallable case 4 decides when a refresh may run (none running, not released, network up, interval above 500). */
public final class RefreshScheduler {
    public final RefreshHost host;
    public final long intervalMillis;
    private final Runnable action;
    public boolean refreshing;
    public boolean released;

    public RefreshScheduler(RefreshHost host, long intervalMillis, Runnable action) {
        this.host = host;
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    /** Runs one refresh; refreshing is true while it runs. */
    public void refresh() {
        refreshing = true;
        try {
            action.run();
        } finally {
            refreshing = false;
        }
    }
}
