package unnamed

/** The events an ad view reports to its listeners. */
enum class AdEventType {
    LOADED,
    SHOWN,
    IMPRESSION,
    CLICKED,
    CLOSED,
    FAILED
}
