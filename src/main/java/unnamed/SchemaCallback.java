/*
 * Abstract database callback that stores a schema version, a name and a path at construction.
 * Subclasses supply the create, open, pre- and post-migration, destructive-migration and
 * schema-validation steps, each given the AppDatabase. validate returns an AppLinkLabel.
 */
package unnamed;

public abstract class SchemaCallback implements DatabaseDelegate {
    public final int version;
    public final String databaseName;
    public final String path;

    public SchemaCallback(int version, String str, String str2) {
        this.version = version;
        this.databaseName = str;
        this.path = str2;
    }

    public abstract void onCreate(AppDatabase db);

    public abstract void onOpen(AppDatabase db);

    public abstract void onPreMigrate(AppDatabase db);

    public abstract void onPostMigrate(AppDatabase db);

    public abstract void onDestructiveMigration(AppDatabase db);

    public abstract void onValidateSchema(AppDatabase db);

    public abstract AppLinkLabel validate(AppDatabase db);
}
