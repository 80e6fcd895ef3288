package unnamed;

/** The posted step of a RefreshTimer. */
public final class PendingTask implements Runnable {
    public final RefreshTimer timer;

    public PendingTask(RefreshTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        timer.fire();
    }
}
