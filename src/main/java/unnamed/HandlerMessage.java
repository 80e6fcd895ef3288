package unnamed;

import android.os.Message;

import java.util.ArrayList;

/**
 * A message holder from a small shared pool: obtain takes one, recycle hands it back.
 */
public final class HandlerMessage {
    private static final ArrayList<HandlerMessage> pool = new ArrayList<>(50);
    public Message message;

    public static HandlerMessage obtain() {
        synchronized (pool) {
            return pool.isEmpty() ? new HandlerMessage() : pool.remove(pool.size() - 1);
        }
    }

    public final void recycle() {
        this.message = null;
        synchronized (pool) {
            if (pool.size() < 50) {
                pool.add(this);
            }
        }
    }
}
