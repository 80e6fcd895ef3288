package com.live.wallpaper.theme.background.launcher.free.db;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import unnamed.AppDatabase;
import unnamed.AppDatabaseDelegate;
import unnamed.AppLinkLabel;
import unnamed.SqlStatement;
import unnamed.TableChangeTracker;

/**
 * The app database: opens the SQLite file and lets AppDatabaseDelegate create, drop and check
 * its tables, the way Room's open helper does (a new file is created, another version is rebuilt,
 * every open checks the identity hash and the layout of each table).
 */
public final class AppDataBase_Impl {
    public static final String NAME = "theme_database";
    private static volatile AppDataBase_Impl instance;

    public final AppDatabaseDelegate delegate;
    public final SupportSQLiteOpenHelper openHelper;
    public volatile AppDatabase connection;
    private final TableChangeTracker invalidationTracker = new TableChangeTracker(this);

    public AppDataBase_Impl(Context context, String name) {
        this.delegate = new AppDatabaseDelegate(this);
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration
                .builder(context)
                .name(name)
                .callback(new Callback(delegate))
                .build();
        this.openHelper = new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }

    public static AppDataBase_Impl getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDataBase_Impl.class) {
                if (instance == null) {
                    instance = new AppDataBase_Impl(context.getApplicationContext(), NAME);
                }
            }
        }
        return instance;
    }

    /**
     * The open connection, opening (and creating or checking) the database on first use.
     */
    public AppDatabase getConnection() {
        SupportSQLiteDatabase db = openHelper.getWritableDatabase();
        AppDatabase current = connection;
        return current != null ? current : new AppDatabase(db);
    }

    /**
     * Called once the schema is final: later work runs on this connection.
     */
    public void internalInitInvalidationTracker(AppDatabase db) {
        this.connection = db;
    }

    /** Live query results over the tables, re-run when a write names one of them. */
    public TableChangeTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    public void close() {
        openHelper.close();
        connection = null;
    }

    static final class Callback extends SupportSQLiteOpenHelper.Callback {
        private final AppDatabaseDelegate delegate;

        Callback(AppDatabaseDelegate delegate) {
            super(delegate.version);
            this.delegate = delegate;
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            delegate.onCreate(new AppDatabase(db));
        }

        @Override
        public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            // No migrations are written, so another version is rebuilt from scratch.
            AppDatabase connection = new AppDatabase(db);
            delegate.onOpen(connection);
            delegate.onDestructiveMigration(connection);
            delegate.onCreate(connection);
        }

        @Override
        public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            onUpgrade(db, oldVersion, newVersion);
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            AppDatabase connection = new AppDatabase(db);
            String identity = null;
            SqlStatement statement = connection.prepare("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1");
            try {
                if (statement.step()) {
                    identity = statement.getString(0);
                }
            } catch (RuntimeException missingTable) {
                identity = null;
            } finally {
                statement.close();
            }
            if (!delegate.databaseName.equals(identity) && !delegate.path.equals(identity)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number. Expected identity hash: "
                        + delegate.databaseName + ", found: " + identity);
            }
            delegate.onValidateSchema(connection);
            AppLinkLabel result = delegate.validate(connection);
            if (!result.appLink) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.detail);
            }
            delegate.onPostMigrate(connection);
        }
    }
}
