package unnamed

/**
 * How far the cleanup scan is (0..1). Each phase starts where the one before ends: images from 0,
 * videos from 0.4, audio from 0.7 (VideoDownloadStep raises the value to those marks).
 */
class ProgressTracker {
    var progress = 0f

    companion object {
        fun phaseStart(phase: ScanPhase): Float = when (phase) {
            ScanPhase.IMAGES -> 0f
            ScanPhase.VIDEOS -> 0.4f
            ScanPhase.AUDIO -> 0.7f
        }
    }
}
