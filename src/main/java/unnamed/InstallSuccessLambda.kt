package unnamed

import com.google.android.gms.common.moduleinstall.ModuleInstallResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Runs when the install request is accepted. Modules that were already installed send no status
 * updates, so then the listener is unregistered and the waiting call resumes at once.
 */
class InstallSuccessLambda(
    @JvmField val segmenter: SubjectSegmenter,
    @JvmField val listener: ModuleInstallListener,
    @JvmField val continuation: CancellableContinuation<Unit>
) : (ModuleInstallResponse) -> Unit {

    override fun invoke(response: ModuleInstallResponse) {
        if (response.areModulesAlreadyInstalled()) {
            segmenter.moduleInstallClient.unregisterListener(listener)
            if (continuation.isActive) {
                continuation.resume(Unit)
            }
        }
    }
}
