package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** The parent job of a view's coroutine scope: one failing child does not cancel the others. */
object JobFactory {
    @JvmStatic
    fun newJob(): Job = SupervisorJob()
}
