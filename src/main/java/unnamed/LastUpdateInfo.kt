package unnamed

/** The cleanup scan's last state, and whether the job that updates it is still running. */
class LastUpdateInfo(@JvmField val state: ViewState, @JvmField val isRunning: Boolean)

/** The scan's state as last published, with whether its job is still running. */
fun createLastUpdate(state: Any?, isRunning: Boolean): LastUpdateInfo = LastUpdateInfo(state as ViewState, isRunning)
