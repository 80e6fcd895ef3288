package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.IdentityHashMap
import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The database the Room-style tracker, statements and live data of the project run on (the role of
 * Room's RoomDatabase in its connection-pool form): its invalidation tracker, the coroutine scope and
 * transaction context of its queries, and connections handed out for a block.
 */
abstract class ConnectionPool {
    abstract fun getInvalidationTracker(): TableInvalidationTracker

    /** Whether the database runs on a SupportSQLiteOpenHelper instead of its own driver. */
    abstract fun inCompatibilityMode(): Boolean

    @JvmName("inCompatibilityMode\$room_runtime_release")
    fun inCompatibilityModeRelease(): Boolean = inCompatibilityMode()

    /** Whether the tracker keeps its table in the temp schema. */
    abstract fun usesTempTrackingTable(): Boolean

    @JvmName("getUseTempTrackingTable\$room_runtime_release")
    fun useTempTrackingTableRelease(): Boolean = usesTempTrackingTable()

    abstract fun isOpenInternal(): Boolean

    abstract fun inTransaction(): Boolean

    abstract fun getTransactionContext(): CoroutineContext

    abstract fun getCoroutineScope(): CoroutineScope

    /** Runs [block] with a connection (a [Transactor]), a reader when [readOnly]. */
    abstract suspend fun useConnection(readOnly: Boolean, block: Function2<Any?, Any?, Any?>): Any?

    abstract fun assertNotMainThread()

    abstract fun assertNotSuspendingTransaction()

    abstract fun compileStatement(sql: String): SupportSQLiteStatement

    abstract fun beginTransaction()

    abstract fun setTransactionSuccessful()

    abstract fun endTransaction()

    /**
     * The open helper of a database that runs on a SupportSQLiteOpenHelper (as Room's RoomDatabase
     * does it, a database made for its own driver has none and throws).
     */
    open fun createOpenHelper(config: androidx.room.DatabaseConfiguration): androidx.sqlite.db.SupportSQLiteOpenHelper {
        throw NotImplementedError()
    }
}

/** How a transaction takes its lock: at the first read, at the first write or at once for all. */
enum class TransactionType {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE,
}

/**
 * A connection lent by [ConnectionPool.useConnection], in the suspend-call form the state machines
 * use: each call takes the caller's continuation and may answer COROUTINE_SUSPENDED.
 */
interface Transactor {
    /** Answers (a Boolean) whether a transaction is open on this connection. */
    fun inTransaction(completion: Continuation<Any?>): Any?

    /** Runs [block] inside a transaction of [type] and answers its result. */
    fun withTransaction(type: TransactionType?, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>): Any?
}

/** A connection that can hand out the raw driver connection underneath it. */
interface RawConnectionAccessor {
    fun getRawConnection(): Any?
}

/** The body run inside withTransaction: the query block on the transaction's raw connection. */
class TransactionBlockLambda(
    @JvmField val variant: Int,
    @JvmField val block: Function1<Any?, Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = TransactionBlockLambda(variant, block, completion as Continuation<Any?>)
        lambda.scope = value
        @Suppress("UNCHECKED_CAST")
        return lambda as Continuation<Unit>
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (create(scope, completion as Continuation<Any?>) as TransactionBlockLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        return block.invoke((scope as RawConnectionAccessor).getRawConnection())
    }
}

/**
 * Holds a tracker observer weakly: while it lives the invalidations go to it; once it is collected
 * this wrapper takes itself off the tracker.
 */
class TrackerObserver(
    private val tracker: TableInvalidationTracker,
    delegate: ArrayHolder,
) : ArrayHolder(delegate.names) {
    private val delegateRef = WeakReference(delegate)

    override fun collectInto(set: MutableSet<*>?) {
        val delegate = delegateRef.get()
        if (delegate == null) {
            tracker.removeObserver(this)
        } else {
            delegate.collectInto(set)
        }
    }
}

/** Room's suspending query: the block runs on a connection of the database, in a transaction when asked. */
object QueryRunner {
    @JvmStatic
    fun execute(
        block: Function1<Any?, Any?>,
        database: ConnectionPool,
        continuation: Continuation<Any?>,
        readOnly: Boolean,
        inTransaction: Boolean,
    ): Any? {
        val query: suspend () -> Any? = {
            var outsideTransaction = inTransaction
            // In compatibility mode an already open transaction is joined instead of nesting one.
            if (inTransaction && database.inCompatibilityMode()) {
                outsideTransaction = !database.inTransaction()
            }
            database.useConnection(readOnly, InvalidationTrackerLambda(outsideTransaction, readOnly, database, null, block, 0))
        }
        return query.startCoroutineUninterceptedOrReturn(continuation)
    }
}

private val liveDataSets = WeakHashMap<LiveInstallHelper, MutableSet<Any>>()

/** The live data of this container that have observers now (held so they are not collected). */
val LiveInstallHelper.liveDataSet: MutableSet<Any>
    get() = synchronized(liveDataSets) {
        liveDataSets.getOrPut(this) { Collections.synchronizedSet(Collections.newSetFromMap(IdentityHashMap())) }
    }

/** Runs the tracker's sync for a hand-written state machine: answers COROUTINE_SUSPENDED or the result. */
fun syncTracker(tracker: TableInvalidationTracker, completion: Continuation<Any?>): Any? {
    val call: suspend () -> Any? = { tracker.sync() }
    return call.startCoroutineUninterceptedOrReturn(completion)
}

/** Whether a transaction is open on this connection (the suspending form). */
suspend fun Transactor.inTransaction(): Boolean =
    suspendCoroutineUninterceptedOrReturn<Any?> { inTransaction(it) } as Boolean

/** Runs [block] inside a transaction of [type] on this connection (the suspending form). */
@Suppress("UNCHECKED_CAST")
suspend fun <R> Transactor.withTransaction(type: TransactionType, block: suspend Transactor.() -> R): R =
    suspendCoroutineUninterceptedOrReturn<Any?> { withTransaction(type, block as Function2<Any?, Any?, Any?>, it) } as R

/** Runs one SQL statement on the raw connection underneath. */
suspend fun Transactor.execSql(sql: String) {
    ((this as RawConnectionAccessor).getRawConnection() as SupportSQLiteDatabase).execSQL(sql)
}

/** Deletes every row of [tableNames], deferring foreign key checks to the commit when the schema has any. */
suspend fun Transactor.deleteAllRows(hasForeignKeys: Boolean, tableNames: Array<String>) {
    if (hasForeignKeys) {
        execSql("PRAGMA defer_foreign_keys = TRUE")
    }
    for (tableName in tableNames) {
        execSql("DELETE FROM `$tableName`")
    }
}
