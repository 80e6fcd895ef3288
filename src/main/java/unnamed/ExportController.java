package unnamed;

import android.os.HandlerThread;

import androidx.media3.common.util.HandlerWrapper;

/** Runs an export on its own thread; messages such as an error go to it through handler. */
public final class ExportController {
    public final HandlerThread thread;
    public final HandlerWrapper handler;

    public ExportController(HandlerThread thread, HandlerWrapper handler) {
        this.thread = thread;
        this.handler = handler;
    }

    /** Throws when the export's thread is no longer running, so a message would reach no one. */
    public void ensureRunning() {
        if (!thread.isAlive()) {
            throw new IllegalStateException("Internal thread is dead.");
        }
    }
}
