package unnamed;

/**
 * Flags set once while the app runs; started is set when the user agreed to compress a large
 * selection.
 */
public final class StartupFlags {
    public static boolean started;

    private StartupFlags() {
    }
}
