/*
 * Coroutine that, on completion, wakes a given thread that is parked waiting for it; the event
 * loop is kept alongside.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ThreadUnparkHandler extends CoroutineBase {
    public final Thread blockedThread;
    public final kotlinx.coroutines.EventLoop eventLoop;

    public ThreadUnparkHandler(kotlin.coroutines.CoroutineContext coroutineEnv, Thread thread, kotlinx.coroutines.EventLoop eventLoopRef) {
        super(coroutineEnv, true);
        this.blockedThread = thread;
        this.eventLoop = eventLoopRef;
    }

    @Override // unnamed.CoroutineBase
    public final void afterCompletion(Object obj) {
        Thread currentThread = Thread.currentThread();
        Thread thread = this.blockedThread;
        // When completion runs on the blocked thread itself, that thread is not parked, so there
        // is nothing to wake.
        if (Intrinsics.areEqual(currentThread, thread)) {
            return;
        }
        // If the thread has not parked yet, its next park returns at once, so the wake-up is not
        // lost.
        LockSupport.unpark(thread);
    }
}
