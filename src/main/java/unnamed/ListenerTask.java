package unnamed;

import com.tonyodev.fetch2.FetchListener;

/** Registers (kind 0) or unregisters (kind 1) a download listener on a fetch handle, on its worker. */
public final class ListenerTask implements Runnable {
    public final FetchHandle fetch;
    public final FetchListener listener;
    public final int kind;

    public ListenerTask(FetchHandle fetch, FetchListener listener, int kind) {
        this.fetch = fetch;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            fetch.listeners.add(listener);
            fetch.coordinator.addListener(listener);
        } else {
            fetch.listeners.remove(listener);
            fetch.coordinator.removeListener(listener);
        }
    }
}
