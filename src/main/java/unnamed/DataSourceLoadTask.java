/*
 * Runs one paging load for a ContiguousLoader: depending on type, it asks the owner's data source
 * to load items before or after a key. The results go to the owner's receiver through its
 * main-thread executor. Both branches first do nothing if the owner is already detached. They mark
 * the owner detached when the data source has turned invalid, so no load is dispatched in either
 * case.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DataSourceLoadTask implements Runnable {
    // 0 loads the items before the key, anything else loads the items after it
    public final int type;
    public final ContiguousLoader owner;
    public final int position;
    public final Object key;

    public DataSourceLoadTask(ContiguousLoader owner, int position, Object key, int type) {
        this.type = type;
        this.owner = owner;
        this.position = position;
        this.key = key;
    }

    @Override
    public void run() {
        // The two branches differ only in the dispatch method, and any type other than 0,
        // including negative values, takes the after path.
        switch (this.type) {
            case 0:
                AtomicBoolean detached = this.owner.detached;
                if (detached.get()) {
                    return;
                } else if (this.owner.dataSource.isInvalid()) {
                    // Setting detached here makes later tasks for the same owner stop at the first
                    // check without asking the data source again.
                    this.owner.detached.set(true);
                    return;
                } else {
                    PageDataSource dataSource = this.owner.dataSource;
                    Executor executor = this.owner.mainThreadExecutor;
                    PageResultReceiver receiver = this.owner.receiver;
                    dataSource.dispatchLoadBefore(this.position, this.key, 20, executor, receiver);
                    return;
                }
            default:
                detached = this.owner.detached;
                if (detached.get()) {
                    return;
                } else if (this.owner.dataSource.isInvalid()) {
                    this.owner.detached.set(true);
                    return;
                } else {
                    PageDataSource dataSource = this.owner.dataSource;
                    Executor executor = this.owner.mainThreadExecutor;
                    PageResultReceiver receiver = this.owner.receiver;
                    dataSource.dispatchLoadAfter(this.position, this.key, 20, executor, receiver);
            }
        }
    }
}
