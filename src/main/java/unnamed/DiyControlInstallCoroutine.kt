package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Installs the DIY control being edited once it is unlocked: it is saved with its captured preview
 * (its unlock recorded) and then applied, without a watermark. kind is kept from the caller.
 */
class DiyControlInstallCoroutine(
    private val fragment: DiyControlFragment,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val key = fragment.unlockWithPreview(null) ?: return
        fragment.applyControl(key, false)
    }
}
