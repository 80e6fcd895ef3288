/*
 * Passes a flow error through ThrowableMapper, hands the mapped throwable and the collector to
 * ErrorHandlers.dispatch, then returns the mapped throwable to the caller.
 */
package unnamed

public class FlowErrorCoroutine {
    private val mode: Int

    private val handlers: List<*>

    constructor(mode: Int, handlers: List<*>) {
        this.mode = mode
        this.handlers = handlers
    }

    suspend fun invoke(collector: ValueCollector, error: Throwable): Throwable {
        val it = ThrowableMapper.map(error)
        if (mode == 0) {
            ErrorHandlers.dispatch(handlers, it, collector)
        } else {
            ErrorHandlers.dispatch(handlers, it, collector)
        }
        return it
    }
}
