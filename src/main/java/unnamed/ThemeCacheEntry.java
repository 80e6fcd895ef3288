package unnamed;

/** One entry of ThemeCache: the listener told when the screen turns on or off. */
public final class ThemeCacheEntry {
    public final ScreenStateListener target;

    public ThemeCacheEntry(ScreenStateListener target) {
        this.target = target;
    }
}
