package unnamed

import com.google.android.gms.common.moduleinstall.InstallStatusListener
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Waits for the segmentation module's install to end: once it completes the waiting call resumes;
 * a failed or cancelled install resumes it with an error. Either way the listener unregisters.
 */
class ModuleInstallListener(
    @JvmField val segmenter: SubjectSegmenter,
    @JvmField val continuation: CancellableContinuation<Unit>
) : InstallStatusListener {

    override fun onInstallStatusUpdated(update: ModuleInstallStatusUpdate) {
        val state = update.installState
        if (state != ModuleInstallStatusUpdate.InstallState.STATE_COMPLETED &&
            state != ModuleInstallStatusUpdate.InstallState.STATE_FAILED &&
            state != ModuleInstallStatusUpdate.InstallState.STATE_CANCELED
        ) {
            return
        }
        segmenter.moduleInstallClient.unregisterListener(this)
        if (!continuation.isActive) {
            return
        }
        if (state == ModuleInstallStatusUpdate.InstallState.STATE_COMPLETED) {
            continuation.resume(Unit)
        } else {
            continuation.resumeWithException(SegmenterException("Module install ended in state $state, error ${update.errorCode}"))
        }
    }
}
