/*
 * Holds a HashMap, either a new empty one or one supplied by the caller, alongside a shared static
 * Sentinel.
 */
package unnamed;

import java.util.HashMap;

public final class ObjectCache {
    public static final Sentinel sharedSentinel = new Sentinel(1);

    public final HashMap map;

    public ObjectCache(int i2) {
        // Both branches create the same empty map, so the argument has no effect on the result.
        switch (i2) {
            case 2:
                this.map = new HashMap();
                break;
            default:
                this.map = new HashMap();
                break;
        }
    }

    public ObjectCache(HashMap map) {
        // Keeps the caller's map itself, so changes made through either reference are seen by
        // both.
        this.map = map;
    }
}
