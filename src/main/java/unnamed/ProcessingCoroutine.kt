/*
 * Runs the host's primary job for case 0 and starts its secondary job for every other index.
 */
package unnamed

suspend fun processCase(caseIndex: Int, ctx: ProcessingScope) {
    val caseHandler = ctx.host
    when (caseIndex) {
        0 -> caseHandler.primaryJob.execute()
        else -> caseHandler.secondaryJob.start()
    }
}
