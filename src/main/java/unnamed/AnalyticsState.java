package unnamed;

/** Where the user came from to the screen being opened ("favorite" for the favorite lists). */
public final class AnalyticsState {
    public static String entrance;

    private AnalyticsState() {
    }
}
