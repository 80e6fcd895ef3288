package unnamed;

import android.content.Context;

/**
 * Makes its storage on the first get and keeps it. kind names the storage; 1 is the heartbeat
 * storage of the given name.
 */
public final class LazyStorageProvider {
    public final int kind;
    public final Context context;
    public final String name;
    private Object value;

    public LazyStorageProvider(int kind, Context context, String name) {
        this.kind = kind;
        this.context = context;
        this.name = name;
    }

    public synchronized Object get() {
        if (value == null) {
            value = new HeartbeatStorage(context, name);
        }
        return value;
    }
}
