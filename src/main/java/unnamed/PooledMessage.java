package unnamed;

import android.os.Message;

/**
 * A message holder taken from HandlerWrapper's pool; recycle hands it back.
 */
public final class PooledMessage {
    public Message message;

    public final void recycle() {
        this.message = null;
        synchronized (HandlerWrapper.messagePool) {
            if (HandlerWrapper.messagePool.size() < 50) {
                HandlerWrapper.messagePool.add(this);
            }
        }
    }
}
