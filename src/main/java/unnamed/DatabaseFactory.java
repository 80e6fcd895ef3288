package unnamed;

/** Opens the database at a url. */
public interface DatabaseFactory {
    AppDatabase open(String databaseUrl);
}
