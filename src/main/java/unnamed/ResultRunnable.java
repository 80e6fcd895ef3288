package unnamed;

import com.tonyodev.fetch2core.Func;

/**
 * Hands an enqueue result to a callback: mode 25 its error, mode 26 its download. Mode 7 hands a
 * finished compress's left-over files to the cleanup screen: they are kept as pending and the
 * lists are reloaded.
 */
public final class ResultRunnable implements Runnable {
    public final int mode;
    public final Func callback;
    public final EnqueueResult result;

    public final Object owner;
    public final PluginDefinition definition;
    public final CleanupCompressPendingResult pending;

    public ResultRunnable(int mode, Func callback, EnqueueResult result) {
        this.mode = mode;
        this.callback = callback;
        this.result = result;
        this.owner = null;
        this.definition = null;
        this.pending = null;
    }

    public ResultRunnable(Object owner, PluginDefinition definition, CleanupCompressPendingResult pending, int mode) {
        this.mode = mode;
        this.callback = null;
        this.result = null;
        this.owner = owner;
        this.definition = definition;
        this.pending = pending;
    }

    @Override
    public void run() {
        if (mode == 7) {
            // An empty result keeps the earlier pending files and skips the reload.
            if (!pending.failedItems.isEmpty()) {
                CompressPendingStore.pendingItems = pending.failedItems;
                definition.refresh();
            }
            return;
        }
        callback.c(mode == 25 ? result.error : result.download);
    }
}
