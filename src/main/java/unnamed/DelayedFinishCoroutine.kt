/*
 * Waits delay ms, then shows status on adView only if its showingId, running activity, identical
 * status and non-RESULT stage all still hold.
 */
package unnamed

suspend fun delayedFinishCoroutine(delay: Long, showingId: Int, adView: StepPanel, status: PanelStatus) {
    kotlinx.coroutines.delay(delay)

    if (showingId != adView.showingId) return

    if (adView.activity.isFinishing) return

    if (adView.status !== status) return

    if (adView.stage == PanelStage.RESULT) return

    adView.showStatus(status)
}
