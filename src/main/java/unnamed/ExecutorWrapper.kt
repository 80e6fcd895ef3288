package unnamed

import java.util.concurrent.Executor

/** Runs its commands on the executor it wraps. */
class ExecutorWrapper(@JvmField val executor: Executor) : Executor {
    override fun execute(command: Runnable) {
        executor.execute(command)
    }
}
