package unnamed

/** Failures of a component used before its setup ran. */
object SetupErrors {
    @JvmStatic
    fun notInitialized(message: String) {
        throw IllegalStateException(message)
    }
}
