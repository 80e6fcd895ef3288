package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class MutexLockedContext(
        private val delegate : EarlyRecordTimeProvider
) : EarlyRecordTimeProvider {

    private val mutex = LockState(9, false)

    override suspend fun invoke(block : Function1<Task, TaskCompletionTimestamp>) : TaskCompletionTimestamp{
        // waits until the lock state is open before handing the call to the delegate
        val isOpen = synchronized(mutex.lock) { mutex.isOpen }
        if (!isOpen) {
            // Suspends until a holder of the lock state resumes this continuation; resumes at once
            // if the state opened meanwhile.
            suspendCancellableCoroutine<Unit> { continuation ->
                synchronized(mutex.lock) {
                    if (mutex.isOpen) {
                        continuation.resume(Unit)
                    } else {
                        mutex.awaiters.add(continuation)
                    }
                }
                // Removes a cancelled waiter so it is never resumed later.
                continuation.invokeOnCancellation {
                    synchronized(mutex.lock) {
                        mutex.awaiters.remove(continuation)
                    }
                }
            }
        }
        // The delegate runs outside the lock.
        return delegate.invoke(block)
    }

}
