/*
 * When run, notifies an ExpirationHandler listener of expiry unless the shared fired flag is
 * already set; if there is no listener, nothing happens.
 */
package unnamed;

import io.bidmachine.ExpirationHandler;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ExpirationRunnable implements Runnable {
    public final AtomicBoolean fired = new AtomicBoolean(false);

    @Override
    public final void run() {
        if (!fired.get()) {
            ExpirationHandler.Listener listener = ((io.bidmachine.i) this).c.get();
            if (listener != null) {
                listener.onExpired();
            }
        }
    }
}
