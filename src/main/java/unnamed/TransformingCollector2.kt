package unnamed

public class TransformingCollector2(
    @JvmField public val transform: ExceptionHandler,
    @JvmField public val downstream: ValueCollector
) : ValueCollector {

    // Stops the collection as soon as the transform returns false
    override suspend fun emit(value: Any?) {
        // emit never calls downstream itself; transform receives it and decides whether to
        // forward.
        if (!(transform as suspend (ValueCollector, Any?) -> Boolean)(downstream, value)) {
            throw AbortFlowException(this)
        }
    }
}
