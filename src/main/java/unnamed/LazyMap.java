/*
 * Holds a mutable HashMap of entries and hands out an unmodifiable snapshot of it, built on the
 * first request under the object's lock and then cached. The code here never clears the cache, so
 * entries added after the first getView call do not appear in later views.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class LazyMap {
    public final HashMap entries;
    public Map cachedView;
    public final int mode;

    public LazyMap(int mode) {
        this.mode = mode;
        this.entries = new HashMap();
    }

    // Both modes build the unmodifiable copy once and reuse it afterwards.
    public final Map getView() {
        int currentMode = this.mode;
        // The lock keeps two threads from each building their own snapshot and overwriting the
        // cache.
        synchronized (this) {
            if (currentMode == 0) {
                if (this.cachedView == null) {
                    // Copying before wrapping detaches the view from later changes to entries.
                    this.cachedView = Collections.unmodifiableMap(new HashMap(this.entries));
                }
                return this.cachedView;
            }
            if (this.cachedView == null) {
                this.cachedView = Collections.unmodifiableMap(new HashMap(this.entries));
            }
            return this.cachedView;
        }
    }
}
