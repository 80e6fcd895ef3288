package unnamed

/**
 * The byte counts of a cleanup scan: all files found (usedBytes) and per category, the files both
 * to clean and to trash (sharedBytes), images, videos, and the storage's total and free bytes.
 */
data class ViewMetrics(
    @JvmField val usedBytes: Long,
    @JvmField val bytesByCategory: Map<*, Long>,
    @JvmField val sharedBytes: Long,
    @JvmField val imageBytes: Long,
    @JvmField val videoBytes: Long,
    @JvmField val totalBytes: Long,
    @JvmField val freeBytes: Long
)
