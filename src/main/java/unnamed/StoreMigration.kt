package unnamed

/** A migration of a data store's stored data; once every migration has run, each cleans up after itself. */
interface StoreMigration {
    suspend fun cleanUp()
}

/** A block a data store runs later, as a suspend call (the clean-ups its migrations leave). */
typealias SuspendCallable<T> = suspend () -> T
