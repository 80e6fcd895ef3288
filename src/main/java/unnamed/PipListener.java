/*
 * Session hook that implementers must provide; visibility, bind-state and reset callbacks default
 * to doing nothing.
 */
package unnamed;

public interface PipListener {
    androidx.sqlite.db.SupportSQLiteOpenHelper createSession(SessionConfig config);

    default void onVisibilityChanged(boolean visible) {}

    default void onBindState(TrackKind kind) {}

    default void onReset() {}
}
