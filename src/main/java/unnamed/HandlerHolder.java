/*
 * Pairs a Handler with a Runnable, plus a mutable scheduled flag that starts false and is left for
 * callers to set.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {
    public final Handler handler;
    public final Runnable callback;
    public boolean scheduled;

    public HandlerHolder(Handler handler, Runnable callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
