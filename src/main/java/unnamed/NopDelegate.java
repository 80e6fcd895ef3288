/*
 * A SchemaCallback that refuses every callback. Creation, opening, schema checks, each migration
 * step and validate all check the database for null and then throw IllegalStateException. The
 * constructor only passes its int and two strings to the base class.
 */
package unnamed;

public final class NopDelegate extends SchemaCallback {
    public NopDelegate(int i, String hiltRootComponentName, String str) {
        super(i, hiltRootComponentName, str);
    }

    @Override // unnamed.SchemaCallback
    public final void onCreate(AppDatabase appDatabase) {
        // A null database throws NullPointerException here, before the IllegalStateException
        // below.
        appDatabase.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.SchemaCallback
    public final void onValidateSchema(AppDatabase appDatabase) {
        appDatabase.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.SchemaCallback
    public final void onOpen(AppDatabase appDatabase) {
        appDatabase.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.SchemaCallback
    public final void onPreMigrate(AppDatabase appDatabase) {
        appDatabase.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.SchemaCallback
    public final void onPostMigrate(AppDatabase appDatabase) {
        appDatabase.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.SchemaCallback
    public final void onDestructiveMigration(AppDatabase appDatabase) {
        appDatabase.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.SchemaCallback
    public final AppLinkLabel validate(AppDatabase appDatabase) {
        // validate never returns a label; like the other callbacks, it throws.
        appDatabase.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }
}
