package unnamed;

import android.os.Handler;

/** Sends a renderer's events to its listener on the handler's thread (no handler, no events). */
public final class ListenerDispatcher {
    public final Handler handler;
    public final EventPayloadListener listener;

    public ListenerDispatcher(Handler handler, EventPayloadListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
