package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Ends a fire-and-forget task such as the in-app review flow; failures are only printed, since
 * the review API tells nothing about what the user did.
 */
class TaskCompleteListener<T>(@JvmField val kind: Int) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        if (!task.isSuccessful) task.exception?.printStackTrace()
    }
}
