package unnamed

/** The tracker's trigger-based implementation, which refreshes the invalidated tables. */
val TableInvalidationTracker.impl
    get() = internalTracker

/** Run when a refresh is scheduled. */
val TableInvalidationTracker.onRefreshScheduled
    get() = refreshTask

/** Run when a refresh has completed. */
val TableInvalidationTracker.onRefreshCompleted
    get() = syncTask
