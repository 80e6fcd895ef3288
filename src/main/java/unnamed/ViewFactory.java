package unnamed;

/**
 * Builds the database open helper for the given session configuration.
 */
public interface ViewFactory {
    androidx.sqlite.db.SupportSQLiteOpenHelper create(SessionConfig sessionConfig);
}
