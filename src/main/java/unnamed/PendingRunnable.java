package unnamed;

/**
 * Hands a finished compress's result to the compress screen once it is back in front (posted from
 * onResume); kind 7 keeps the left-over files as pending and reloads the lists.
 */
public final class PendingRunnable implements Runnable {
    public final Object activity;
    public final PluginDefinition callback;
    public final CleanupCompressPendingResult pending;
    public final int kind;

    public PendingRunnable(Object activity, PluginDefinition callback, CleanupCompressPendingResult pending, int kind) {
        this.activity = activity;
        this.callback = callback;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public final void run() {
        new ResultRunnable(activity, callback, pending, kind).run();
    }
}
