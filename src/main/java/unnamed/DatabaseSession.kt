/*
 * Lends a database to a suspending block: the raw connection and the transaction check come from
 * the connection's db, and withTransaction runs the block inside a transaction on it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A connection lent to a block by DatabaseTransactionHelper: the open helper's writable database,
 * with its transactions run on that database.
 */
class DatabaseSession(@JvmField val connection: AppDatabase) : Transactor, RawConnectionAccessor {
    override fun getRawConnection(): Any? = connection.db

    override fun inTransaction(completion: Continuation<Any?>): Any? = connection.db.inTransaction()

    @Suppress("UNCHECKED_CAST")
    override fun withTransaction(type: TransactionType?, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>): Any? {
        val db = connection.db
        // An exclusive transaction is used only for EXCLUSIVE, and a non-exclusive one otherwise;
        // the block gets this session, and only a normal return marks success, so a throw rolls
        // back in finally.
        val call: suspend () -> Any? = {
            if (type == TransactionType.EXCLUSIVE) db.beginTransaction() else db.beginTransactionNonExclusive()
            try {
                val result = (block as suspend (Any?) -> Any?).invoke(this)
                db.setTransactionSuccessful()
                result
            } finally {
                db.endTransaction()
            }
        }
        // Runs on the caller's continuation without dispatching, and returns the result or the
        // suspension marker.
        return call.startCoroutineUninterceptedOrReturn(completion)
    }
}
