/*
 * Wraps one suspending call to ImageRequester.executeRequest, with source and config bound at
 * construction so the request can later run with no arguments.
 */
package unnamed

/**
 * Runs [ImageRequester.executeRequest] with mode 0 or 1, selected by [kind].
 */
class RepositoryFetchLambda(
    private val source: ImageRequester,
    private val config: RequestConfig2,
    private val kind: Int,
) {
    /**
     * Only kind 0 picks mode 0, and every other value, negative ones included, runs mode 1.
     */
    suspend operator fun invoke(): Any? = when (kind) {
        0 -> fetchFirst()
        else -> fetchSecond()
    }

    private suspend fun fetchFirst() =
        ImageRequester.executeRequest(source, config, 0)

    private suspend fun fetchSecond() =
        ImageRequester.executeRequest(source, config, 1)
}
