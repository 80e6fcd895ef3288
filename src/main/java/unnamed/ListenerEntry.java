package unnamed;

import androidx.media3.common.FlagSet;

/**
 * One of the listeners of the first kind in a listener queue: the flags of the events it got since the last flush, whether a
 * flush is still owed to it, and whether it was released.
 */
public final class ListenerEntry {
    public final Object listener;
    public FlagSet.Builder flagsBuilder;
    public boolean pendingFlush;
    public boolean released;

    public ListenerEntry(Object listener) {
        this.listener = listener;
        this.flagsBuilder = new FlagSet.Builder();
    }

    /** Hands the collected flags to callback once a flush is owed, and starts a new set. */
    public final void flush(Object callback) {
        if (released || !pendingFlush) {
            return;
        }
        FlagSet flags = flagsBuilder.build();
        flagsBuilder = new FlagSet.Builder();
        pendingFlush = false;
        if (callback instanceof FlushCallback) {
            ((FlushCallback) callback).onIterationFinished(listener, flags);
        } else {
            ((FlushListener) callback).onIterationFinished(listener, flags);
        }
    }
}
