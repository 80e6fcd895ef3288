package unnamed

/** One running process of this app, as DiyStorage.getAppProcesses lists it. */
data class ProcessDetails(
    val processName: String,
    val pid: Int,
    val importance: Int,
    val isDefaultProcess: Boolean
)
