package unnamed

/** A finished step's result in a box: [value] is the value, or a [FailureResult] when it failed. */
class Outcome(@JvmField val value: Any?) {
    companion object {
        /** The error of a failed raw result, or null for a value. */
        @JvmStatic
        fun exceptionOf(value: Any?): Throwable? = (value as? FailureResult)?.throwable
    }
}
