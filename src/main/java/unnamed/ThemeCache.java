package unnamed;

import java.util.WeakHashMap;

/**
 * Whether the screen is on, and the entries (ThemeCacheEntry values, weakly keyed by their
 * owners) told when it turns on or off (SystemEventReceiver's screen receiver).
 */
public final class ThemeCache {
    public static boolean screenOn = true;
    public static final WeakHashMap cache = new WeakHashMap();

    private ThemeCache() {
    }
}
