package unnamed

/** The cleanup scan's phases, in the order VideoDownloadStep runs them. */
enum class ScanPhase {
    IMAGES,
    VIDEOS,
    AUDIO,
}
