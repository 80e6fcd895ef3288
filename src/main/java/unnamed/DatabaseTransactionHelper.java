package unnamed;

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
        // Each call wraps the helper's writable database in a new session and passes it to block.
        // The suspend result is returned unchanged.
        AppDatabaseOpenHelper openHelper = (AppDatabaseOpenHelper) this.holder.target;
        WritableDatabaseWrapper wrapper = new WritableDatabaseWrapper(openHelper.getWritableDatabase());
        return block.invoke(new DatabaseSession(wrapper), continuation);
    }

    @Override
    public final void close() throws IOException {
        ((AppDatabaseOpenHelper) this.holder.target).close();
    }
}
