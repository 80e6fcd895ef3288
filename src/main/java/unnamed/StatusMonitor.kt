package unnamed

import kotlinx.coroutines.Job

/**
 * The status monitor: the job that watches the reported statuses while it runs (null when none
 * was started), and the status a collector passes on for each event.
 */
object StatusMonitor {
    @JvmField
    var job: Job? = null

    /** The event together with whether the monitor was running when it came. */
    @JvmStatic
    fun toStatus(event: StatusEvent, monitorActive: Boolean): Pair<StatusEvent, Boolean> = Pair(event, monitorActive)
}
