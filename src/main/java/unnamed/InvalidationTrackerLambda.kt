/*
 * Runs a database block for a Transactor, either on the raw connection or in a transaction, and
 * keeps the invalidation tracker in step with writes. create stores the Transactor in
 * capturedValue, and invokeSuspend works through numbered steps, saving transactor and transaction
 * type in fields before each suspension so a resume can restore them. A write first asks
 * inTransaction; outside a transaction it syncs the tracker, then runs the block in an IMMEDIATE
 * transaction and, if inTransaction is false afterwards, schedules an asynchronous refresh. A
 * read-only call skips both checks and returns the result of a DEFERRED transaction.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class InvalidationTrackerLambda(
    @JvmField val inTransaction: Boolean,
    @JvmField val readOnly: Boolean,
    @JvmField val database: ConnectionPool,
    continuation: Continuation<Any?>?,
    @JvmField val block: Function1<Any?, Any?>,
    @JvmField val variant: Int
) : SuspendLambda(2, continuation),
    Function2<Any?, Any?, Any?> {
    @JvmField var transactionType: TransactionType? = null
    @JvmField var label = 0
    @JvmField var capturedValue: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        // Any variant other than 0 becomes 1, and that value is later passed on to
        // TransactionBlockLambda.
        val lambda = InvalidationTrackerLambda(inTransaction, readOnly, database, completion, block, if (variant == 0) 0 else 1)
        lambda.capturedValue = value
        return lambda
    }

    override fun invoke(transactor: Any?, completion: Any?): Any? {
        return (create(transactor as Transactor, completion as Continuation<Any?>) as InvalidationTrackerLambda)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var type: TransactionType? = TransactionType.IMMEDIATE
        lateinit var transactor: Transactor
        // Where to continue: 1 checks the first inTransaction() result, 2 runs the transaction,
        // 3 handles the transaction result, 4 checks the second inTransaction() result.
        var step: Int
        var pending: Any? = null
        var transactionResult: Any? = null
        when (label) {
            0 -> {
                Intrinsics.throwOnFailure(result)
                transactor = capturedValue as Transactor
                // Without inTransaction the block gets the raw connection and its return value is
                // the result, with no transaction or tracker work.
                if (!inTransaction) {
                    return block.invoke((transactor as RawConnectionAccessor).getRawConnection())
                }
                if (readOnly) {
                    type = TransactionType.DEFERRED
                }
                if (readOnly) {
                    step = 2
                } else {
                    // These fields survive the suspension and the locals do not, which is why
                    // cases 1 to 4 reload transactor and type from them.
                    capturedValue = transactor
                    transactionType = type
                    label = 1
                    pending = transactor.inTransaction(this)
                    if (pending === suspended) {
                        return suspended
                    }
                    step = 1
                }
            }
            1 -> {
                type = transactionType
                transactor = capturedValue as Transactor
                Intrinsics.throwOnFailure(result)
                pending = result
                step = 1
            }
            2 -> {
                type = transactionType
                transactor = capturedValue as Transactor
                Intrinsics.throwOnFailure(result)
                step = 2
            }
            3 -> {
                transactor = capturedValue as Transactor
                Intrinsics.throwOnFailure(result)
                pending = result
                step = 3
            }
            4 -> {
                transactionResult = capturedValue
                Intrinsics.throwOnFailure(result)
                pending = result
                step = 4
            }
            else -> {
                ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (step == 1) {
            // false means no enclosing transaction, so the tracker is synced before this
            // transaction starts; inside an existing one the sync is skipped.
            if (!(pending as Boolean)) {
                val invalidationTracker = database.getInvalidationTracker()
                capturedValue = transactor
                transactionType = type
                label = 2
                if (syncTracker(invalidationTracker, this) === suspended) {
                    return suspended
                }
            }
            step = 2
        }
        if (step == 2) {
            val transactionBlock = TransactionBlockLambda(if (variant == 0) 0 else 1, block, null)
            capturedValue = transactor
            // transactionType is cleared because case 3 and later steps do not read it again.
            transactionType = null
            label = 3
            pending = transactor.withTransaction(type, transactionBlock, this)
            if (pending === suspended) {
                return suspended
            }
            step = 3
        }
        if (step == 3) {
            if (readOnly) {
                return pending
            }
            // The transaction result waits in capturedValue while inTransaction may suspend; case
            // 4 reads it back into transactionResult.
            capturedValue = pending
            label = 4
            val stillInTransaction = transactor.inTransaction(this)
            if (stillInTransaction === suspended) {
                return suspended
            }
            transactionResult = pending
            pending = stillInTransaction
        }
        // Here pending holds the second inTransaction answer, and the refresh is scheduled only
        // when it is false.
        if (!(pending as Boolean)) {
            val invalidationTracker = database.getInvalidationTracker()
            invalidationTracker.impl.refreshAsync(invalidationTracker.onRefreshScheduled, invalidationTracker.onRefreshCompleted)
        }
        return transactionResult
    }
}
