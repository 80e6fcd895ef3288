// A stand-in for a Moloco SDK class (not the real library): the SDK's metrics database. No database is opened here,
// so no transaction is ever open; a transaction runs on the database's own single transaction thread.
package com.moloco.sdk.acm.db;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorsKt;

public final class MetricsDb_Impl {
    private final ExecutorService transactionExecutor = Executors.newSingleThreadExecutor();

    public boolean isOpenInternal() {
        return false;
    }

    public boolean inTransaction() {
        return false;
    }

    public CoroutineContext transactionContext(boolean readOnly) {
        return ExecutorsKt.from(transactionExecutor);
    }
}
