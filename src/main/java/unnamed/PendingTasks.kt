package unnamed

import com.google.android.gms.tasks.TaskCompletionSource

/** The task sources still waiting for a result; lock guards the set. */
class PendingTasks {
    @JvmField
    val lock = Any()

    @JvmField
    val sources = HashSet<TaskCompletionSource<*>>()
}
