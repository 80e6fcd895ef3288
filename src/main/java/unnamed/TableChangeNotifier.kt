package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.flow.MutableSharedFlow

/** Hears that tables it watches changed (with the table names in its own spelling). */
fun interface TableObserver {
    fun onChanged(tables: Set<String>)
}

/** An observer that only keeps tables tracked; it is never told about changes. */
class SkippedObserver : TableObserver {
    override fun onChanged(tables: Set<String>) {
    }
}

/** A registered observer and the tables it watches; singleTableSet is the set of its one table. */
class ObserverEntry(@JvmField val observer: TableObserver, @JvmField val tableNames: Array<String>) {
    @JvmField val singleTableSet: Set<String> = if (tableNames.size == 1) setOf(tableNames[0]) else emptySet()
}

/** The registered observers, by observer, guarded by lock. */
class TableObserverRegistry {
    @JvmField val lock = ReentrantLock()
    @JvmField val observers = LinkedHashMap<TableObserver, ObserverEntry>()

    fun add(observer: TableObserver, tableNames: Array<String>) {
        lock.lock()
        try {
            observers.getOrPut(observer) { ObserverEntry(observer, tableNames) }
        } finally {
            lock.unlock()
        }
    }

    fun remove(observer: TableObserver) {
        lock.lock()
        try {
            observers.remove(observer)
        } finally {
            lock.unlock()
        }
    }
}

/**
 * Tells about changed tables: the names go out on changedTables (for flows of queries) and to the
 * registered observers that watch them.
 */
class TableChangeNotifier {
    @JvmField val changedTables = MutableSharedFlow<Set<String>>(extraBufferCapacity = 64)
    @JvmField val registry = TableObserverRegistry()
}
