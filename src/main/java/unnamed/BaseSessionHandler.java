/*
 * Abstract contract: subclasses implement binding, creation, pause and removal against a Recorder,
 * plus count, type, readiness and closed-state queries, while onStop, onResume, onAttach and
 * onDetach default to doing nothing.
 */
package unnamed;

import java.util.Set;
import androidx.lifecycle.Lifecycle;

public abstract class BaseSessionHandler {
    public abstract void bindTo(Recorder recorder, BindingState state);

    public abstract int getCount();

    /**
     * Subclasses get the shared FontDefaults.DEFAULT_VALUE unless they override this.
     */
    public TypedKeyMap getDefaultState() {
        return FontDefaults.DEFAULT_VALUE;
    }

    public abstract BitmapCache getType();

    public abstract boolean isClosed();

    public abstract boolean isReady();

    public abstract void onCreate(Recorder recorder);

    public void onStop() {
    }

    public abstract void setKeys(Set keys);

    public void onAttach(SessionEntry entry) {}

    public void onResume() {
    }

    public void onDetach(SessionEntry entry) {
    }

    public abstract void onPause(Recorder recorder);

    public abstract void onRemove(Recorder recorder);
}
