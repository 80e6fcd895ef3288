package unnamed

class BatchDeleteContinuation(
    private val actions: Array<ReloadAction>,
    private val source: ReloadSource,
    private val handler: Transactor
) {

    // Applies each action in order, passing its position in the array
    suspend fun invoke(scope: Transactor) {
        // Ordinal 0 is skipped, 1 refreshes and 2 resets at that index, and any other ordinal
        // throws.
        actions.forEachIndexed { index, action ->
            when (action.ordinal) {
                0 -> Unit
                1 -> source.refreshAt(handler, index)
                2 -> source.resetAt(handler, index)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
