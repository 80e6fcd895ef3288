package unnamed

/** Hands a worker's foreground info to the caller that asked for it, through future. */
class ForegroundFutureHolder(@JvmField val future: ResolvableFutureBase = ResolvableFutureBase())
