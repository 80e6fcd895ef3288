// Stand-in for FirebaseApp (not the real library): the one default app, with no options set.
package unnamed;

public final class AppRegistry {
    private static final AppRegistry DEFAULT = new AppRegistry();

    public static AppRegistry getDefault() {
        return DEFAULT;
    }
}
