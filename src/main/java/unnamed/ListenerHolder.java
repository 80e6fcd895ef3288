package unnamed;

import androidx.media3.common.FlagSet;

/**
 * One listener of a listener set: the events sent to it since the last flush (flags), whether an
 * iteration-finished event is due, and whether it was released (released listeners get nothing).
 */
public final class ListenerHolder {
    public final Object listener;
    public FlagSet.Builder flags = new FlagSet.Builder();
    public boolean released;
    public boolean needsIterationFinishedEvent;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}
