package unnamed

import android.database.SQLException
import android.util.Log
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The invalidation tracker's trigger-based implementation (the role of Room's
 * TriggerBasedInvalidationTracker): triggers on each observed table mark its row of
 * room_table_modification_log, and a refresh reads the marked table ids back, clears them and
 * hands them to [onInvalidatedTablesIds].
 */
class ReloadSource(
    @JvmField val database: ConnectionPool,
    shadowTablesMap: Map<String, String>,
    private val viewTables: Map<String, Set<String>>,
    tableNames: Array<out String>,
    private val useTempTable: Boolean,
    private val onInvalidatedTablesIds: Function1<Set<Int>, Any?>,
) {
    private val tableIdLookup = LinkedHashMap<String, Int>()

    /** The tracked name of each table id: its shadow table where it has one. */
    private val tablesNames: Array<String>

    /** The observer count of each table, and whether the triggers need syncing. */
    @JvmField val observedState = InvalidationState(tableNames.size)

    /** Answers (a Boolean) whether a refresh may run now; unset means always. */
    @JvmField var onInvalidated: ThunkFunction? = null

    private val pendingRefresh = AtomicBoolean(false)

    init {
        tablesNames = Array(tableNames.size) { id ->
            val tableName = tableNames[id].lowercase()
            tableIdLookup[tableName] = id
            shadowTablesMap[tableNames[id]]?.lowercase() ?: tableName
        }
        // A table whose shadow table is another tracked table shares that table's id.
        shadowTablesMap.forEach { (key, value) ->
            val shadowTableName = value.lowercase()
            if (tableIdLookup.containsKey(shadowTableName)) {
                tableIdLookup[key.lowercase()] = tableIdLookup.getValue(shadowTableName)
            }
        }
    }

    /** The tables behind the names (a view stands for the tables it reads) and their ids. */
    fun resolveTables(names: Array<out String>): AppCandidateEntry {
        val resolved = LinkedHashSet<String>()
        names.forEach { name -> viewTables[name.lowercase()]?.let { resolved.addAll(it) } ?: resolved.add(name) }
        val resolvedNames = resolved.toTypedArray()
        val tableIds = IntArray(resolvedNames.size) { i ->
            tableIdLookup[resolvedNames[i].lowercase()] ?: throw IllegalArgumentException("There is no table with name ${resolvedNames[i]}")
        }
        return AppCandidateEntry(resolvedNames, tableIds)
    }

    /** Syncs the triggers with the observed tables on a connection of the database. */
    suspend fun reload() = syncTriggers()

    /** Adds the triggers of newly observed tables and drops those of tables no longer observed. */
    suspend fun syncTriggers() {
        val block: suspend (Any?) -> Any? = { connection -> syncTriggers(connection as Transactor) }
        @Suppress("UNCHECKED_CAST")
        database.useConnection(false, block as Function2<Any?, Any?, Any?>)
    }

    private suspend fun syncTriggers(connection: Transactor) {
        if (connection.inTransaction()) return
        try {
            while (true) {
                val ops = observedState.tablesToSync() ?: return
                connection.withTransaction(TransactionType.IMMEDIATE) {
                    createTrackingTable(this)
                    ops.forEachIndexed { tableId, op ->
                        when (op) {
                            InvalidationState.ADD -> refreshAt(this, tableId)
                            InvalidationState.REMOVE -> resetAt(this, tableId)
                        }
                    }
                }
            }
        } catch (e: IllegalStateException) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
        } catch (e: SQLException) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
        }
    }

    /** Starts tracking the table: its row in the log and a trigger for each kind of write. */
    suspend fun refreshAt(connection: Transactor, tableId: Int) {
        connection.execSql("INSERT OR IGNORE INTO room_table_modification_log VALUES($tableId, 0)")
        val tableName = tablesNames[tableId]
        for (trigger in TRIGGERS) {
            connection.execSql(
                "CREATE " + (if (useTempTable) "TEMP " else "") + "TRIGGER IF NOT EXISTS `" + triggerName(tableName, trigger) +
                    "` AFTER " + trigger + " ON `" + tableName + "` BEGIN UPDATE room_table_modification_log SET invalidated = 1" +
                    " WHERE table_id = " + tableId + " AND invalidated = 0; END"
            )
        }
    }

    /** Stops tracking the table: its triggers are dropped. */
    suspend fun resetAt(connection: Transactor, tableId: Int) {
        val tableName = tablesNames[tableId]
        for (trigger in TRIGGERS) {
            connection.execSql("DROP TRIGGER IF EXISTS `" + triggerName(tableName, trigger) + "`")
        }
    }

    /**
     * Schedules one refresh on the database's scope (none while one is pending): the invalidated
     * tables are read and cleared in a transaction and handed on.
     */
    fun refreshAsync(onRefreshScheduled: () -> Any?, onRefreshCompleted: () -> Any?) {
        if (pendingRefresh.compareAndSet(false, true)) {
            onRefreshScheduled()
            database.getCoroutineScope().launch(CoroutineName("Room Invalidation Tracker Refresh")) {
                try {
                    notifyInvalidation()
                } finally {
                    onRefreshCompleted()
                }
            }
        }
    }

    private suspend fun notifyInvalidation() {
        val block: suspend (Any?) -> Any? = { connection -> checkInvalidatedTables(connection as Transactor) }
        @Suppress("UNCHECKED_CAST")
        val invalidated = database.useConnection(false, block as Function2<Any?, Any?, Any?>) as Set<Int>
        if (invalidated.isNotEmpty()) {
            onInvalidatedTablesIds.invoke(invalidated)
        }
    }

    private suspend fun checkInvalidatedTables(connection: Transactor): Set<Int> {
        if (connection.inTransaction()) return emptySet()
        if (onInvalidated?.invoke() == false) return emptySet()
        if (!pendingRefresh.compareAndSet(true, false)) return emptySet()
        return try {
            connection.withTransaction(TransactionType.IMMEDIATE) {
                createTrackingTable(this)
                val ids = LinkedHashSet<Int>()
                val raw = (this as RawConnectionAccessor).getRawConnection() as SupportSQLiteDatabase
                raw.query("SELECT * FROM room_table_modification_log WHERE invalidated = 1").use { cursor ->
                    while (cursor.moveToNext()) ids.add(cursor.getInt(0))
                }
                if (ids.isNotEmpty()) {
                    execSql("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1")
                }
                ids
            }
        } catch (e: IllegalStateException) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
            emptySet()
        } catch (e: SQLException) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
            emptySet()
        }
    }

    private suspend fun createTrackingTable(connection: Transactor) {
        connection.execSql(
            "CREATE " + (if (useTempTable) "TEMP " else "") +
                "TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)"
        )
    }

    private fun triggerName(tableName: String, trigger: String) = "room_table_modification_trigger_${tableName}_$trigger"

    private companion object {
        val TRIGGERS = arrayOf("INSERT", "UPDATE", "DELETE")
    }
}

/**
 * The observer count of each tracked table. A count moving between 0 and 1 sets [pendingSync]:
 * the triggers must then be added or dropped.
 */
class InvalidationState(size: Int) {
    @JvmField val lock = ReentrantLock()
    @JvmField val counts = LongArray(size)
    @JvmField var pendingSync = false
    private val tracked = BooleanArray(size)

    /** For each table what its triggers need (NO_OP, ADD or REMOVE); null when nothing changed. */
    fun tablesToSync(): IntArray? = lock.withLock {
        if (!pendingSync) return null
        pendingSync = false
        IntArray(counts.size) { i ->
            val observed = counts[i] > 0
            if (observed != tracked[i]) {
                tracked[i] = observed
                if (observed) ADD else REMOVE
            } else {
                NO_OP
            }
        }
    }

    companion object {
        const val NO_OP = 0
        const val ADD = 1
        const val REMOVE = 2
    }
}

/** Runs a tracker step to its end on the calling thread (the sync after the last observer of a table left). */
fun runTrackerBlocking(task: suspend (CoroutineScope) -> Unit) {
    runBlocking { task(this) }
}
