package unnamed

/** Identifies one generation of a scheduled work request; equal when both parts are. */
data class WorkKey(@JvmField val workSpecId: String, @JvmField val generation: Int)
