package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Tracks one device state (battery, storage, network) for the constraint checks listening to it.
 * Tracking runs only while at least one check listens.
 */
public abstract class StateTracker {
    public final Context appContext;
    private final Object lock = new Object();
    private final LinkedHashSet<BaseConstraintController> listeners = new LinkedHashSet<>();
    public Object currentState;

    protected StateTracker(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /** The first listener starts tracking; every new listener is told the current state at once. */
    public void addListener(BaseConstraintController listener) {
        synchronized (lock) {
            if (listeners.add(listener)) {
                if (listeners.size() == 1) {
                    currentState = getInitialState();
                    startTracking();
                }
                listener.onConstraintChanged(currentState);
            }
        }
    }

    public void removeListener(BaseConstraintController listener) {
        synchronized (lock) {
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public void setState(Object newState) {
        List<BaseConstraintController> copy;
        synchronized (lock) {
            if (currentState == newState || (currentState != null && currentState.equals(newState))) {
                return;
            }
            currentState = newState;
            copy = new ArrayList<>(listeners);
        }
        for (BaseConstraintController listener : copy) {
            listener.onConstraintChanged(newState);
        }
    }

    public abstract Object getInitialState();

    public abstract void startTracking();

    public abstract void stopTracking();
}
