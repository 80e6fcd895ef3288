package unnamed

/**
 * One snapshot of the cleanup scan: the storage size it measures against (maxBytes), the byte
 * counts (stats), the files found per category, the files to clean and to trash, how far the scan
 * is (0..1), whether it is still running or done, and the error it ended with.
 */
data class ViewState(
    @JvmField val maxBytes: Long,
    @JvmField val stats: ViewMetrics,
    @JvmField val filesByCategory: Map<*, List<*>>,
    @JvmField val cleanFiles: List<*>,
    @JvmField val trashFiles: List<*>,
    @JvmField val progress: Float,
    @JvmField val isCaching: Boolean,
    @JvmField val isComplete: Boolean,
    @JvmField val error: String?
)
