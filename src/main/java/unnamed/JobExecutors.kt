package unnamed

import java.util.concurrent.Executor

/** The executors a load job is run on; useUnlimited picks the unbounded one. */
class JobExecutors(
    @JvmField val useUnlimited: Boolean,
    @JvmField val unlimitedExecutor: Executor,
    @JvmField val sourceExecutor: Executor
)
