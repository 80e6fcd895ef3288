package unnamed

/** The settings of a download, handed on to the [ProgressCallback2] that follows it (DispatchFunction.dispatch). */
open class DownloadConfig

/** Told of a download's settings when they are handed on to it. */
fun interface ProgressCallback2 {
    fun onDispatch(config: DownloadConfig)
}
