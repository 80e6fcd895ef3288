/*
 * Adapts the SupportSQLiteOpenHelper held in a DelegatingAdapter to Dispatcher2: dispatch wraps
 * the writable database in a session and runs the block in it, and close closes the helper.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DatabaseTransactionHelper implements Dispatcher2 {
    public final DelegatingAdapter holder;

    public DatabaseTransactionHelper(DelegatingAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final Object dispatch(boolean readOnly, Function2 block, Continuation continuation) {
        SupportSQLiteOpenHelper openHelper = (SupportSQLiteOpenHelper) this.holder.delegate;
        AppDatabase wrapper = new AppDatabase(openHelper.getWritableDatabase());
        return block.invoke(new DatabaseSession(wrapper), continuation);
    }

    @Override
    public final void close() throws IOException {
        ((SupportSQLiteOpenHelper) this.holder.delegate).close();
    }
}
