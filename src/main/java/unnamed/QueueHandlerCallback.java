package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The listener queue's handler: message 1 ends a flush, and every listener owed one is told which
 * events it got. Kind 0 serves ListenerEntry queues, any other kind CallbackEntry queues.
 */
public final class QueueHandlerCallback implements Handler.Callback {
    public final CleanupListPresenter queue;
    public final int kind;

    public QueueHandlerCallback(CleanupListPresenter queue, int kind) {
        this.queue = queue;
        this.kind = kind;
    }

    @Override
    public final boolean handleMessage(Message message) {
        Handler handler = kind == 0 ? ((HandlerWrapper) queue.category).handler : ((HandlerHolder) queue.category).handler;
        for (Object entry : (CopyOnWriteArraySet) queue.listeners) {
            if (kind == 0) {
                ((ListenerEntry) entry).flush(queue.binding);
            } else {
                ((CallbackEntry) entry).flush(queue.binding);
            }
            // A flush queued meanwhile tells the remaining listeners itself.
            if (handler.hasMessages(1)) {
                break;
            }
        }
        return true;
    }
}
