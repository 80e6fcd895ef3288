/*
 * Wraps a Handler and hands out MessageBuilder objects from a static pool shared by all instances,
 * filling each with a Message obtained from the handler.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class MessagePool {
    /**
     * Shared by every MessagePool; access is synchronized on the list itself, and 50 is only its
     * initial capacity.
     */
    public static final ArrayList messagePool = new ArrayList(50);
    public final Handler handler;


    public MessagePool(Handler handler) {
        this.handler = handler;
    }

    // Reuses a pooled builder when one is available
    public static MessageBuilder obtainRecycled() {
        ArrayList arrayList = messagePool;
        synchronized (arrayList) {
            if (arrayList.isEmpty()) {
                return new MessageBuilder();
            }
            // Taking from the end avoids shifting the remaining elements.
            return (MessageBuilder) arrayList.remove(arrayList.size() - 1);
        }
    }

    public final MessageBuilder createMessage(int i, Object obj) {
        MessageBuilder obtainRecycled = obtainRecycled();
        // The Message comes from the handler, so it targets that handler when sent.
        obtainRecycled.message = handler.obtainMessage(i, obj);
        return obtainRecycled;
    }

    public final void sendEmpty(int i) {
        handler.sendEmptyMessage(i);
    }
}
