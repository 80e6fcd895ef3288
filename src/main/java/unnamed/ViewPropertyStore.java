package unnamed;

import java.util.WeakHashMap;

/**
 * Per-view animator state, keyed weakly by view so a detached view's entry goes with it.
 */
public final class ViewPropertyStore {
    public static final WeakHashMap animatorMap = new WeakHashMap();

    private ViewPropertyStore() {
    }
}
