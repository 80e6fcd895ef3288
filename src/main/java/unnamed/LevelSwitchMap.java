package unnamed;

/**
 * Which logcat call a log level gets, by the level's ordinal (debug, info, warning, error, none):
 * 1 Log.d, 2 Log.e, 3 Log.w, 0 none.
 */
public final class LevelSwitchMap {
    public static final int[] table = {1, 0, 3, 2, 0};

    private LevelSwitchMap() {
    }
}
