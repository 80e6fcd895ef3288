/*
 * Tracks which database tables observers watch and tells those observers when the tables change.
 * addObserver and removeObserver keep an observer-to-wrapper map under observerLock. They also
 * adjust per-table counts in the internal tracker's state under that state's own lock. A count
 * moving from 0 to 1 or from 1 to 0 sets pendingSync, meaning the triggers need syncing.
 * Invalidated table ids come from the internal tracker through the callback given in the
 * constructor and are passed to notifyInvalidatedObservers.
 */
package unnamed;

import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TableInvalidationTracker {

    public Intent intent;

    public MultiInstanceClient multiInstanceClient;

    public final ConnectionPool database;

    public final String[] tableNames;

    public final ReloadSource internalTracker;

    /**
     * Maps each observer to its wrapper of resolved ids and names; insertion order is kept, so
     * notifications follow registration order.
     */
    public final LinkedHashMap observerMap;

    /**
     * Guards observerMap only; the per-table counts use the lock inside the internal tracker's
     * observed state.
     */
    public final ReentrantLock observerLock;

    public final JsonDescriptor refreshTask;

    public final JsonDescriptor syncTask;

    public final LiveDataContainer liveDataFactory;

    public final Object syncLock;

    public TableInvalidationTracker(ConnectionPool database, HashMap shadowTablesMap, HashMap viewTables,
                                    String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;

        // The callback routes each set of invalidated table ids from the internal tracker to
        // notifyInvalidatedObservers.
        this.internalTracker = new ReloadSource(database, shadowTablesMap, viewTables, tableNames, database.getUseTempTrackingTable$room_runtime_release(), (Function1) tableIds -> {
            notifyInvalidatedObservers((Set) tableIds);
            return Unit.INSTANCE;
        });
        this.observerMap = new LinkedHashMap();
        this.observerLock = new ReentrantLock();
        this.refreshTask = new JsonDescriptor(this, 11);
        this.syncTask = new JsonDescriptor(this, 12);
        this.liveDataFactory = new LiveDataContainer(database);
        this.syncLock = new Object();

        this.internalTracker.onInvalidated = new DispatchingSupplier(this, 8);
    }

    // Returns true when a table became observed for the first time and triggers need syncing.
    public final boolean addObserver(ArrayHolder observer) {
        Map observers = this.observerMap;
        ReloadSource tracker = this.internalTracker;
        // The observer's names are resolved into table names and int ids; the ids index the count
        // array below.
        AppCandidateEntry g = tracker.resolveTables(observer.names);
        String[] refinedTableNames = (String[]) g.first;
        int[] tableIds = (int[]) g.second;
        TableObserverWrapper wrapper = new TableObserverWrapper(observer, tableIds, refinedTableNames);

        TableObserverWrapper previous;
        ReentrantLock lock = this.observerLock;
        lock.lock();
        try {
            // An observer already registered keeps its existing wrapper and previous is non-null,
            // so adding it twice never raises the counts again; for a new key, put returns null.
            previous = observers.containsKey(observer) ? (TableObserverWrapper) kotlin.collections.MapsKt.getValue(observers, observer) : (TableObserverWrapper) observers.put(observer, wrapper);
        } finally {
            lock.unlock();
        }
        if (previous == null) {
            InvalidationState h = tracker.observedState;
            h.getClass();
            ReentrantLock lock2 = h.lock;
            lock2.lock();
            boolean changed = false;
            try {
                int i = 0;
                int length = tableIds.length;
                // Every id's count rises by one, and a count that was 0 marks the table's first
                // observer. For example, ids {2, 5} with counts 0 and 3 become 1 and 4; only table
                // 2 sets changed, so the method returns true.
                while (i < length) {
                    int tableId = tableIds[i];
                    long[] stateValues = h.counts;
                    long statusVal = stateValues[tableId];
                    stateValues[tableId] = statusVal + 1;
                    if (statusVal == 0) {
                        h.pendingSync = true;
                        changed = true;
                    }
                    i++;
                }
            } finally {
                lock2.unlock();
            }
            if (changed) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tells every observer watching one of the invalidated tables (given by id) which of its tables
     * those are. The observers are copied under the lock and told outside it.
     */
    public final void notifyInvalidatedObservers(Set tableIds) {
        ArrayList wrappers;
        ReentrantLock lock = this.observerLock;
        lock.lock();
        try {
            // Copying lets notifyByTableIds run without observerLock held, so an observer added or
            // removed meanwhile only affects the next notification.
            wrappers = new ArrayList(this.observerMap.values());
        } finally {
            lock.unlock();
        }
        for (Object wrapper : wrappers) {
            ((TableObserverWrapper) wrapper).notifyByTableIds(tableIds);
        }
    }

    public final RoomTableLiveData createLiveData(String[] tableNames, Function1 computeFunction) {
        // The resolved result is discarded; the live data receives the names exactly as given.
        this.internalTracker.resolveTables(tableNames);

        LiveDataContainer helper = this.liveDataFactory;
        helper.getClass();
        return new RoomTableLiveData(helper.database, helper, tableNames, computeFunction);
    }

    public final void removeObserver(ArrayHolder observer) {
        observer.getClass();

        TableObserverWrapper wrapper;
        ReentrantLock lock = this.observerLock;
        lock.lock();
        try {
            // Removing an unregistered observer yields null, and then nothing else happens.
            wrapper = (TableObserverWrapper) this.observerMap.remove(observer);
        } finally {
            lock.unlock();
        }
        if (wrapper != null) {
            int[] tableIds = wrapper.tableIds;
            ReloadSource tracker = this.internalTracker;
            tracker.getClass();
            tableIds.getClass();

            InvalidationState h = tracker.observedState;
            h.getClass();
            ReentrantLock lock2 = h.lock;
            lock2.lock();
            boolean changed = false;
            try {
                int i = 0;
                int length = tableIds.length;
                // Every id's count drops by one, and a count that was 1 means the table's last
                // observer has left. For example, counts 1 and 4 for ids {2, 5} become 0 and 3,
                // and only table 2 sets changed.
                while (i < length) {
                    int tableId = tableIds[i];
                    long[] stateValues = h.counts;
                    long statusVal = stateValues[tableId];
                    stateValues[tableId] = statusVal - 1;
                    if (statusVal == 1) {
                        h.pendingSync = true;
                        changed = true;
                    }
                    i++;
                }
            } finally {
                lock2.unlock();
            }
            if (changed) {
                // The coroutine runs blocking, so the calling thread waits until it finishes.
                ReloadSourceKt.runTrackerBlocking(new ReloadCoroutine(this, null, 1));
            }
        }
    }

    public final Object sync(kotlin.coroutines.Continuation continuation) {
        ConnectionPool database = this.database;
        // Syncing is skipped only when the database is in compatibility mode and not open; in
        // every other case it is delegated to the internal tracker.
        if (!database.inCompatibilityMode$room_runtime_release() || database.isOpenInternal()) {
            Object refreshCommand = this.internalTracker.syncTriggers(continuation);
            // A suspended marker is returned as is so the caller's coroutine resumes later; a
            // completed sync yields Unit.
            if (refreshCommand == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return refreshCommand;
            }
        }
        return Unit.INSTANCE;
    }
}
