package unnamed

/** A value made by its initializer on first read, once, under a lock. */
class LazyValue2(initializer: () -> Any?) : Lazy<Any?> {
    private val delegate = lazy(initializer)

    override val value: Any?
        get() = delegate.value

    override fun isInitialized(): Boolean = delegate.isInitialized()
}
