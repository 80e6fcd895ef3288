package unnamed

/**
 * The throw helpers the code calls in place of Kotlin's error(), check() and the like: each
 * throws, so a caller never goes on past it.
 */
object CoroutineErrors {
    private fun text(value: Any?): String = value.toString()

    @JvmStatic
    fun illegalState(message: Any?): Nothing = throw IllegalStateException(text(message))

    @JvmStatic
    fun throwIllegalState(message: Any?): Nothing = throw IllegalStateException(text(message))

    @JvmStatic
    fun fail(message: Any?): Nothing = throw IllegalStateException(text(message))

    @JvmStatic
    fun failWithMessage(message: Any?): Nothing = throw IllegalStateException(text(message))

    @JvmStatic
    fun raise(message: Any?): Nothing = throw IllegalStateException(text(message))

    @JvmStatic
    fun error(message: Any?): Nothing = throw IllegalStateException(text(message))

    @JvmStatic
    fun throwError(message: Any?): Nothing = throw IllegalStateException(text(message))

    @JvmStatic
    fun reportError(message: Any?): Nothing = throw IllegalStateException(text(message))

    @JvmStatic
    fun reportInvalidState(message: Any?): Nothing = throw IllegalStateException(text(message))

    @JvmStatic
    fun throwUnsupportedOperation(message: Any?): Nothing = throw UnsupportedOperationException(text(message))

    @JvmStatic
    fun failNull(message: Any?): Nothing = throw NullPointerException(text(message))

    @JvmStatic
    fun failIndex(): Nothing = throw IndexOutOfBoundsException()

    @JvmStatic
    fun illegalArgument(message: Any?): Nothing = throw IllegalArgumentException(text(message))

    @JvmStatic
    fun reportInvalidArgument(message: Any?): Nothing = throw IllegalArgumentException(text(message))

    @JvmStatic
    fun reportLocal(message: Any?): Nothing = throw IllegalArgumentException(text(message))

    @JvmStatic
    fun reportIllegalState(): Nothing = throw IllegalStateException()

    @JvmStatic
    fun unreachable(): Nothing = throw IllegalStateException("unreachable")

    @JvmStatic
    fun throwUnreachable(): Nothing = throw IllegalStateException("unreachable")

    @JvmStatic
    fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun check(message: Any?): Nothing = throw IllegalStateException(text(message))

    @JvmStatic
    fun throwNoSuchElement(): Nothing = throw NoSuchElementException()
}
