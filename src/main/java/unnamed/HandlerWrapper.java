/*
 * Thin wrapper that forwards posts, sends and removals to one Android Handler. It also hands out
 * PooledMessage objects from a static pool shared by all instances, which starts with capacity 50.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class HandlerWrapper {
    public static final ArrayList messagePool = new ArrayList(50);
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public static PooledMessage obtain() {
        ArrayList arrayList = messagePool;
        synchronized (arrayList) {
            // Reuses the last pooled entry when there is one and otherwise allocates. The lock
            // keeps concurrent callers from taking the same entry.
            return arrayList.isEmpty() ? new PooledMessage() : (PooledMessage) arrayList.remove(arrayList.size() - 1);
        }
    }

    public final PooledMessage obtainMessage(int i, Object obj) {
        PooledMessage pooledMessage = obtain();
        pooledMessage.message = handler.obtainMessage(i, obj);
        return pooledMessage;
    }

    public final void post(Runnable runnable) {
        handler.post(runnable);
    }

    public final void removeMessages(int i) {
        // A what code of 0 is rejected before anything is removed from the handler.
        Preconditions2.checkArgument(i != 0);
        handler.removeMessages(i);
    }

    public final void sendEmptyMessage(int i) {
        handler.sendEmptyMessage(i);
    }
}
