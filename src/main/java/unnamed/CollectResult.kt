package unnamed

/**
 * The outcome of one compress run: how many files were compressed, skipped or failed, the bytes
 * saved, the files that failed and the compressed files created.
 */
data class CollectResult(
    @JvmField val count: Int,
    @JvmField val skipped: Int,
    @JvmField val error: Int,
    @JvmField val savedBytes: Long,
    @JvmField val failedItems: List<CleanFileItem>,
    @JvmField val resultItems: List<CleanFileItem>
)
