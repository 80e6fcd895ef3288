package unnamed

/** Where the next widget preview was opened from, logged once with its show event. */
object LaunchSource {
    @JvmField
    var from: String? = null
}
