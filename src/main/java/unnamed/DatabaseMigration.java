package unnamed;

/** One step of the download records' schema, from one version to the next. */
public interface DatabaseMigration {
    int fromVersion();

    int toVersion();
}
