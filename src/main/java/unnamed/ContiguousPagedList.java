/*
 * Paged list over a ContiguousSource whose pages sit side by side in one PageStorage. The
 * constructor starts the initial load unless the source is already invalid. loadAround turns an
 * accessed position into prepend and append distances, and loadAtFront and loadAtEnd each post one
 * DataSourceLoadTask while their loading flag is clear. dispatchDiff compares a snapshot's storage
 * counters with the current ones and reports the growth as change and insert events.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ExecutorService;

public final class ContiguousPagedList
        extends PagedListBase {

    public int prependLoading = 0;
    public int appendLoading = 0;
    public int prependDistance = 0;
    public int appendDistance = 0;
    public final PageResultReceiver pageCallback;
    public final ContiguousSource dataSource;

    public ContiguousPagedList(ContiguousSource dataSource, ListConfig config, ExecutorService mainThreadExecutor, MediaSource notifyExecutor) {
        super(new PageStorage(), config, mainThreadExecutor, notifyExecutor);
        this.pageCallback = new PageResultReceiver(this);
        this.dataSource = dataSource;
        // -1 means nothing has been loaded yet; getLastKey passes this value and lastItem to the
        // source.
        this.lastLoad = -1;
        // An invalid source detaches the list at once, and no initial load is sent.
        if (dataSource.isInvalid()) {
            this.detached.set(true);
        } else {
            dataSource.dispatchLoadInitial(null, this.config.initialLoadSize, 20, true, this.callbackExecutor, this.pageCallback);
        }
        if (dataSource.supportsPageDropping()) {
            this.config.getClass();
        }
    }


    @Override
    public final void dispatchDiff(PagedListBase snapshotList, SnapshotCallback callback) {
        PageStorage snapshot = snapshotList.storage;
        PageStorage current = this.storage;
        int appended = current.numberAppended - snapshot.numberAppended;
        int prepended = current.numberPrepended - snapshot.numberPrepended;
        int trailingNulls = snapshot.trailingNullCount;
        int leadingNulls = snapshot.leadingNullCount;
        // The snapshot is accepted only if storage grew at the ends alone: nulls on each side
        // shrink by exactly the items added there (not below zero), and the stored count equals
        // the old count plus both growths. Anything else is reported as invalid.
        if ((!snapshot.isEmpty()) && (appended >= 0) && (prepended >= 0) && (current.trailingNullCount == Math.max(trailingNulls - appended, 0)) && (current.leadingNullCount == Math.max(leadingNulls - prepended, 0)) && (current.storageCount == snapshot.storageCount + appended + prepended)) {
            if (appended != 0) {
                // Appended items first fill trailing null placeholders, reported as changes, and
                // the rest are inserts; e.g. storageCount 10, no leading nulls, 5 trailing nulls
                // and 8 appended gives onChanged(10, 5) and then onInserted(15, 3).
                int changed = Math.min(trailingNulls, appended);
                int inserted = appended - changed;
                int start = snapshot.leadingNullCount + snapshot.storageCount;
                if (changed != 0) {
                    callback.target.updateCallback.onChanged(start, changed, null);
                }
                if (inserted != 0) {
                    callback.target.updateCallback.onInserted(start + changed, inserted);
                }
            }
            if (prepended != 0) {
                // Front growth mirrors this: 4 leading nulls and 6 prepended gives onChanged(0, 4)
                // for the nulls next to the data, then onInserted(0, 2).
                int changed = Math.min(leadingNulls, prepended);
                int inserted = prepended - changed;
                if (changed != 0) {
                    callback.target.updateCallback.onChanged(leadingNulls - changed, changed, null);
                }
                if (inserted != 0) {
                    callback.target.updateCallback.onInserted(0, inserted);
                }
            }
            return;
        }
        ErrorReporter.report("Invalid snapshot provided - doesn't appear to be a snapshot of this PagedList");
    }

    @Override
    public final PageSource getDataSource() {
        return this.dataSource;
    }

    @Override
    public final Object getLastKey() {
        int i = this.lastLoad;
        Object item = this.lastItem;
        return this.dataSource.getKey(i, item);
    }

    @Override
    public final boolean isContiguous() {
        return true;
    }


    @Override
    public final void loadAround(int position) {
        this.config.getClass();
        PageStorage storage = this.storage;
        int j = storage.leadingNullCount;
        int i = storage.storageCount;
        // Each distance is a max with its old value, so it only grows here; e.g. with leading 0
        // and storageCount 10, position 1 gives prependDistance 1 and an append value of -6, while
        // position 8 gives appendDistance 1.
        this.prependDistance = Math.max(2 - (position - j), this.prependDistance);
        this.appendDistance = Math.max(position + 3 - (j + i), this.appendDistance);
        if (this.prependDistance > 0) {
            loadAtFront();
        }
        if (this.appendDistance > 0) {
            loadAtEnd();
        }
    }


    public final void loadAtEnd() {
        // A nonzero flag means a load at this end is already queued, so repeated calls post at
        // most one task until the flag is cleared.
        if (this.appendLoading != 0) {
            return;
        }
        this.appendLoading = 1;
        PageStorage storage = this.storage;
        // The absolute index of the last loaded item is leading nulls plus stored count minus one
        // plus positionOffset; it goes with the last item of the last page, and the final argument
        // 1 marks the end direction against 0 in loadAtFront.
        int i = storage.leadingNullCount + storage.storageCount - 1 + storage.positionOffset;
        Object lastItem = MessageFormatter.fromEnd(1, (List) BooleanToStringHelper.fromEnd(1, storage.pages));
        DataSourceLoadTask task = new DataSourceLoadTask(this, i, lastItem, 1);
        this.loadExecutor.execute(task);
    }

    public final void loadAtFront() {
        if (this.prependLoading != 0) {
            return;
        }
        this.prependLoading = 1;
        PageStorage storage = this.storage;
        int i = storage.leadingNullCount + storage.positionOffset;
        // This reads the first item of the first page, so at least one non-empty page must exist
        // when it runs.
        Object firstItem = ((List) storage.pages.get(0)).get(0);
        DataSourceLoadTask task = new DataSourceLoadTask(this, i, firstItem, 0);
        this.loadExecutor.execute(task);
    }
}
