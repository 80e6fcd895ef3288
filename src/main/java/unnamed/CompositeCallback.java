/*
 * Turns each download event into one call on every registered listener, run later through the
 * handler. Each on method wraps its FetchListener call in a lambda and passes it to dispatch.
 * dispatch copies the listener set under its lock and posts one runnable that runs the lambda for
 * each copied listener in insertion order. So a listener added or removed after an event is
 * dispatched does not change who gets that event. downloadProvider and databaseWrapper are only
 * stored here.
 */
package unnamed;

import android.os.Handler;

import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

/**
 * The download library's listener coordinator: every download event is handed to the registered
 * listeners on the main thread, each event to the listeners registered when it happened.
 */
public final class CompositeCallback {
    public final DownloadProvider downloadProvider;
    public final DatabaseManagerWrapper databaseWrapper;
    public final Handler handler;
    /**
     * Insertion-ordered and synchronized; adding a listener that is already present changes
     * nothing, so it still gets each event once.
     */
    public final Set<FetchListener> listeners = Collections.synchronizedSet(new LinkedHashSet<>());

    public CompositeCallback(DownloadProvider downloadProvider, DatabaseManagerWrapper databaseWrapper, Handler handler) {
        this.downloadProvider = downloadProvider;
        this.databaseWrapper = databaseWrapper;
        this.handler = handler;
    }

    public void addListener(FetchListener listener) {
        listeners.add(listener);
    }

    public void removeListener(FetchListener listener) {
        listeners.remove(listener);
    }

    /** Drops every registration. */
    public void reset() {
        listeners.clear();
    }

    /** Hands one event to the listeners registered now, on the handler's thread. */
    private void dispatch(Consumer<FetchListener> event) {
        List<FetchListener> targets;
        // Iterating a synchronized set needs the set's own lock; copying under it keeps a
        // concurrent add or remove from breaking the copy.
        synchronized (listeners) {
            targets = new ArrayList<>(listeners);
        }
        handler.post(() -> {
            for (FetchListener listener : targets) event.accept(listener);
        });
    }

    public void onAdded(DownloadInfo info) {
        dispatch(listener -> listener.a(info));
    }

    public void onQueued(DownloadInfo info) {
        dispatch(listener -> listener.g(info, false));
    }

    public void onStarted(DownloadInfo info) {
        // The started event always passes 1 and an empty list as the call's other arguments.
        dispatch(listener -> listener.b(1, info, Collections.emptyList()));
    }

    public void onProgress(DownloadInfo info, long etaInMilliSeconds, long downloadedBytesPerSecond) {
        dispatch(listener -> listener.e(info, etaInMilliSeconds, downloadedBytesPerSecond));
    }

    public void onCompleted(DownloadInfo info) {
        dispatch(listener -> listener.h(info));
    }

    public void onCancelled(DownloadInfo info) {
        dispatch(listener -> listener.f(info));
    }

    public void onError(DownloadInfo info, Error error, Throwable throwable) {
        dispatch(listener -> listener.d(info, error, throwable));
    }

    public void onRemoved(DownloadInfo info) {
        dispatch(listener -> listener.c(info));
    }
}
