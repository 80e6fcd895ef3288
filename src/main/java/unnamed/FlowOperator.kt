/*
 * Chooses one downstream wrapper for caseIndex each time collect runs and pushes the upstream
 * values through it, so the choice is made again on every collection.
 */
package unnamed

/**
 * Collects the upstream [Flow3] through a collector chosen by [caseIndex]
 * and forwards the values to the downstream [FlowCollector].
 */
class FlowOperator(
    private val upstream: Flow3,
    private val caseIndex: Int,
) : Flow3 {

    override suspend fun collect(
        downstream: FlowCollector,
    ) {
        // Cases 0, 1 and 2 and the else branch differ only in the number passed to
        // TransformingCollector, so any index above 4 or below 0 falls into else with 9.
        when(caseIndex) {
            0 -> upstream.collect(
                TransformingCollector(downstream, 1)
            )
            1 -> upstream.collect(
                TransformingCollector(downstream, 7)
            )
            2 -> upstream.collect(
                TransformingCollector(downstream, 8)
            )
            3 -> {
                // A new Counter is made on each collect, so counts never carry over from one
                // collection to the next.
                val counter = Counter()

                upstream.collect(
                    FlowTransform(0, counter, downstream)
                )
            }
            4 -> {
                // The identity of this new object marks aborts raised by this collector, so only
                // an AbortFlowException carrying this exact token is swallowed and the collection
                // ends quietly.
                val token = Any()
                try {
                    val collector = TokenFlowTransform(Counter(), downstream, token, 1)
                    upstream.collect(collector)
                } catch (e: AbortFlowException) {
                    if (e.owner !== token) throw e // rethrow if from someone else
                }
            }
            else -> upstream.collect(
                TransformingCollector(downstream, 9)
            )
        }
    }
}
