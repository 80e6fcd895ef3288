package unnamed;

import android.os.Handler;

/**
 * Pairs a handler with the task it runs; scheduled starts false.
 */
public final class HandlerHolder {
    public final Handler handler;
    public final HandlerTask callback;
    public boolean scheduled;

    public HandlerHolder(Handler handler, HandlerTask callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
