/*
 * Bridges an androidx Lifecycle to Glide's lifecycle contract. The constructor registers the
 * adapter as an observer. onStateChanged passes start, stop and destroy events on to every
 * listener in the shared set, and addListener replays the current state to a newcomer. A listener
 * never has to wait for the next event to learn the state.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.manager.LifecycleListener;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Glide's lifecycle over an androidx Lifecycle: its listeners are started, stopped and destroyed
 * with it. A listener added late is brought to the current state at once.
 */
public final class LifecycleAdapter implements com.bumptech.glide.manager.Lifecycle, LifecycleEventObserver {
    /**
     * The set is synchronized so that single adds and removes are atomic. Walking it is not, which
     * is why onStateChanged copies it first.
     */
    private final Set<LifecycleListener> listeners = Collections.synchronizedSet(new HashSet<>());
    private final Lifecycle lifecycle;

    public LifecycleAdapter(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // The loop walks a copy, so a listener may remove itself or add another from inside its
        // callback without a ConcurrentModificationException. Events other than start, stop and
        // destroy, such as ON_RESUME, reach no listener.
        for (LifecycleListener listener : new HashSet<>(listeners)) {
            if (event == Lifecycle.Event.ON_START) {
                listener.onStart();
            } else if (event == Lifecycle.Event.ON_STOP) {
                listener.onStop();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                listener.onDestroy();
            }
        }
        // Once destroyed, the adapter unregisters itself. The listener set is not cleared, but a
        // later addListener still sees DESTROYED and sends onDestroy at once.
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
        }
    }

    @Override
    public void addListener(@NonNull LifecycleListener listener) {
        listeners.add(listener);
        // INITIALIZED and CREATED both fall through to onStop. Adding a listener while RESUMED
        // gives onStart, because RESUMED is at least STARTED.
        Lifecycle.State state = lifecycle.getCurrentState();
        if (state == Lifecycle.State.DESTROYED) {
            listener.onDestroy();
        } else if (state.isAtLeast(Lifecycle.State.STARTED)) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void removeListener(@NonNull LifecycleListener listener) {
        listeners.remove(listener);
    }
}
