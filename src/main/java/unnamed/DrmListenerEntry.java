package unnamed;

import android.os.Handler;

/** One listener of an EventDispatcher2 and the handler its events are posted on. */
public final class DrmListenerEntry {
    public final Handler handler;
    public final MediaConsumer listener;

    public DrmListenerEntry(Handler handler, MediaConsumer listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
