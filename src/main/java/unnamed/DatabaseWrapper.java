package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;
import java.io.IOException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * A framework SQLiteDatabase as the support library sees it. strings are the conflict clauses by
 * conflict algorithm; threadSessionMethod is the hidden SQLiteDatabase.getThreadSession, looked up
 * once (null when the platform lacks it).
 */
public final class DatabaseWrapper implements Closeable {
    public static final String[] strings = {"", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE "};
    public static final Lazy threadSessionMethod = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ValueSupplier2(9));

    public final SQLiteDatabase delegate;

    public DatabaseWrapper(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
